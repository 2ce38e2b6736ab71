/*
 * Gives typed access to the views of the login layout: a submit button, a phone-number input with
 * its wrapping text field, a progress bar and a terms text. Both inflate methods end in bind. bind
 * looks every child up by id and throws naming the first absent one, so a built instance never
 * holds a null reference.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmitLogin;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final ProgressBar prgLogin;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView txtTerms;

  /**
   * Private, so bind is the only way to build one, and every reference has already been checked by
   * then.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSubmitLogin, @NonNull TextInputEditText edtPhoneNumber,
      @NonNull ProgressBar prgLogin, @NonNull TextInputLayout textField,
      @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnSubmitLogin = btnSubmitLogin;
    this.edtPhoneNumber = edtPhoneNumber;
    this.prgLogin = prgLogin;
    this.textField = textField;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes get no LayoutParams from a parent, and the
   * view stays unattached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order. If edtPhoneNumber and txtTerms are both absent, id still
    // holds R.id.edtPhoneNumber at the break, so only that one is reported.
    missingId: {
      id = R.id.btnSubmitLogin;
      MaterialButton btnSubmitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLogin == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      TextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.prgLogin;
      ProgressBar prgLogin = ViewBindings.findChildViewById(rootView, id);
      if (prgLogin == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when all five
      // children were found.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnSubmitLogin, edtPhoneNumber,
          prgLogin, textField, txtTerms);
    }
    // getResourceName gives the full package:type/entry name, which reads better in the crash
    // message than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
