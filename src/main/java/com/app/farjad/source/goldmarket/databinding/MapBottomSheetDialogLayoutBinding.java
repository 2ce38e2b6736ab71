/*
 * Gives typed access to the views of map_bottom_sheet_dialog_layout: a FloatingActionButton
 * btnCurrentLocation, a MapView map and a MaterialButton submitLocation. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id and throws if one
 * is absent. Only bind calls the private constructor, so every field of a live instance is
 * non-null.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.neshan.mapsdk.MapView;

public final class MapBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnCurrentLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialButton submitLocation;

  private MapBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnCurrentLocation, @NonNull MapView map,
      @NonNull MaterialButton submitLocation) {
    this.rootView = rootView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.map = map;
    this.submitLocation = submitLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. A non-null parent only supplies layout params,
    // and the addView below does any attaching. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.map_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out names the first missing view. If
    // btnCurrentLocation is found but map is not, id is R.id.map at the break, and submitLocation
    // is never searched.
    missingId: {
      id = R.id.btnCurrentLocation;
      FloatingActionButton btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.submitLocation;
      MaterialButton submitLocation = ViewBindings.findChildViewById(rootView, id);
      if (submitLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MapBottomSheetDialogLayoutBinding((LinearLayout) rootView, btnCurrentLocation, map,
          submitLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
