/*
 * Binds the views of the activity_order_history layout to typed final fields. inflate builds the
 * view tree and passes its root to bind, which finds each of the six ids in turn and hands them to
 * the private constructor. A missing id stops bind with a NullPointerException naming that id, so
 * a returned binding has every field set.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout accountToolbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout emptyState;

  /**
   * Typed as ProgressBar, so ProgressBar methods are available on it without a cast.
   */
  @NonNull
  public final ProgressBar prgOrderList;

  @NonNull
  public final RecyclerView rclOrders;

  @NonNull
  public final TextView txtToolbarComments;

  /**
   * Callable only from bind; accountToolbar and emptyState share the FrameLayout type, so swapping
   * them in the call would still compile.
   */
  private ActivityOrderHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout accountToolbar, @NonNull ImageView btnBack,
      @NonNull FrameLayout emptyState, @NonNull ProgressBar prgOrderList,
      @NonNull RecyclerView rclOrders, @NonNull TextView txtToolbarComments) {
    this.rootView = rootView;
    this.accountToolbar = accountToolbar;
    this.btnBack = btnBack;
    this.emptyState = emptyState;
    this.prgOrderList = prgOrderList;
    this.rclOrders = rclOrders;
    this.txtToolbarComments = txtToolbarComments;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the layout root comes back for bind; when attachToParent
    // is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // On a break, id names the failed lookup: with both accountToolbar and rclOrders absent, only
    // accountToolbar is reported, because it is checked first.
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

      id = R.id.emptyState;
      FrameLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.prgOrderList;
      ProgressBar prgOrderList = ViewBindings.findChildViewById(rootView, id);
      if (prgOrderList == null) {
        break missingId;
      }

      id = R.id.rclOrders;
      RecyclerView rclOrders = ViewBindings.findChildViewById(rootView, id);
      if (rclOrders == null) {
        break missingId;
      }

      id = R.id.txtToolbarComments;
      TextView txtToolbarComments = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarComments == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a CoordinatorLayout,
      // which can happen only after all six views were found.
      return new ActivityOrderHistoryBinding((CoordinatorLayout) rootView, accountToolbar, btnBack,
          emptyState, prgOrderList, rclOrders, txtToolbarComments);
    }
    // Builds the message from the resource name of the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
