/*
 * Binds order_item_layout, whose ConstraintLayout root holds eight TextViews and one plain View.
 * Each is kept as a public final field for an adapter or screen to fill in. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind checks all
 * nine ids in declaration order. It returns a binding only when every lookup succeeds; otherwise
 * it throws NullPointerException with the resource name of the first id not found.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;

public final class OrderItemLayoutBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a ConstraintLayout to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtAmountOrder;

  @NonNull
  public final TextView txtDateOrder;

  @NonNull
  public final TextView txtIdentityOrder;

  @NonNull
  public final TextView txtStateOrder;

  @NonNull
  public final TextView txtStatusOrder;

  /**
   * Typed as plain View, so bind only requires that some view with R.id.view2 exists, whatever its
   * class.
   */
  @NonNull
  public final View view2;

  private OrderItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView txtAmountOrder,
      @NonNull TextView txtDateOrder, @NonNull TextView txtIdentityOrder,
      @NonNull TextView txtStateOrder, @NonNull TextView txtStatusOrder, @NonNull View view2) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtAmountOrder = txtAmountOrder;
    this.txtDateOrder = txtDateOrder;
    this.txtIdentityOrder = txtIdentityOrder;
    this.txtStateOrder = txtStateOrder;
    this.txtStatusOrder = txtStatusOrder;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here even when parent is given; the parent only lends layout
    // params, and addView below attaches when the flag is true. That flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the view that
    // failed. For example, with textView3 to txtAmountOrder present but txtDateOrder absent, the
    // exception reads "Missing required view with ID: " followed by the resource name of
    // R.id.txtDateOrder.
    missingId: {
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtAmountOrder;
      TextView txtAmountOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOrder == null) {
        break missingId;
      }

      id = R.id.txtDateOrder;
      TextView txtDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOrder == null) {
        break missingId;
      }

      id = R.id.txtIdentityOrder;
      TextView txtIdentityOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentityOrder == null) {
        break missingId;
      }

      id = R.id.txtStateOrder;
      TextView txtStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtStateOrder == null) {
        break missingId;
      }

      id = R.id.txtStatusOrder;
      TextView txtStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusOrder == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new OrderItemLayoutBinding((ConstraintLayout) rootView, textView3, textView4, textView5,
          txtAmountOrder, txtDateOrder, txtIdentityOrder, txtStateOrder, txtStatusOrder, view2);
    }
    // Resolves the int id back to its resource name so the failure message is readable. An id
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
