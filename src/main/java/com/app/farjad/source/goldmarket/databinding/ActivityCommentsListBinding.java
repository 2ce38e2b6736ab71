/*
 * Binds the comments list layout to typed fields: an add-comment button, a back button, a progress
 * bar and a RecyclerView. inflate builds the view tree and passes it to bind, which looks up the
 * four children by id in a fixed order. The private constructor runs only once all four are found,
 * so every public field is non-null. If one is missing, bind throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCommentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddComment;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar prgComments;

  /**
   * Only located and typed here; this binding gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rclCommentsList;

  private ActivityCommentsListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddComment, @NonNull ImageView btnBack,
      @NonNull ProgressBar prgComments, @NonNull RecyclerView rclCommentsList) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.btnBack = btnBack;
    this.prgComments = prgComments;
    this.rclCommentsList = rclCommentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater uses parent only to build root's layout
    // params; addView below does any attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_comments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits by break at the first null lookup while id still holds that view's
    // id; a full set of views returns from inside the block.
    missingId: {
      id = R.id.btnAddComment;
      MaterialButton btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.prgComments;
      ProgressBar prgComments = ViewBindings.findChildViewById(rootView, id);
      if (prgComments == null) {
        break missingId;
      }

      id = R.id.rclCommentsList;
      RecyclerView rclCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (rclCommentsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind on a view of another type throws
      // ClassCastException after all four lookups have passed.
      return new ActivityCommentsListBinding((LinearLayout) rootView, btnAddComment, btnBack,
          prgComments, rclCommentsList);
    }
    // The numeric id becomes its resource name, for example one ending in id/rclCommentsList, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
