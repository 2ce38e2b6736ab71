/*
 * Wraps the views of the activity_order_detail layout in one object, with a typed, non-null field
 * for each view that has an id. Callers either let inflate build the view tree, which then calls
 * bind, or pass an already inflated root straight to bind. bind looks up every id inside that root
 * in a fixed order and passes the results to the private constructor, which stores each one once
 * in a final field. If any id is absent, bind throws a NullPointerException naming the first
 * missing id, so a binding with unset fields is never returned.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;

/**
 * Holds nothing but view references, all final, so a binding stays tied to the view tree it was
 * built from; a new tree needs a new binding from bind or inflate.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot with its
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout layoutDeliveryAmount;

  @NonNull
  public final LinearLayout layoutPayDetails;

  @NonNull
  public final FrameLayout layoutTxtSendTime;

  @NonNull
  public final FrameLayout orderDetailToolbar;

  @NonNull
  public final FrameLayout prgOrderDetail;

  @NonNull
  public final RecyclerView rclOrderItems;

  @NonNull
  public final TextView txtAddressReceiverOrder;

  @NonNull
  public final TextView txtAmountDelivery;

  @NonNull
  public final TextView txtAmountTransaction;

  @NonNull
  public final TextView txtDateOrder;

  @NonNull
  public final TextView txtIdentityOrder;

  @NonNull
  public final TextView txtIdentityTransaction;

  @NonNull
  public final TextView txtPaymentMethodOrder;

  @NonNull
  public final TextView txtReceiverNameOrder;

  @NonNull
  public final TextView txtSendTimeOrder;

  @NonNull
  public final TextView txtStateOrder;

  @NonNull
  public final TextView txtStatusOrder;

  @NonNull
  public final TextView txtToolbarComments;

  @NonNull
  public final TextView txtTransactionCode;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind; it makes no checks of its own and relies on bind
   * having found every view. Many parameters share the TextView type, so swapping two arguments in
   * the call from bind would still compile but would wire each field to the wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout layoutDeliveryAmount, @NonNull LinearLayout layoutPayDetails,
      @NonNull FrameLayout layoutTxtSendTime, @NonNull FrameLayout orderDetailToolbar,
      @NonNull FrameLayout prgOrderDetail, @NonNull RecyclerView rclOrderItems,
      @NonNull TextView txtAddressReceiverOrder, @NonNull TextView txtAmountDelivery,
      @NonNull TextView txtAmountTransaction, @NonNull TextView txtDateOrder,
      @NonNull TextView txtIdentityOrder, @NonNull TextView txtIdentityTransaction,
      @NonNull TextView txtPaymentMethodOrder, @NonNull TextView txtReceiverNameOrder,
      @NonNull TextView txtSendTimeOrder, @NonNull TextView txtStateOrder,
      @NonNull TextView txtStatusOrder, @NonNull TextView txtToolbarComments,
      @NonNull TextView txtTransactionCode, @NonNull View view2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutDeliveryAmount = layoutDeliveryAmount;
    this.layoutPayDetails = layoutPayDetails;
    this.layoutTxtSendTime = layoutTxtSendTime;
    this.orderDetailToolbar = orderDetailToolbar;
    this.prgOrderDetail = prgOrderDetail;
    this.rclOrderItems = rclOrderItems;
    this.txtAddressReceiverOrder = txtAddressReceiverOrder;
    this.txtAmountDelivery = txtAmountDelivery;
    this.txtAmountTransaction = txtAmountTransaction;
    this.txtDateOrder = txtDateOrder;
    this.txtIdentityOrder = txtIdentityOrder;
    this.txtIdentityTransaction = txtIdentityTransaction;
    this.txtPaymentMethodOrder = txtPaymentMethodOrder;
    this.txtReceiverNameOrder = txtReceiverNameOrder;
    this.txtSendTimeOrder = txtSendTimeOrder;
    this.txtStateOrder = txtStateOrder;
    this.txtStatusOrder = txtStatusOrder;
    this.txtToolbarComments = txtToolbarComments;
    this.txtTransactionCode = txtTransactionCode;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object that was passed to bind, so whoever places this view in a
    // window or parent places every bound view there with it.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root receives layout params suited to it, but always with attach false;
    // attaching by hand below keeps the return value the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that
    // failed. For example, if btnBack is found but layoutDeliveryAmount is not, the block exits
    // with id equal to R.id.layoutDeliveryAmount, even if later views are missing too.
    missingId: {
      id = R.id.btnBack;
      // Searches inside rootView for the id; the result type is taken from the variable, so a view
      // that has this id but a different class fails with ClassCastException instead of reaching
      // the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryAmount;
      FrameLayout layoutDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.layoutPayDetails;
      LinearLayout layoutPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayDetails == null) {
        break missingId;
      }

      id = R.id.layoutTxtSendTime;
      FrameLayout layoutTxtSendTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtSendTime == null) {
        break missingId;
      }

      id = R.id.orderDetailToolbar;
      FrameLayout orderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.prgOrderDetail;
      FrameLayout prgOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (prgOrderDetail == null) {
        break missingId;
      }

      id = R.id.rclOrderItems;
      RecyclerView rclOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rclOrderItems == null) {
        break missingId;
      }

      id = R.id.txtAddressReceiverOrder;
      TextView txtAddressReceiverOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressReceiverOrder == null) {
        break missingId;
      }

      id = R.id.txtAmountDelivery;
      TextView txtAmountDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountDelivery == null) {
        break missingId;
      }

      id = R.id.txtAmountTransaction;
      TextView txtAmountTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTransaction == null) {
        break missingId;
      }

      id = R.id.txtDateOrder;
      TextView txtDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOrder == null) {
        break missingId;
      }

      id = R.id.txtIdentityOrder;
      TextView txtIdentityOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentityOrder == null) {
        break missingId;
      }

      id = R.id.txtIdentityTransaction;
      TextView txtIdentityTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentityTransaction == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodOrder;
      TextView txtPaymentMethodOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodOrder == null) {
        break missingId;
      }

      id = R.id.txtReceiverNameOrder;
      TextView txtReceiverNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverNameOrder == null) {
        break missingId;
      }

      id = R.id.txtSendTimeOrder;
      TextView txtSendTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtSendTimeOrder == null) {
        break missingId;
      }

      id = R.id.txtStateOrder;
      TextView txtStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtStateOrder == null) {
        break missingId;
      }

      id = R.id.txtStatusOrder;
      TextView txtStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusOrder == null) {
        break missingId;
      }

      id = R.id.txtToolbarComments;
      TextView txtToolbarComments = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarComments == null) {
        break missingId;
      }

      id = R.id.txtTransactionCode;
      TextView txtTransactionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionCode == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups succeed, so a root that is not a
      // CoordinatorLayout fails with ClassCastException instead of the missing-view error.
      return new ActivityOrderDetailBinding((CoordinatorLayout) rootView, btnBack,
          layoutDeliveryAmount, layoutPayDetails, layoutTxtSendTime, orderDetailToolbar,
          prgOrderDetail, rclOrderItems, txtAddressReceiverOrder, txtAmountDelivery,
          txtAmountTransaction, txtDateOrder, txtIdentityOrder, txtIdentityTransaction,
          txtPaymentMethodOrder, txtReceiverNameOrder, txtSendTimeOrder, txtStateOrder,
          txtStatusOrder, txtToolbarComments, txtTransactionCode, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind get no compile-time prompt
    // to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
