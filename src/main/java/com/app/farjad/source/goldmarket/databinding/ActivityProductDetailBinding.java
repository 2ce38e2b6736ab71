/*
 * Binds the views of the activity_product_detail layout, including several library widget types,
 * to typed final fields. inflate builds the view tree and calls bind; bind looks up each id within
 * the root in a fixed order, takes the root itself as viewGroupDetail, and passes everything to
 * the private constructor. The first id not found ends bind with a NullPointerException naming it,
 * so a returned binding has every field set. getRoot and viewGroupDetail give the same object.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.farjad.source.goldmarket.R;
import com.app.farjad.source.goldmarket.view.scroll.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Same object as viewGroupDetail; both refer to the layout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addToCartBtn;

  @NonNull
  public final ImageView backBtnDetail;

  @NonNull
  public final MaterialButton btnAddComment;

  @NonNull
  public final ImageView btnAddFavorite;

  @NonNull
  public final ImageView btnShareDetail;

  @NonNull
  public final MaterialButton btnShowMoreComment;

  @NonNull
  public final MaterialCardView cardViewToolbarDetail;

  @NonNull
  public final SimpleDraweeView imgIconCategory;

  @NonNull
  public final SimpleDraweeView imgShop;

  @NonNull
  public final DotsIndicator mainBannerIndicator;

  /**
   * Declared with the app's own ObservableScrollView type, so the view with this id must be of
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ObservableScrollView observableScrollViewDetail;

  @NonNull
  public final FrameLayout prgDetail;

  @NonNull
  public final TextView productTextToolbar;

  @NonNull
  public final RecyclerView rclProductComments;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNameCategory;

  @NonNull
  public final TextView txtPreviousPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtSaleAmount;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtStateProduct;

  /**
   * Not looked up by id: bind sets it to rootView, so it is always identical to getRoot() and can
   * never be the view reported as missing.
   */
  @NonNull
  public final CoordinatorLayout viewGroupDetail;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so only bind creates instances. Several parameters share a type (nine TextViews,
   * three ImageViews, two MaterialButtons, two SimpleDraweeViews, two CoordinatorLayouts), so a
   * swapped argument in the call from bind would compile and silently bind a field to the wrong
   * view.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addToCartBtn, @NonNull ImageView backBtnDetail,
      @NonNull MaterialButton btnAddComment, @NonNull ImageView btnAddFavorite,
      @NonNull ImageView btnShareDetail, @NonNull MaterialButton btnShowMoreComment,
      @NonNull MaterialCardView cardViewToolbarDetail, @NonNull SimpleDraweeView imgIconCategory,
      @NonNull SimpleDraweeView imgShop, @NonNull DotsIndicator mainBannerIndicator,
      @NonNull ObservableScrollView observableScrollViewDetail, @NonNull FrameLayout prgDetail,
      @NonNull TextView productTextToolbar, @NonNull RecyclerView rclProductComments,
      @NonNull TextView txtComments, @NonNull TextView txtDescription,
      @NonNull TextView txtNameCategory, @NonNull TextView txtPreviousPrice,
      @NonNull TextView txtProductName, @NonNull TextView txtProductPrice,
      @NonNull TextView txtSaleAmount, @NonNull TextView txtShop, @NonNull TextView txtStateProduct,
      @NonNull CoordinatorLayout viewGroupDetail, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.backBtnDetail = backBtnDetail;
    this.btnAddComment = btnAddComment;
    this.btnAddFavorite = btnAddFavorite;
    this.btnShareDetail = btnShareDetail;
    this.btnShowMoreComment = btnShowMoreComment;
    this.cardViewToolbarDetail = cardViewToolbarDetail;
    this.imgIconCategory = imgIconCategory;
    this.imgShop = imgShop;
    this.mainBannerIndicator = mainBannerIndicator;
    this.observableScrollViewDetail = observableScrollViewDetail;
    this.prgDetail = prgDetail;
    this.productTextToolbar = productTextToolbar;
    this.rclProductComments = rclProductComments;
    this.txtComments = txtComments;
    this.txtDescription = txtDescription;
    this.txtNameCategory = txtNameCategory;
    this.txtPreviousPrice = txtPreviousPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtSaleAmount = txtSaleAmount;
    this.txtShop = txtShop;
    this.txtStateProduct = txtStateProduct;
    this.viewGroupDetail = viewGroupDetail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, the very object also stored as viewGroupDetail.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout root, not the parent, comes back to be
    // bound; any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // Each lookup first writes its id, so after a break id names the view that failed. If both
    // btnShareDetail and txtShop are absent, only btnShareDetail is reported, since it is checked
    // earlier.
    missingId: {
      id = R.id.addToCartBtn;
      // The target type comes from the variable, so a view with this id of another class throws
      // ClassCastException here rather than being treated as missing.
      ExtendedFloatingActionButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.backBtnDetail;
      ImageView backBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (backBtnDetail == null) {
        break missingId;
      }

      id = R.id.btnAddComment;
      MaterialButton btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnAddFavorite;
      ImageView btnAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      id = R.id.btnShareDetail;
      ImageView btnShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDetail == null) {
        break missingId;
      }

      id = R.id.btnShowMoreComment;
      MaterialButton btnShowMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreComment == null) {
        break missingId;
      }

      id = R.id.cardViewToolbarDetail;
      MaterialCardView cardViewToolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewToolbarDetail == null) {
        break missingId;
      }

      id = R.id.imgIconCategory;
      SimpleDraweeView imgIconCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCategory == null) {
        break missingId;
      }

      id = R.id.imgShop;
      SimpleDraweeView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.mainBannerIndicator;
      DotsIndicator mainBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerIndicator == null) {
        break missingId;
      }

      id = R.id.observableScrollViewDetail;
      ObservableScrollView observableScrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (observableScrollViewDetail == null) {
        break missingId;
      }

      id = R.id.prgDetail;
      FrameLayout prgDetail = ViewBindings.findChildViewById(rootView, id);
      if (prgDetail == null) {
        break missingId;
      }

      id = R.id.productTextToolbar;
      TextView productTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productTextToolbar == null) {
        break missingId;
      }

      id = R.id.rclProductComments;
      RecyclerView rclProductComments = ViewBindings.findChildViewById(rootView, id);
      if (rclProductComments == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNameCategory;
      TextView txtNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCategory == null) {
        break missingId;
      }

      id = R.id.txtPreviousPrice;
      TextView txtPreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txtSaleAmount;
      TextView txtSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleAmount == null) {
        break missingId;
      }

      id = R.id.txtShop;
      TextView txtShop = ViewBindings.findChildViewById(rootView, id);
      if (txtShop == null) {
        break missingId;
      }

      id = R.id.txtStateProduct;
      TextView txtStateProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtStateProduct == null) {
        break missingId;
      }

      // The root is cast before viewpager is looked up, so a root that is not a CoordinatorLayout
      // throws ClassCastException here even when viewpager is also missing.
      CoordinatorLayout viewGroupDetail = (CoordinatorLayout) rootView;

      id = R.id.viewpager;
      // Last lookup; only once it succeeds does bind reach the constructor.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast a second time here; the same cast has already succeeded above, so this
      // one cannot fail.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, addToCartBtn,
          backBtnDetail, btnAddComment, btnAddFavorite, btnShareDetail, btnShowMoreComment,
          cardViewToolbarDetail, imgIconCategory, imgShop, mainBannerIndicator,
          observableScrollViewDetail, prgDetail, productTextToolbar, rclProductComments,
          txtComments, txtDescription, txtNameCategory, txtPreviousPrice, txtProductName,
          txtProductPrice, txtSaleAmount, txtShop, txtStateProduct, viewGroupDetail, viewpager);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the id
    // that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind must know on their own that a
    // layout lacking any of these ids fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
