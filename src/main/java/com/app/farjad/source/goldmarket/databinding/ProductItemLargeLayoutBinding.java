/*
 * Binds product_item_large_layout: an ImageView btnAddProduct, a SimpleDraweeView imgProduct, and
 * five TextViews for the current price, name, previous price, sale amount and txtShop. inflate
 * inflates the layout and hands its root to bind. bind finds the seven children by id in
 * declaration order and builds the binding, or throws naming the first id it could not find. Only
 * bind reaches the private constructor, so every field is non-null on any instance.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ProductItemLargeLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView. A view of another class under btn_add_product would throw
   * ClassCastException where bind assigns the lookup result.
   */
  @NonNull
  public final ImageView btnAddProduct;

  @NonNull
  public final SimpleDraweeView imgProduct;

  @NonNull
  public final TextView txtCurrentPrice;

  @NonNull
  public final TextView txtNameProduct;

  @NonNull
  public final TextView txtPreviousPrice;

  @NonNull
  public final TextView txtSaleAmount;

  @NonNull
  public final TextView txtShop;

  private ProductItemLargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddProduct, @NonNull SimpleDraweeView imgProduct,
      @NonNull TextView txtCurrentPrice, @NonNull TextView txtNameProduct,
      @NonNull TextView txtPreviousPrice, @NonNull TextView txtSaleAmount,
      @NonNull TextView txtShop) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.imgProduct = imgProduct;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtNameProduct = txtNameProduct;
    this.txtPreviousPrice = txtPreviousPrice;
    this.txtSaleAmount = txtSaleAmount;
    this.txtShop = txtShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemLargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemLargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when non-null, only supplies layout params. The addView
    // below attaches when attachToParent is true, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.product_item_large_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemLargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the error path. id keeps the last
    // id tried: if btn_add_product and img_product are found but txt_current_price is not, the
    // message names R.id.txt_current_price and the remaining four ids are not searched.
    missingId: {
      id = R.id.btn_add_product;
      ImageView btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.img_product;
      SimpleDraweeView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txt_current_price;
      TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txt_name_product;
      TextView txtNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.id.txt_previous_price;
      TextView txtPreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousPrice == null) {
        break missingId;
      }

      id = R.id.txt_sale_amount;
      TextView txtSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleAmount == null) {
        break missingId;
      }

      // This id is camelCase in the resources while the other six are snake_case. Both styles map
      // to camelCase fields.
      id = R.id.txtShop;
      TextView txtShop = ViewBindings.findChildViewById(rootView, id);
      if (txtShop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProductItemLargeLayoutBinding((ConstraintLayout) rootView, btnAddProduct, imgProduct,
          txtCurrentPrice, txtNameProduct, txtPreviousPrice, txtSaleAmount, txtShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
