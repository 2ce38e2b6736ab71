/*
 * Binds the checkout result layout to typed fields: a nested LinearLayout, two buttons, a divider,
 * an image and seven TextViews. inflate builds the view tree and passes it to bind, which searches
 * below the root for the twelve ids in a fixed order. The private constructor runs only after
 * every one is found, so no public field is null. The first missing id stops bind with a
 * NullPointerException naming it, and getRoot returns the top LinearLayout.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root; it is found by id among the root's descendants, so it is
   * a different view from rootView.
   */
  @NonNull
  public final LinearLayout backgroundResult;

  @NonNull
  public final MaterialButton btnGoHome;

  @NonNull
  public final MaterialButton btnGoToOrderHistory;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup, and no cast can fail
   * for it.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgResultOrder;

  /**
   * textViewLablePid and textViewLableTransactionCode keep the spelling of their layout ids;
   * renaming a field means renaming the id in the layout as well.
   */
  @NonNull
  public final TextView textViewLablePid;

  @NonNull
  public final TextView textViewLableTransactionCode;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDetailResultOrder;

  @NonNull
  public final TextView txtPidOrder;

  @NonNull
  public final TextView txtResultOrder;

  @NonNull
  public final TextView txtTransactionCode;

  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundResult, @NonNull MaterialButton btnGoHome,
      @NonNull MaterialButton btnGoToOrderHistory, @NonNull View dividerTop,
      @NonNull ImageView imgResultOrder, @NonNull TextView textViewLablePid,
      @NonNull TextView textViewLableTransactionCode, @NonNull TextView txtAmount,
      @NonNull TextView txtDetailResultOrder, @NonNull TextView txtPidOrder,
      @NonNull TextView txtResultOrder, @NonNull TextView txtTransactionCode) {
    this.rootView = rootView;
    this.backgroundResult = backgroundResult;
    this.btnGoHome = btnGoHome;
    this.btnGoToOrderHistory = btnGoToOrderHistory;
    this.dividerTop = dividerTop;
    this.imgResultOrder = imgResultOrder;
    this.textViewLablePid = textViewLablePid;
    this.textViewLableTransactionCode = textViewLableTransactionCode;
    this.txtAmount = txtAmount;
    this.txtDetailResultOrder = txtDetailResultOrder;
    this.txtPidOrder = txtPidOrder;
    this.txtResultOrder = txtResultOrder;
    this.txtTransactionCode = txtTransactionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that root gets the parent's layout params; attach is false, and
    // the optional attach follows by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the failed view; for
    // example, if txtAmount is absent, the seven lookups before it have succeeded and the message
    // names txtAmount.
    missingId: {
      id = R.id.backgroundResult;
      LinearLayout backgroundResult = ViewBindings.findChildViewById(rootView, id);
      if (backgroundResult == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      MaterialButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btnGoToOrderHistory;
      MaterialButton btnGoToOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToOrderHistory == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.imgResultOrder;
      ImageView imgResultOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgResultOrder == null) {
        break missingId;
      }

      id = R.id.textViewLablePid;
      TextView textViewLablePid = ViewBindings.findChildViewById(rootView, id);
      if (textViewLablePid == null) {
        break missingId;
      }

      id = R.id.textViewLableTransactionCode;
      TextView textViewLableTransactionCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewLableTransactionCode == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDetailResultOrder;
      TextView txtDetailResultOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailResultOrder == null) {
        break missingId;
      }

      id = R.id.txtPidOrder;
      TextView txtPidOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPidOrder == null) {
        break missingId;
      }

      id = R.id.txtResultOrder;
      TextView txtResultOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtResultOrder == null) {
        break missingId;
      }

      id = R.id.txtTransactionCode;
      TextView txtTransactionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException if bind is given another layout's root.
      return new ActivityCheckoutBinding((LinearLayout) rootView, backgroundResult, btnGoHome,
          btnGoToOrderHistory, dividerTop, imgResultOrder, textViewLablePid,
          textViewLableTransactionCode, txtAmount, txtDetailResultOrder, txtPidOrder,
          txtResultOrder, txtTransactionCode);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
