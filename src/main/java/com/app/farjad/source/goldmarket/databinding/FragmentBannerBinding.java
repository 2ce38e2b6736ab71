/*
 * Binds a banner layout whose root is itself a SimpleDraweeView and has no child views to look up.
 * Both inflate overloads end in bind, which only checks the view for null and casts it, so getRoot
 * returns that image view.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("ALL")
public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private FragmentBannerBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // With no child lookups this null check is the only validation, and a root of another view
    // type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBannerBinding((SimpleDraweeView) rootView);
  }
}
