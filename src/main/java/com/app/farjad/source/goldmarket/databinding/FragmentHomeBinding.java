/*
 * Binds the home screen, a CoordinatorLayout holding four SimpleDraweeView banners, a ViewPager2
 * with a DotsIndicator, a search EditText, a title TextView, three RecyclerViews, three buttons,
 * several FrameLayouts and a LinearLayout. Both inflate paths finish in bind, which looks up
 * eighteen children one by one and breaks out at the first missing id so the NullPointerException
 * names it. The root fills two fields, the private rootView behind getRoot and the public
 * viewGroupHome, so callers may use either for the same CoordinatorLayout. All references are
 * final and tied to the one tree passed to bind.
 */
package com.app.farjad.source.goldmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.farjad.source.goldmarket.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

@SuppressWarnings("ALL")
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleDraweeView bannerBodyTop;

  @NonNull
  public final SimpleDraweeView bannerBodyTop2;

  @NonNull
  public final SimpleDraweeView bannerBodyTop3;

  @NonNull
  public final SimpleDraweeView bannerBodyTop4;

  @NonNull
  public final ViewPager2 bannerSliderViewPage;

  @NonNull
  public final MaterialButton btnMorePopular;

  @NonNull
  public final MaterialButton btnMoreSales;

  @NonNull
  public final MaterialButton btnTryAgainConnection;

  @NonNull
  public final FrameLayout connectionErrorViewGroup;

  @NonNull
  public final EditText edtSearchHome;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout homeViewGroup;

  @NonNull
  public final DotsIndicator mainBannerIndicator;

  @NonNull
  public final FrameLayout prgHome;

  @NonNull
  public final RecyclerView rclCategories;

  @NonNull
  public final RecyclerView rclPopulars;

  @NonNull
  public final RecyclerView rclSales;

  @NonNull
  public final TextView titleToolbarHome;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so viewGroupHome ==
   * getRoot() holds for every binding.
   */
  @NonNull
  public final CoordinatorLayout viewGroupHome;

  /**
   * Private, so instances come only from bind, which checks that every child argument is non-null
   * before calling it.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SimpleDraweeView bannerBodyTop, @NonNull SimpleDraweeView bannerBodyTop2,
      @NonNull SimpleDraweeView bannerBodyTop3, @NonNull SimpleDraweeView bannerBodyTop4,
      @NonNull ViewPager2 bannerSliderViewPage, @NonNull MaterialButton btnMorePopular,
      @NonNull MaterialButton btnMoreSales, @NonNull MaterialButton btnTryAgainConnection,
      @NonNull FrameLayout connectionErrorViewGroup, @NonNull EditText edtSearchHome,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout homeViewGroup,
      @NonNull DotsIndicator mainBannerIndicator, @NonNull FrameLayout prgHome,
      @NonNull RecyclerView rclCategories, @NonNull RecyclerView rclPopulars,
      @NonNull RecyclerView rclSales, @NonNull TextView titleToolbarHome,
      @NonNull CoordinatorLayout viewGroupHome) {
    this.rootView = rootView;
    this.bannerBodyTop = bannerBodyTop;
    this.bannerBodyTop2 = bannerBodyTop2;
    this.bannerBodyTop3 = bannerBodyTop3;
    this.bannerBodyTop4 = bannerBodyTop4;
    this.bannerSliderViewPage = bannerSliderViewPage;
    this.btnMorePopular = btnMorePopular;
    this.btnMoreSales = btnMoreSales;
    this.btnTryAgainConnection = btnTryAgainConnection;
    this.connectionErrorViewGroup = connectionErrorViewGroup;
    this.edtSearchHome = edtSearchHome;
    this.frameLayout = frameLayout;
    this.homeViewGroup = homeViewGroup;
    this.mainBannerIndicator = mainBannerIndicator;
    this.prgHome = prgHome;
    this.rclCategories = rclCategories;
    this.rclPopulars = rclPopulars;
    this.rclSales = rclSales;
    this.titleToolbarHome = titleToolbarHome;
    this.viewGroupHome = viewGroupHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until it is added to
   * a container with params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CoordinatorLayout itself, which bind
    // casts, and a given parent only supplies layout params. addView then attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With eighteen lookups the order matters for diagnosis. Only the first absent id is reported,
    // so a layout missing both edtSearchHome and rclSales fails naming edtSearchHome, and rclSales
    // surfaces only after that one is restored.
    missingId: {
      id = R.id.bannerBodyTop;
      SimpleDraweeView bannerBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerBodyTop == null) {
        break missingId;
      }

      id = R.id.bannerBodyTop2;
      SimpleDraweeView bannerBodyTop2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerBodyTop2 == null) {
        break missingId;
      }

      id = R.id.bannerBodyTop3;
      SimpleDraweeView bannerBodyTop3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerBodyTop3 == null) {
        break missingId;
      }

      id = R.id.bannerBodyTop4;
      SimpleDraweeView bannerBodyTop4 = ViewBindings.findChildViewById(rootView, id);
      if (bannerBodyTop4 == null) {
        break missingId;
      }

      id = R.id.bannerSliderViewPage;
      ViewPager2 bannerSliderViewPage = ViewBindings.findChildViewById(rootView, id);
      if (bannerSliderViewPage == null) {
        break missingId;
      }

      id = R.id.btnMorePopular;
      MaterialButton btnMorePopular = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePopular == null) {
        break missingId;
      }

      id = R.id.btnMoreSales;
      MaterialButton btnMoreSales = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSales == null) {
        break missingId;
      }

      // btnTryAgainConnection and connectionErrorViewGroup use the same R.id constants as the cart
      // and category layouts. Each bind searches only its own root, so the ids do not clash
      // between screens.
      id = R.id.btnTryAgainConnection;
      MaterialButton btnTryAgainConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainConnection == null) {
        break missingId;
      }

      id = R.id.connectionErrorViewGroup;
      FrameLayout connectionErrorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorViewGroup == null) {
        break missingId;
      }

      id = R.id.edtSearchHome;
      EditText edtSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchHome == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.homeViewGroup;
      LinearLayout homeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeViewGroup == null) {
        break missingId;
      }

      id = R.id.mainBannerIndicator;
      // The target type comes from the assignment, so if the view with this id is not a
      // DotsIndicator the implicit cast throws ClassCastException rather than reporting a missing
      // view.
      DotsIndicator mainBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerIndicator == null) {
        break missingId;
      }

      id = R.id.prgHome;
      FrameLayout prgHome = ViewBindings.findChildViewById(rootView, id);
      if (prgHome == null) {
        break missingId;
      }

      id = R.id.rclCategories;
      RecyclerView rclCategories = ViewBindings.findChildViewById(rootView, id);
      if (rclCategories == null) {
        break missingId;
      }

      id = R.id.rclPopulars;
      RecyclerView rclPopulars = ViewBindings.findChildViewById(rootView, id);
      if (rclPopulars == null) {
        break missingId;
      }

      id = R.id.rclSales;
      RecyclerView rclSales = ViewBindings.findChildViewById(rootView, id);
      if (rclSales == null) {
        break missingId;
      }

      id = R.id.titleToolbarHome;
      TextView titleToolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarHome == null) {
        break missingId;
      }

      // The root is not searched by id but taken as is, which is why no null check guards
      // viewGroupHome and why it always equals rootView.
      CoordinatorLayout viewGroupHome = (CoordinatorLayout) rootView;

      // Arguments must match the constructor's parameter order, with rootView first and
      // viewGroupHome last. Many share a type, so swapping two of them would still compile.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, bannerBodyTop, bannerBodyTop2,
          bannerBodyTop3, bannerBodyTop4, bannerSliderViewPage, btnMorePopular, btnMoreSales,
          btnTryAgainConnection, connectionErrorViewGroup, edtSearchHome, frameLayout,
          homeViewGroup, mainBannerIndicator, prgHome, rclCategories, rclPopulars, rclSales,
          titleToolbarHome, viewGroupHome);
    }
    // id here is the last value assigned before the break, which is the first failed lookup.
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
