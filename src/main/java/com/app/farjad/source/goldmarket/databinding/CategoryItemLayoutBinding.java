/*
 * Binds the two views of R.layout.category_item_layout, an image view and a text view, under a
 * MaterialCardView root. inflate hands the inflated root to bind, which finds both IDs or throws
 * naming the first missing one.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

/**
 * Fields are final and set once, so one binding serves exactly one inflated card.
 */
public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView imgIconCategory;

  @NonNull
  public final TextView txtNameCategory;

  /**
   * Private, so only bind can create instances, always with both views found.
   */
  private CategoryItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView imgIconCategory, @NonNull TextView txtNameCategory) {
    this.rootView = rootView;
    this.imgIconCategory = imgIconCategory;
    this.txtNameCategory = txtNameCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // The image ID is looked up first, so if both IDs are missing, the message names
      // img_icon_category.
      id = R.id.img_icon_category;
      SimpleDraweeView imgIconCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCategory == null) {
        break missingId;
      }

      id = R.id.txt_name_category;
      TextView txtNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCategory == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new CategoryItemLayoutBinding((MaterialCardView) rootView, imgIconCategory,
          txtNameCategory);
    }
    // Reached only through a break; id is the missing ID whose full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
