/*
 * Gives typed access to a purchase-detail block: a LinearLayout root with payable, shipping and
 * total price texts, three further text views and a plain View. Both inflate methods end in bind.
 * bind finds all seven children by id and throws naming the first absent one, so every field of a
 * built instance is non-null.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;

public final class ItemPurchaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payablePriceText;

  @NonNull
  public final TextView shippingPriceText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and no ClassCastException
   * can arise for it.
   */
  @NonNull
  public final View view2;

  /**
   * Private: bind is the only caller, and only after all seven lookups succeed.
   */
  private ItemPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payablePriceText, @NonNull TextView shippingPriceText,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView totalPriceText, @NonNull View view2) {
    this.rootView = rootView;
    this.payablePriceText = payablePriceText;
    this.shippingPriceText = shippingPriceText;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.totalPriceText = totalPriceText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams come from a parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies LayoutParams only. addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The price texts are checked before the numbered text views. If shippingPriceText and view2
    // are both absent, id is R.id.shippingPriceText at the break and only it is named.
    missingId: {
      id = R.id.payablePriceText;
      TextView payablePriceText = ViewBindings.findChildViewById(rootView, id);
      if (payablePriceText == null) {
        break missingId;
      }

      id = R.id.shippingPriceText;
      TextView shippingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemPurchaseDetailBinding((LinearLayout) rootView, payablePriceText,
          shippingPriceText, textView2, textView4, textView5, totalPriceText, view2);
    }
    // Builds the message from the package:type/entry name of whichever id was current at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
