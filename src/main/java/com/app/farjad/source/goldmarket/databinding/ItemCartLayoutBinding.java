/*
 * Gives typed access to one cart item row under a ConstraintLayout root. Its views are the product
 * image, name and price texts, a count text with increase and decrease image views, a progress
 * bar, a message text and a RelativeLayout. Both inflate methods end in bind. bind resolves all
 * eleven children in order and throws naming the first missing id, so a built instance has no null
 * field.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two btn* fields are ImageViews, not Buttons. If a widget type changes in the layout it
   * must change here too, or bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView btnDecreaseCart;

  @NonNull
  public final ImageView btnIncreaseCart;

  @NonNull
  public final SimpleDraweeView imgProduct;

  /**
   * Typed RelativeLayout despite its name; the field type, not the name, must match the layout's
   * widget.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ProgressBar prgCountCart;

  @NonNull
  public final TextView txtCartItemCount;

  @NonNull
  public final TextView txtMessageCartItem;

  @NonNull
  public final TextView txtPreviosPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  /**
   * Looked up under R.id.txt_sale_amount, so renaming this field does not change the id that bind
   * searches for.
   */
  @NonNull
  public final TextView txtSaleAmount;

  /**
   * Private: only bind builds instances, after all eleven lookups have succeeded.
   */
  private ItemCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDecreaseCart, @NonNull ImageView btnIncreaseCart,
      @NonNull SimpleDraweeView imgProduct, @NonNull RelativeLayout linearLayout,
      @NonNull ProgressBar prgCountCart, @NonNull TextView txtCartItemCount,
      @NonNull TextView txtMessageCartItem, @NonNull TextView txtPreviosPrice,
      @NonNull TextView txtProductName, @NonNull TextView txtProductPrice,
      @NonNull TextView txtSaleAmount) {
    this.rootView = rootView;
    this.btnDecreaseCart = btnDecreaseCart;
    this.btnIncreaseCart = btnIncreaseCart;
    this.imgProduct = imgProduct;
    this.linearLayout = linearLayout;
    this.prgCountCart = prgCountCart;
    this.txtCartItemCount = txtCartItemCount;
    this.txtMessageCartItem = txtMessageCartItem;
    this.txtPreviosPrice = txtPreviosPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtSaleAmount = txtSaleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching is done by addView below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order only affects which view is reported. If imgProduct and txtProductName are both absent,
    // id is R.id.imgProduct at the break, so that id alone is named.
    missingId: {
      id = R.id.btnDecreaseCart;
      ImageView btnDecreaseCart = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseCart == null) {
        break missingId;
      }

      id = R.id.btnIncreaseCart;
      ImageView btnIncreaseCart = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseCart == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      SimpleDraweeView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.prgCountCart;
      ProgressBar prgCountCart = ViewBindings.findChildViewById(rootView, id);
      if (prgCountCart == null) {
        break missingId;
      }

      id = R.id.txtCartItemCount;
      TextView txtCartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCartItemCount == null) {
        break missingId;
      }

      id = R.id.txtMessageCartItem;
      TextView txtMessageCartItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCartItem == null) {
        break missingId;
      }

      id = R.id.txtPreviosPrice;
      TextView txtPreviosPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviosPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_sale_amount;
      TextView txtSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleAmount == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even after every child
      // was found.
      return new ItemCartLayoutBinding((ConstraintLayout) rootView, btnDecreaseCart,
          btnIncreaseCart, imgProduct, linearLayout, prgCountCart, txtCartItemCount,
          txtMessageCartItem, txtPreviosPrice, txtProductName, txtProductPrice, txtSaleAmount);
    }
    // getResourceName gives the package:type/entry form. For example, a failed final lookup is
    // reported with txt_sale_amount in its name rather than as an int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
