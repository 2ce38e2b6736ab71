/*
 * Holds direct references to the nine views of the layout R.layout.activity_shop, found once by
 * ID. The inflate methods inflate that layout and hand its root to bind, which can also be called
 * on an already inflated view. bind looks up each ID in a fixed order and returns a fully set
 * instance, or throws naming the first missing ID, so no field is ever null.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Immutable holder: all references are final, set only in the private constructor that bind calls.
 */
public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout accountToolbar;

  @NonNull
  public final ImageView btnBack;

  /**
   * A Fresco SimpleDraweeView, so images are set through its own API; the binding only holds the
   * reference.
   */
  @NonNull
  public final SimpleDraweeView imgLogoShop;

  /**
   * Typed FrameLayout, not ProgressBar, so only FrameLayout methods are available through this
   * field.
   */
  @NonNull
  public final FrameLayout prgDetail;

  @NonNull
  public final RecyclerView rclShopProducts;

  @NonNull
  public final TextView txtAddressShop;

  @NonNull
  public final TextView txtDescShop;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtToolbarShop;

  /**
   * Only bind calls this; five of the parameters are TextView or FrameLayout pairs of the same
   * type, so their argument order must match the fields they fill.
   */
  private ActivityShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout accountToolbar, @NonNull ImageView btnBack,
      @NonNull SimpleDraweeView imgLogoShop, @NonNull FrameLayout prgDetail,
      @NonNull RecyclerView rclShopProducts, @NonNull TextView txtAddressShop,
      @NonNull TextView txtDescShop, @NonNull TextView txtShopName,
      @NonNull TextView txtToolbarShop) {
    this.rootView = rootView;
    this.accountToolbar = accountToolbar;
    this.btnBack = btnBack;
    this.imgLogoShop = imgLogoShop;
    this.prgDetail = prgDetail;
    this.rclShopProducts = rclShopProducts;
    this.txtAddressShop = txtAddressShop;
    this.txtDescShop = txtDescShop;
    this.txtShopName = txtShopName;
    this.txtToolbarShop = txtToolbarShop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); parent only supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    // Code after the block runs only when a lookup breaks out; the normal path returns inside it.
    missingId: {
      id = R.id.accountToolbar;
      FrameLayout accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgLogoShop;
      SimpleDraweeView imgLogoShop = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoShop == null) {
        break missingId;
      }

      id = R.id.prgDetail;
      FrameLayout prgDetail = ViewBindings.findChildViewById(rootView, id);
      if (prgDetail == null) {
        break missingId;
      }

      id = R.id.rclShopProducts;
      RecyclerView rclShopProducts = ViewBindings.findChildViewById(rootView, id);
      if (rclShopProducts == null) {
        break missingId;
      }

      id = R.id.txtAddressShop;
      TextView txtAddressShop = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressShop == null) {
        break missingId;
      }

      id = R.id.txtDescShop;
      TextView txtDescShop = ViewBindings.findChildViewById(rootView, id);
      if (txtDescShop == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtToolbarShop;
      TextView txtToolbarShop = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarShop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, after all nine lookups
      // have passed.
      return new ActivityShopBinding((CoordinatorLayout) rootView, accountToolbar, btnBack,
          imgLogoShop, prgDetail, rclShopProducts, txtAddressShop, txtDescShop, txtShopName,
          txtToolbarShop);
    }
    // id holds the first missing ID in lookup order; its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
