/*
 * Holds typed references to the views of the activity_product_list layout, whose root is a
 * CoordinatorLayout. inflate always inflates the layout unattached, adds it to the parent only
 * when asked, and passes the root to bind. bind looks the required children up by id in
 * declaration order and throws a NullPointerException naming the first one missing. A layout that
 * drops or renames one of these ids therefore fails as soon as it is bound.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final ProgressBar prgList;

  @NonNull
  public final RecyclerView rclProducts;

  @NonNull
  public final LinearLayout sortBtn;

  @NonNull
  public final TextView textSelectedSortTitle;

  @NonNull
  public final TextView txtToolbarList;

  /**
   * Not a child lookup: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout viewGroup;

  @NonNull
  public final ImageView viewTypeChangerBtn;

  private ActivityProductListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView emptyState, @NonNull ProgressBar prgList,
      @NonNull RecyclerView rclProducts, @NonNull LinearLayout sortBtn,
      @NonNull TextView textSelectedSortTitle, @NonNull TextView txtToolbarList,
      @NonNull CoordinatorLayout viewGroup, @NonNull ImageView viewTypeChangerBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyState = emptyState;
    this.prgList = prgList;
    this.rclProducts = rclProducts;
    this.sortBtn = sortBtn;
    this.textSelectedSortTitle = textSelectedSortTitle;
    this.txtToolbarList = txtToolbarList;
    this.viewGroup = viewGroup;
    this.viewTypeChangerBtn = viewTypeChangerBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout parameters apply,
    // while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the first missing view's id, which
    // the lines after the block turn into a resource name.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.prgList;
      ProgressBar prgList = ViewBindings.findChildViewById(rootView, id);
      if (prgList == null) {
        break missingId;
      }

      id = R.id.rclProducts;
      RecyclerView rclProducts = ViewBindings.findChildViewById(rootView, id);
      if (rclProducts == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      LinearLayout sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.textSelectedSortTitle;
      TextView textSelectedSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedSortTitle == null) {
        break missingId;
      }

      id = R.id.txtToolbarList;
      TextView txtToolbarList = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarList == null) {
        break missingId;
      }

      // The root doubles as viewGroup, so it needs no id and can never be the reason bind fails.
      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout viewGroup = (CoordinatorLayout) rootView;

      id = R.id.viewTypeChangerBtn;
      ImageView viewTypeChangerBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeChangerBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the root is cast again for the
      // private rootView field.
      return new ActivityProductListBinding((CoordinatorLayout) rootView, btnBack, emptyState,
          prgList, rclProducts, sortBtn, textSelectedSortTitle, txtToolbarList, viewGroup,
          viewTypeChangerBtn);
    }
    // getResourceName gives the id's full package:type/entry name, so a layout without a sortBtn
    // view would report that id by name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
