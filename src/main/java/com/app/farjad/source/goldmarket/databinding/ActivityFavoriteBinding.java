/*
 * Binds the favorites layout to typed fields: a back button, a progress bar, a RecyclerView and a
 * TextView. inflate builds the view tree and passes it to bind, which finds the four children
 * below the root in a fixed order. The private constructor runs only when all four are found, so
 * the fields are never null. A missing child makes bind throw a NullPointerException naming the
 * first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar prgFavorite;

  @NonNull
  public final RecyclerView rclFavoriteList;

  /**
   * Found by id and typed as TextView; the binding only holds it and sets neither its text nor its
   * visibility.
   */
  @NonNull
  public final TextView txtEmptyState;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ProgressBar prgFavorite, @NonNull RecyclerView rclFavoriteList,
      @NonNull TextView txtEmptyState) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.prgFavorite = prgFavorite;
    this.rclFavoriteList = rclFavoriteList;
    this.txtEmptyState = txtEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets root take the parent's layout params without
    // being added; the attach step below calls addView on parent, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out on a null result leaves id at the missing
    // view; for example, with no prgFavorite in the layout, the lookup stops there and neither
    // rclFavoriteList nor txtEmptyState is searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.prgFavorite;
      ProgressBar prgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (prgFavorite == null) {
        break missingId;
      }

      id = R.id.rclFavoriteList;
      RecyclerView rclFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (rclFavoriteList == null) {
        break missingId;
      }

      id = R.id.txtEmptyState;
      TextView txtEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyState == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      return new ActivityFavoriteBinding((LinearLayout) rootView, btnBack, prgFavorite,
          rclFavoriteList, txtEmptyState);
    }
    // getResourceName maps the int id to its package:type/entry name, giving a message such as one
    // ending in id/txtEmptyState instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
