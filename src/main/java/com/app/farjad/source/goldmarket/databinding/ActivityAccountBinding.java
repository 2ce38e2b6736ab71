/*
 * Binds the account form layout to typed fields: a back button, a submit button, a progress bar,
 * four TextInputEditText fields and five TextInputLayout views. inflate builds the view tree and
 * hands it to bind, which searches the root's descendants for each of the twelve ids in a fixed
 * order. The private constructor runs only after all twelve are found, so no field of a binding is
 * null. The first absent id stops bind with a NullPointerException that names it, and getRoot
 * returns the layout's top LinearLayout.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its LinearLayout type, so callers get the concrete
   * root type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtPostalCode;

  @NonNull
  public final ProgressBar prgAccount;

  @NonNull
  public final TextInputLayout spinnerCity;

  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldFirstName;

  @NonNull
  public final TextInputLayout textFieldLastName;

  @NonNull
  public final TextInputLayout textFieldPostalCode;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtFirstName, @NonNull TextInputEditText edtLastName,
      @NonNull TextInputEditText edtPostalCode, @NonNull ProgressBar prgAccount,
      @NonNull TextInputLayout spinnerCity, @NonNull TextInputLayout textFieldAddress,
      @NonNull TextInputLayout textFieldFirstName, @NonNull TextInputLayout textFieldLastName,
      @NonNull TextInputLayout textFieldPostalCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPostalCode = edtPostalCode;
    this.prgAccount = prgAccount;
    this.spinnerCity = spinnerCity;
    this.textFieldAddress = textFieldAddress;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldLastName = textFieldLastName;
    this.textFieldPostalCode = textFieldPostalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Attaching is done here instead of by the inflater; addView is called on parent directly, so
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and the block is left by break at the first null, so after the
    // block id still holds the failed lookup; when all succeed, the return inside the block means
    // the code below is never reached.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPostalCode;
      TextInputEditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.prgAccount;
      ProgressBar prgAccount = ViewBindings.findChildViewById(rootView, id);
      if (prgAccount == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      // The found view is cast to TextInputLayout on assignment, so if the layout puts a different
      // view type under spinnerCity, bind throws ClassCastException instead of the missing-view
      // NullPointerException.
      TextInputLayout spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.textFieldAddress;
      TextInputLayout textFieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.textFieldFirstName;
      TextInputLayout textFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFirstName == null) {
        break missingId;
      }

      id = R.id.textFieldLastName;
      TextInputLayout textFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLastName == null) {
        break missingId;
      }

      id = R.id.textFieldPostalCode;
      TextInputLayout textFieldPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPostalCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAccountBinding((LinearLayout) rootView, btnBack, btnSubmit, edtAddress,
          edtFirstName, edtLastName, edtPostalCode, prgAccount, spinnerCity, textFieldAddress,
          textFieldFirstName, textFieldLastName, textFieldPostalCode);
    }
    // getResourceName turns the int id into its package:type/entry form, for example a name ending
    // in id/edtPostalCode, so the message shows which view the layout lacks instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
