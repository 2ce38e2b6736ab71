/*
 * Binds product_item_row_layout. It carries the same six product views as the large and small
 * product bindings, with the same ids, but has no txtShop. Either inflate overload inflates the
 * layout, attaches it only on request, and passes the root to bind. bind resolves the children in
 * declaration order and fails fast on the first one missing. Because only bind calls the private
 * constructor, each public field of an instance is non-null.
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

public final class ProductItemRowLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private ProductItemRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddProduct, @NonNull SimpleDraweeView imgProduct,
      @NonNull TextView txtCurrentPrice, @NonNull TextView txtNameProduct,
      @NonNull TextView txtPreviousPrice, @NonNull TextView txtSaleAmount) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.imgProduct = imgProduct;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtNameProduct = txtNameProduct;
    this.txtPreviousPrice = txtPreviousPrice;
    this.txtSaleAmount = txtSaleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_item_row_layout, parent, false);
    // Attaching is done here, not by the inflater. A true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first absent view. If all but
    // txt_sale_amount are present, id is R.id.txt_sale_amount at the break. An ImageView or
    // TextView lookup that finds a view of another class throws ClassCastException at the
    // assignment instead.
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

      // Runs only after all six lookups succeed. Throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ProductItemRowLayoutBinding((ConstraintLayout) rootView, btnAddProduct, imgProduct,
          txtCurrentPrice, txtNameProduct, txtPreviousPrice, txtSaleAmount);
    }
    // getResourceName converts the failing id into its resource name for the message; an unknown
    // id makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
