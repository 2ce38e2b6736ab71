/*
 * Gives typed access to the verification layout under a NestedScrollView root: resend and submit
 * buttons, a PinView for the code, a progress bar and a text view. Both inflate methods delegate
 * to bind. bind finds each child by id and throws naming the first missing one, so an instance
 * never holds null.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnResendCode;

  @NonNull
  public final MaterialButton btnSubmitCode;

  /**
   * PinView comes from the com.chaos.view library. bind's assignment throws ClassCastException if
   * the view with this id is of another type.
   */
  @NonNull
  public final PinView codePinView;

  @NonNull
  public final ProgressBar prgVerify;

  @NonNull
  public final TextView textVerify;

  /**
   * Private, which leaves bind as the only way to construct an instance.
   */
  private FragmentVerifyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnResendCode, @NonNull MaterialButton btnSubmitCode,
      @NonNull PinView codePinView, @NonNull ProgressBar prgVerify, @NonNull TextView textVerify) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.btnSubmitCode = btnSubmitCode;
    this.codePinView = codePinView;
    this.prgVerify = prgVerify;
    this.textVerify = textVerify;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are derived for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. If attachToParent is true and parent is null, it fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in field order, btnResendCode first. If both buttons are absent, only
    // btnResendCode is named in the exception.
    missingId: {
      id = R.id.btnResendCode;
      MaterialButton btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btnSubmitCode;
      MaterialButton btnSubmitCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCode == null) {
        break missingId;
      }

      id = R.id.codePinView;
      PinView codePinView = ViewBindings.findChildViewById(rootView, id);
      if (codePinView == null) {
        break missingId;
      }

      id = R.id.prgVerify;
      ProgressBar prgVerify = ViewBindings.findChildViewById(rootView, id);
      if (prgVerify == null) {
        break missingId;
      }

      id = R.id.textVerify;
      TextView textVerify = ViewBindings.findChildViewById(rootView, id);
      if (textVerify == null) {
        break missingId;
      }

      return new FragmentVerifyBinding((NestedScrollView) rootView, btnResendCode, btnSubmitCode,
          codePinView, prgVerify, textVerify);
    }
    // The full package:type/entry name is used, so the crash text identifies the missing layout id
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
