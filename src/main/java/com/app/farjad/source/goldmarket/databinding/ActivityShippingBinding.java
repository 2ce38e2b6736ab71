/*
 * Holds direct references to the 41 views of the layout R.layout.activity_shipping, each found
 * once by ID so callers can use the fields without further lookups. An instance comes from one of
 * the inflate methods, which inflate that layout and pass its root to bind, or from bind called
 * directly on a view already inflated from it. bind looks each ID up in a fixed order and either
 * returns an object with every field set or throws naming the first ID it could not find. As a
 * result, no instance ever holds a null field, and it keeps no state beyond these final
 * references.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.farjad.source.goldmarket.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable holders: every reference is final and set once in the private
 * constructor, so a new binding is needed for each newly inflated view tree.
 */
public final class ActivityShippingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed CoordinatorLayout because bind casts the root
   * to that type before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is assigned only from a successful lookup in bind, so it points at the
   * very view inside the root's tree, and changes made through it show in that tree.
   */
  @NonNull
  public final FrameLayout accountToolbar;

  @NonNull
  public final LinearLayout boxEdtDiscount;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnCheckDiscount;

  @NonNull
  public final MaterialButton btnOpenMap;

  @NonNull
  public final CheckBox chkDiscount;

  @NonNull
  public final CheckBox chkSendTime;

  @NonNull
  public final CheckBox chkUserAddress;

  @NonNull
  public final MaterialButton deliveryBtn;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtDiscount;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtPostalCode;

  /**
   * A FragmentContainerView is bound like any other view; the binding only holds the reference and
   * does nothing to the fragments it hosts.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerShipping;

  @NonNull
  public final LinearLayout layoutReceiverInformation;

  @NonNull
  public final LinearLayout layoutSendTimeInfo;

  @NonNull
  public final MaterialButton onlinePaymentBtn;

  @NonNull
  public final TextView payablePriceText;

  @NonNull
  public final ProgressBar prgDiscount;

  @NonNull
  public final ProgressBar prgShipping;

  @NonNull
  public final RadioButton radioFirstDay;

  @NonNull
  public final RadioButton radioFirstTime;

  /**
   * Both radio groups and the radio buttons are bound as separate fields; the binding records
   * nothing about which button sits in which group.
   */
  @NonNull
  public final RadioGroup radioGroupDay;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RadioButton radioSecondDay;

  @NonNull
  public final RadioButton radioThirdDay;

  @NonNull
  public final TextView shippingPriceText;

  @NonNull
  public final TextInputLayout spinnerCity;

  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldDiscount;

  @NonNull
  public final TextInputLayout textFieldName;

  @NonNull
  public final TextInputLayout textFieldPhone;

  @NonNull
  public final TextInputLayout textFieldPostalCode;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView txtAddressUser;

  @NonNull
  public final TextView txtToolbarComments;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only caller and every argument is already non-null. Many parameters
   * share a type (five TextInputEditText, six TextInputLayout, eight TextView), so swapping two of
   * them in the call in bind would still compile yet wire fields to the wrong views.
   */
  private ActivityShippingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout accountToolbar, @NonNull LinearLayout boxEdtDiscount,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnCheckDiscount,
      @NonNull MaterialButton btnOpenMap, @NonNull CheckBox chkDiscount,
      @NonNull CheckBox chkSendTime, @NonNull CheckBox chkUserAddress,
      @NonNull MaterialButton deliveryBtn, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtDiscount, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtPhone, @NonNull TextInputEditText edtPostalCode,
      @NonNull FragmentContainerView fragmentContainerShipping,
      @NonNull LinearLayout layoutReceiverInformation, @NonNull LinearLayout layoutSendTimeInfo,
      @NonNull MaterialButton onlinePaymentBtn, @NonNull TextView payablePriceText,
      @NonNull ProgressBar prgDiscount, @NonNull ProgressBar prgShipping,
      @NonNull RadioButton radioFirstDay, @NonNull RadioButton radioFirstTime,
      @NonNull RadioGroup radioGroupDay, @NonNull RadioGroup radioGroupTime,
      @NonNull RadioButton radioSecondDay, @NonNull RadioButton radioThirdDay,
      @NonNull TextView shippingPriceText, @NonNull TextInputLayout spinnerCity,
      @NonNull TextInputLayout textFieldAddress, @NonNull TextInputLayout textFieldDiscount,
      @NonNull TextInputLayout textFieldName, @NonNull TextInputLayout textFieldPhone,
      @NonNull TextInputLayout textFieldPostalCode, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView totalPriceText,
      @NonNull TextView txtAddressUser, @NonNull TextView txtToolbarComments, @NonNull View view2) {
    // Plain assignments with no checks, relying on bind having rejected every missing view.
    this.rootView = rootView;
    this.accountToolbar = accountToolbar;
    this.boxEdtDiscount = boxEdtDiscount;
    this.btnBack = btnBack;
    this.btnCheckDiscount = btnCheckDiscount;
    this.btnOpenMap = btnOpenMap;
    this.chkDiscount = chkDiscount;
    this.chkSendTime = chkSendTime;
    this.chkUserAddress = chkUserAddress;
    this.deliveryBtn = deliveryBtn;
    this.edtAddress = edtAddress;
    this.edtDiscount = edtDiscount;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPostalCode = edtPostalCode;
    this.fragmentContainerShipping = fragmentContainerShipping;
    this.layoutReceiverInformation = layoutReceiverInformation;
    this.layoutSendTimeInfo = layoutSendTimeInfo;
    this.onlinePaymentBtn = onlinePaymentBtn;
    this.payablePriceText = payablePriceText;
    this.prgDiscount = prgDiscount;
    this.prgShipping = prgShipping;
    this.radioFirstDay = radioFirstDay;
    this.radioFirstTime = radioFirstTime;
    this.radioGroupDay = radioGroupDay;
    this.radioGroupTime = radioGroupTime;
    this.radioSecondDay = radioSecondDay;
    this.radioThirdDay = radioThirdDay;
    this.shippingPriceText = shippingPriceText;
    this.spinnerCity = spinnerCity;
    this.textFieldAddress = textFieldAddress;
    this.textFieldDiscount = textFieldDiscount;
    this.textFieldName = textFieldName;
    this.textFieldPhone = textFieldPhone;
    this.textFieldPostalCode = textFieldPostalCode;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.totalPriceText = totalPriceText;
    this.txtAddressUser = txtAddressUser;
    this.txtToolbarComments = txtToolbarComments;
    this.view2 = view2;
  }

  /**
   * Returns the same root instance on every call; this is the view that contains all the bound
   * fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's own layout_ attributes are not resolved
   * against any parent when inflating.
   */
  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it never attaches; parent only lets the inflater
    // build layout params for the root from its XML.
    View root = inflater.inflate(R.layout.activity_shipping, parent, false);
    // Attaching here, after inflation, means the view added is exactly the layout root, which is
    // then what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 41 IDs and whose root is a CoordinatorLayout; passing a
   * root of another type passes every lookup and then fails at the cast.
   */
  @NonNull
  public static ActivityShippingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    // The block's normal path ends in a return, so the code after the block runs only when some
    // lookup has broken out of it.
    missingId: {
      // Lookup order decides which ID gets reported: if both btnBack and edtName were missing, the
      // lookup for btnBack comes first and breaks out, so only btnBack is named.
      id = R.id.accountToolbar;
      FrameLayout accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      id = R.id.boxEdtDiscount;
      LinearLayout boxEdtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (boxEdtDiscount == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckDiscount;
      MaterialButton btnCheckDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckDiscount == null) {
        break missingId;
      }

      id = R.id.btnOpenMap;
      MaterialButton btnOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMap == null) {
        break missingId;
      }

      // The resource ID uses underscores (chk_discount) while the field is camelCase, so search
      // the layout by the R.id name, not the field name.
      id = R.id.chk_discount;
      CheckBox chkDiscount = ViewBindings.findChildViewById(rootView, id);
      if (chkDiscount == null) {
        break missingId;
      }

      id = R.id.chkSendTime;
      CheckBox chkSendTime = ViewBindings.findChildViewById(rootView, id);
      if (chkSendTime == null) {
        break missingId;
      }

      id = R.id.chk_user_address;
      CheckBox chkUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (chkUserAddress == null) {
        break missingId;
      }

      id = R.id.deliveryBtn;
      MaterialButton deliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtn == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtDiscount;
      TextInputEditText edtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscount == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPostalCode;
      TextInputEditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      // Another ID whose resource name (fragment_container_shipping) differs in spelling from its
      // field name.
      id = R.id.fragment_container_shipping;
      FragmentContainerView fragmentContainerShipping = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerShipping == null) {
        break missingId;
      }

      id = R.id.layoutReceiverInformation;
      LinearLayout layoutReceiverInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiverInformation == null) {
        break missingId;
      }

      id = R.id.layoutSendTimeInfo;
      LinearLayout layoutSendTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendTimeInfo == null) {
        break missingId;
      }

      id = R.id.onlinePaymentBtn;
      MaterialButton onlinePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentBtn == null) {
        break missingId;
      }

      id = R.id.payablePriceText;
      TextView payablePriceText = ViewBindings.findChildViewById(rootView, id);
      if (payablePriceText == null) {
        break missingId;
      }

      id = R.id.prgDiscount;
      ProgressBar prgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (prgDiscount == null) {
        break missingId;
      }

      id = R.id.prgShipping;
      ProgressBar prgShipping = ViewBindings.findChildViewById(rootView, id);
      if (prgShipping == null) {
        break missingId;
      }

      id = R.id.radioFirstDay;
      RadioButton radioFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstDay == null) {
        break missingId;
      }

      id = R.id.radioFirstTime;
      RadioButton radioFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstTime == null) {
        break missingId;
      }

      id = R.id.radioGroupDay;
      RadioGroup radioGroupDay = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDay == null) {
        break missingId;
      }

      id = R.id.radioGroupTime;
      RadioGroup radioGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTime == null) {
        break missingId;
      }

      id = R.id.radioSecondDay;
      RadioButton radioSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (radioSecondDay == null) {
        break missingId;
      }

      id = R.id.radioThirdDay;
      RadioButton radioThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (radioThirdDay == null) {
        break missingId;
      }

      id = R.id.shippingPriceText;
      TextView shippingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceText == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      TextInputLayout spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.textFieldAddress;
      TextInputLayout textFieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.textFieldDiscount;
      TextInputLayout textFieldDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textFieldDiscount == null) {
        break missingId;
      }

      id = R.id.textFieldName;
      TextInputLayout textFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldName == null) {
        break missingId;
      }

      id = R.id.textFieldPhone;
      TextInputLayout textFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPhone == null) {
        break missingId;
      }

      id = R.id.textFieldPostalCode;
      TextInputLayout textFieldPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPostalCode == null) {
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

      id = R.id.txtAddressUser;
      TextView txtAddressUser = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressUser == null) {
        break missingId;
      }

      id = R.id.txtToolbarComments;
      TextView txtToolbarComments = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarComments == null) {
        break missingId;
      }

      // Last of the 41 lookups; reaching the return below means every one of them found its view.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the root is any other type, and
      // only after all lookups have passed.
      return new ActivityShippingBinding((CoordinatorLayout) rootView, accountToolbar,
          boxEdtDiscount, btnBack, btnCheckDiscount, btnOpenMap, chkDiscount, chkSendTime,
          chkUserAddress, deliveryBtn, edtAddress, edtDiscount, edtName, edtPhone, edtPostalCode,
          fragmentContainerShipping, layoutReceiverInformation, layoutSendTimeInfo, onlinePaymentBtn,
          payablePriceText, prgDiscount, prgShipping, radioFirstDay, radioFirstTime, radioGroupDay,
          radioGroupTime, radioSecondDay, radioThirdDay, shippingPriceText, spinnerCity,
          textFieldAddress, textFieldDiscount, textFieldName, textFieldPhone, textFieldPostalCode,
          textView2, textView4, textView5, totalPriceText, txtAddressUser, txtToolbarComments,
          view2);
    }
    // Reached only through a break, with id holding the first missing ID; getResourceName gives
    // the full name in the form package:id/entry, e.g. ending in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
