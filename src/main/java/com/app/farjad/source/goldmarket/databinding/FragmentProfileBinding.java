/*
 * Gives typed access to the profile layout, whose CoordinatorLayout root holds twelve referenced
 * children. These are a scroll container, six FrameLayout fields named as buttons, a
 * connection-error group with its retry button, prgProfile, and the name and phone texts. Both
 * inflate methods end in bind. bind resolves every child by id before anything is constructed and
 * throws naming the first missing one. Callers reach each view through the public final fields,
 * and the root only through getRoot.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six btn* fields are typed FrameLayout, so callers get container APIs only. If a widget
   * type changes in the layout it must change here too, or bind's typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout btnAboutUs;

  @NonNull
  public final FrameLayout btnAccount;

  @NonNull
  public final FrameLayout btnExit;

  @NonNull
  public final FrameLayout btnFavorites;

  @NonNull
  public final FrameLayout btnOrderHistory;

  @NonNull
  public final FrameLayout btnSendRequest;

  @NonNull
  public final MaterialButton btnTryAgainConnection;

  @NonNull
  public final FrameLayout connectionErrorViewGroup;

  /**
   * A child scroll container, separate from the CoordinatorLayout root returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed FrameLayout despite the prg prefix, so ProgressBar methods are not available through it.
   */
  @NonNull
  public final FrameLayout prgProfile;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtProfileName;

  /**
   * Private: instances come only from bind, after all twelve lookups have succeeded.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout btnAboutUs, @NonNull FrameLayout btnAccount,
      @NonNull FrameLayout btnExit, @NonNull FrameLayout btnFavorites,
      @NonNull FrameLayout btnOrderHistory, @NonNull FrameLayout btnSendRequest,
      @NonNull MaterialButton btnTryAgainConnection,
      @NonNull FrameLayout connectionErrorViewGroup, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout prgProfile, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAccount = btnAccount;
    this.btnExit = btnExit;
    this.btnFavorites = btnFavorites;
    this.btnOrderHistory = btnOrderHistory;
    this.btnSendRequest = btnSendRequest;
    this.btnTryAgainConnection = btnTryAgainConnection;
    this.connectionErrorViewGroup = connectionErrorViewGroup;
    this.nestedScrollView = nestedScrollView;
    this.prgProfile = prgProfile;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Typed as CoordinatorLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent contributes LayoutParams only. Attachment is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in constructor-argument order. If btnExit is the first absent view, id is
    // R.id.btnExit at the break and the later views are never searched.
    missingId: {
      id = R.id.btnAboutUs;
      FrameLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnAccount;
      FrameLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnExit;
      FrameLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnFavorites;
      FrameLayout btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btnOrderHistory;
      FrameLayout btnOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderHistory == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      FrameLayout btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.prgProfile;
      FrameLayout prgProfile = ViewBindings.findChildViewById(rootView, id);
      if (prgProfile == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // CoordinatorLayout.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, btnAboutUs, btnAccount,
          btnExit, btnFavorites, btnOrderHistory, btnSendRequest, btnTryAgainConnection,
          connectionErrorViewGroup, nestedScrollView, prgProfile, txtPhoneNumber, txtProfileName);
    }
    // The message carries the package:type/entry resource name rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
