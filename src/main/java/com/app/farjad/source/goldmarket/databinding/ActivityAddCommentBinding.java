/*
 * Binds the add-comment layout to typed fields: a back button, a submit button, two
 * TextInputEditText fields, two TextInputLayout views and a progress bar. inflate builds the view
 * tree and passes it to bind, which finds the seven required children below the root in a fixed
 * order. The private constructor runs only after every lookup succeeds, so each public field is
 * non-null. A missing child makes bind throw a NullPointerException naming the first id it could
 * not find.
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

public final class ActivityAddCommentBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout; it is the view bind receives, not one found by id, and getRoot
   * hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtContent;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputLayout textField2;

  private ActivityAddCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText edtContent,
      @NonNull TextInputEditText edtTitle, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout textField, @NonNull TextInputLayout textField2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.progressBar = progressBar;
    this.textField = textField;
    this.textField2 = textField2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so root receives its layout params; attach is
    // always false here, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_add_comment, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so attachToParent set to true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of null checks: each failed lookup breaks out with id
    // still set to the view that was missing, and the shared throw below reports it.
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

      id = R.id.edtContent;
      TextInputEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // Looked up last, so if both textField and textField2 are absent, the error names textField,
      // since the first missing id in this order wins.
      id = R.id.textField2;
      TextInputLayout textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; the cast of rootView to LinearLayout
      // throws ClassCastException if bind is handed the root of another layout.
      return new ActivityAddCommentBinding((LinearLayout) rootView, btnBack, btnSubmit, edtContent,
          edtTitle, progressBar, textField, textField2);
    }
    // Converts the numeric id into its resource name, for example one ending in id/edtTitle, so
    // the exception text points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
