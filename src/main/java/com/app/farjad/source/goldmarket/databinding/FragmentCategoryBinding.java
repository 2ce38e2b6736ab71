/*
 * Exposes the category screen's views under a CoordinatorLayout root: a RecyclerView, a frame
 * named prgCategories, and a connection error frame with its retry button. The inflate overloads
 * produce the root and pass it to bind, which finds the four children by id and stops at the first
 * one missing, reporting it by resource name. Otherwise bind wraps all five views in a holder
 * whose fields never change.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgainConnection;

  @NonNull
  public final FrameLayout connectionErrorViewGroup;

  @NonNull
  public final FrameLayout prgCategories;

  @NonNull
  public final RecyclerView rclCategoryList;

  private FragmentCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnTryAgainConnection,
      @NonNull FrameLayout connectionErrorViewGroup, @NonNull FrameLayout prgCategories,
      @NonNull RecyclerView rclCategoryList) {
    this.rootView = rootView;
    this.btnTryAgainConnection = btnTryAgainConnection;
    this.connectionErrorViewGroup = connectionErrorViewGroup;
    this.prgCategories = prgCategories;
    this.rclCategoryList = rclCategoryList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and no attachment, so the root's
    // layout_ attributes are not applied until it is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order here is retry button, error group, prgCategories, list. The id variable is reassigned
    // before each lookup so that after a break it holds exactly the failing id.
    missingId: {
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

      id = R.id.prgCategories;
      FrameLayout prgCategories = ViewBindings.findChildViewById(rootView, id);
      if (prgCategories == null) {
        break missingId;
      }

      id = R.id.rclCategoryList;
      RecyclerView rclCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rclCategoryList == null) {
        break missingId;
      }

      // Reaching this return means none of the four lookups returned null.
      return new FragmentCategoryBinding((CoordinatorLayout) rootView, btnTryAgainConnection,
          connectionErrorViewGroup, prgCategories, rclCategoryList);
    }
    // If the layout lacked both prgCategories and rclCategoryList, id would be R.id.prgCategories
    // and the message would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
