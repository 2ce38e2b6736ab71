/*
 * Wraps order_item_item_layout and exposes its children as public final fields: a SimpleDraweeView
 * imgProduct, a LinearLayout linearLayout3, and TextViews txtAmountOrder, txtCountOrderItem and
 * txtProductName. inflate inflates the layout without attaching, adds it to the parent itself when
 * asked, then calls bind. bind resolves the five children in a fixed order and either builds the
 * binding or throws an exception naming the missing id. The constructor is private and only bind
 * calls it, so no field of an instance is null.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class OrderItemItemLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgProduct;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtAmountOrder;

  @NonNull
  public final TextView txtCountOrderItem;

  @NonNull
  public final TextView txtProductName;

  private OrderItemItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgProduct, @NonNull LinearLayout linearLayout3,
      @NonNull TextView txtAmountOrder, @NonNull TextView txtCountOrderItem,
      @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.linearLayout3 = linearLayout3;
    this.txtAmountOrder = txtAmountOrder;
    this.txtCountOrderItem = txtCountOrderItem;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_item_layout, parent, false);
    // Attaching happens here rather than in the inflater. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If imgProduct is found but linearLayout3 is not, id is
    // R.id.linearLayout3 when the break jumps below, and the three TextView ids are never
    // searched.
    missingId: {
      id = R.id.imgProduct;
      SimpleDraweeView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txtAmountOrder;
      TextView txtAmountOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOrder == null) {
        break missingId;
      }

      id = R.id.txtCountOrderItem;
      TextView txtCountOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCountOrderItem == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      return new OrderItemItemLayoutBinding((ConstraintLayout) rootView, imgProduct, linearLayout3,
          txtAmountOrder, txtCountOrderItem, txtProductName);
    }
    // getResourceName turns the failing id back into its resource name for the message. It throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
