/*
 * Binds the auth screen, whose layout root is itself a FragmentContainerView, so bind does no
 * child lookup at all: rootView and fragmentContainerAuth end up as the same view object. inflate
 * builds the tree and passes it to bind.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.app.farjad.source.goldmarket.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerAuth;

  private ActivityAuthBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerAuth) {
    this.rootView = rootView;
    this.fragmentContainerAuth = fragmentContainerAuth;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message "rootView" instead of a
    // failure further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind receives a view that is not a
    // FragmentContainerView, for example the root of a different layout.
    FragmentContainerView fragmentContainerAuth = (FragmentContainerView) rootView;

    return new ActivityAuthBinding((FragmentContainerView) rootView, fragmentContainerAuth);
  }
}
