/*
 * Wraps the category list item layout, a card with an icon image and a name label, so callers
 * reach both views through typed fields. Both inflate overloads build the tree and pass its root
 * to bind, which looks up the two children, casts the root to MaterialCardView and builds the
 * holder. bind also works on a tree inflated elsewhere.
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

@SuppressWarnings("ALL")
public final class CategoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView imgIconCategory;

  @NonNull
  public final TextView txtNameCategory;

  private CategoryListItemLayoutBinding(@NonNull MaterialCardView rootView,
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
  public static CategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params and the call returns the
    // item root, which bind needs. Passing attachToParent as true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.category_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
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

      return new CategoryListItemLayoutBinding((MaterialCardView) rootView, imgIconCategory,
          txtNameCategory);
    }
    // Here id still holds the first lookup that failed, so if only txt_name_category is missing
    // the message names that resource rather than the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
