/*
 * Gives typed access to a one-view slider item: a FrameLayout root holding a Fresco
 * SimpleDraweeView for an image. Inflating goes through bind, which throws naming the id if that
 * view is absent.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child reference, so any lookup failure in bind names productImageDetail.
   */
  @NonNull
  public final SimpleDraweeView productImageDetail;

  private ImageSliderItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView productImageDetail) {
    this.rootView = rootView;
    this.productImageDetail = productImageDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies LayoutParams without attaching. addView below runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productImageDetail;
      SimpleDraweeView productImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (productImageDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ImageSliderItemBinding((FrameLayout) rootView, productImageDetail);
    }
    // Reached only when productImageDetail was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
