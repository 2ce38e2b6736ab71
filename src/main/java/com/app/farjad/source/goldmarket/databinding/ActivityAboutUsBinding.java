/*
 * Binds the about-us layout's views to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and calls the private constructor only once all
 * three are found, so no field of an existing binding is null. If a child is missing, bind returns
 * nothing partial and instead throws a NullPointerException naming the first absent id. getRoot
 * exposes the layout's top LinearLayout.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnGotoLanding;

  @NonNull
  public final MaterialButton btnGoToVoSite;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnGotoLanding, @NonNull MaterialButton btnGoToVoSite) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGotoLanding = btnGotoLanding;
    this.btnGoToVoSite = btnGoToVoSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give root the parent's layout
    // params without adding it; attaching happens just below by addView on parent, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view; for example, with no btnGotoLanding in the layout, the message ends in the resource
    // name of R.id.btnGotoLanding and btnGoToVoSite is never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGotoLanding;
      MaterialButton btnGotoLanding = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoLanding == null) {
        break missingId;
      }

      id = R.id.btnGoToVoSite;
      MaterialButton btnGoToVoSite = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToVoSite == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, btnBack, btnGotoLanding,
          btnGoToVoSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
