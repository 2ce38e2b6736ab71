/*
 * Exposes the cart screen's views under a CoordinatorLayout root: three buttons, three frame
 * layouts, a ProgressBar and the cart RecyclerView. Inflation always ends in bind, which resolves
 * the eight children by id in alphabetical field order. It stops at the first missing one with a
 * NullPointerException that names it. Each found view goes into a final public field, so code
 * using the binding can read the views directly but never replace them.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnGoToShop;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final MaterialButton btnTryAgainConnection;

  @NonNull
  public final FrameLayout connectionErrorViewGroup;

  @NonNull
  public final FrameLayout emptyCartLayout;

  /**
   * Typed as FrameLayout, unlike prgPage, which is a ProgressBar. The implicit cast in bind
   * requires the layout to declare this exact view type under this id.
   */
  @NonNull
  public final FrameLayout prgCart;

  @NonNull
  public final ProgressBar prgPage;

  @NonNull
  public final RecyclerView rclCartList;

  private FragmentCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnGoToShop, @NonNull MaterialButton btnPay,
      @NonNull MaterialButton btnTryAgainConnection,
      @NonNull FrameLayout connectionErrorViewGroup, @NonNull FrameLayout emptyCartLayout,
      @NonNull FrameLayout prgCart, @NonNull ProgressBar prgPage,
      @NonNull RecyclerView rclCartList) {
    this.rootView = rootView;
    this.btnGoToShop = btnGoToShop;
    this.btnPay = btnPay;
    this.btnTryAgainConnection = btnTryAgainConnection;
    this.connectionErrorViewGroup = connectionErrorViewGroup;
    this.emptyCartLayout = emptyCartLayout;
    this.prgCart = prgCart;
    this.prgPage = prgPage;
    this.rclCartList = rclCartList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so bind receives the CoordinatorLayout root, not the parent.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow the field order, so with btnPay and rclCartList both absent the message names
    // btnPay, and rclCartList is never searched.
    missingId: {
      id = R.id.btnGoToShop;
      MaterialButton btnGoToShop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToShop == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The retry button id is shared with the category and home layouts, since one id name maps
      // to one R.id constant. The search is still limited to this root's descendants.
      id = R.id.btnTryAgainConnection;
      MaterialButton btnTryAgainConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainConnection == null) {
        break missingId;
      }

      id = R.id.connectionErrorViewGroup;
      FrameLayout connectionErrorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorViewGroup == null) {
        break missingId;
      }

      id = R.id.emptyCartLayout;
      FrameLayout emptyCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLayout == null) {
        break missingId;
      }

      id = R.id.prgCart;
      FrameLayout prgCart = ViewBindings.findChildViewById(rootView, id);
      if (prgCart == null) {
        break missingId;
      }

      id = R.id.prgPage;
      ProgressBar prgPage = ViewBindings.findChildViewById(rootView, id);
      if (prgPage == null) {
        break missingId;
      }

      id = R.id.rclCartList;
      RecyclerView rclCartList = ViewBindings.findChildViewById(rootView, id);
      if (rclCartList == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeed. The root cast requires the layout's top element
      // to be a CoordinatorLayout.
      return new FragmentCartBinding((CoordinatorLayout) rootView, btnGoToShop, btnPay,
          btnTryAgainConnection, connectionErrorViewGroup, emptyCartLayout, prgCart, prgPage,
          rclCartList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
