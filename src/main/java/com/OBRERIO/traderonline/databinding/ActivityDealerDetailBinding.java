/*
 * Binds the dealer-detail screen, whose root is a CoordinatorLayout. bind walks the IDs in a fixed
 * order and requires nine views: the loading view and background, error view, recycler view,
 * content frame, toolbar, sort options, business hours and reviews. It accepts null for the other
 * twenty fields. Included sections become nested bindings, built only when their root view is
 * found, so an absent optional include yields a null binding rather than an exception. Every
 * @Nullable field must be null-checked before use.
 */
package com.OBRERIO.traderonline.databinding;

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

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.AspectRatioImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDealerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null whenever the inflated layout has no view under bottom_navigation; unlike the field name,
   * that resource ID is snake-case.
   */
  @Nullable
  public final LinearLayout bottomNavigation;

  /**
   * Nested binding for an optional include; it is left null, rather than built, when its root view
   * is absent, so its inner views are then unavailable.
   */
  @Nullable
  public final NavigationBarPhoneBottomBinding bottomNavigationLayout;

  /**
   * Required: bind throws before calling the constructor if this include's root is missing, so a
   * built instance never holds null here.
   */
  @NonNull
  public final ComponentBusinessHoursBinding businessHoursLayout;

  @NonNull
  public final ComponentBusinessReviewsBinding businessReviewsLayout;

  @Nullable
  public final TextView cityStateZip;

  @Nullable
  public final LinearLayout contactPanelOverlay;

  @Nullable
  public final ComponentContactSellerFormBinding contactSellerLayout;

  @Nullable
  public final FrameLayout contactSellerPanel;

  /**
   * Required; bind throws if no FrameLayout is found under contentView.
   */
  @NonNull
  public final FrameLayout contentView;

  @Nullable
  public final TextView dealerAddress;

  @Nullable
  public final AppBarLayout dealerDetailAppBar;

  /**
   * Required nested binding, created from the view with ID dealerDetailToolbar.
   */
  @NonNull
  public final ToolbarDealerdetailBinding dealerDetailToolbar;

  @Nullable
  public final TextView dealerDistance;

  @Nullable
  public final AspectRatioImageView dealerLogo;

  @Nullable
  public final TextView dealerName;

  @Nullable
  public final FrameLayout emailDealer;

  @NonNull
  public final TextView errorView;

  @Nullable
  public final FrameLayout leftSideView;

  /**
   * Required, and looked up under the snake-case ID loading_background.
   */
  @NonNull
  public final ImageView loadingBackground;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  @Nullable
  public final ImageView mapPreview;

  @Nullable
  public final FrameLayout mapPreviewFrame;

  @Nullable
  public final TextView phoneNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final FrameLayout rightSideView;

  @NonNull
  public final ComponentSortOptionsListBinding sortOptionsLayout;

  /**
   * Optional nested binding; null when the layout lacks topTabletNavigationLayout, in which case
   * no nested bind runs.
   */
  @Nullable
  public final ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout;

  @Nullable
  public final FrameLayout topToolbar;

  @Nullable
  public final TextView visitWebsite;

  /**
   * Private, so instances come only from bind, which passes the nine required values non-null and
   * the rest exactly as found. The call at the end of bind supplies 30 arguments by position, and
   * many share a type (several FrameLayout and TextView parameters), so a reordering would still
   * compile yet store views in the wrong fields.
   */
  private ActivityDealerDetailBinding(@NonNull CoordinatorLayout rootView,
      @Nullable LinearLayout bottomNavigation,
      @Nullable NavigationBarPhoneBottomBinding bottomNavigationLayout,
      @NonNull ComponentBusinessHoursBinding businessHoursLayout,
      @NonNull ComponentBusinessReviewsBinding businessReviewsLayout,
      @Nullable TextView cityStateZip, @Nullable LinearLayout contactPanelOverlay,
      @Nullable ComponentContactSellerFormBinding contactSellerLayout,
      @Nullable FrameLayout contactSellerPanel, @NonNull FrameLayout contentView,
      @Nullable TextView dealerAddress, @Nullable AppBarLayout dealerDetailAppBar,
      @NonNull ToolbarDealerdetailBinding dealerDetailToolbar, @Nullable TextView dealerDistance,
      @Nullable AspectRatioImageView dealerLogo, @Nullable TextView dealerName,
      @Nullable FrameLayout emailDealer, @NonNull TextView errorView,
      @Nullable FrameLayout leftSideView, @NonNull ImageView loadingBackground,
      @NonNull ShimmerFrameLayout loadingView, @Nullable ImageView mapPreview,
      @Nullable FrameLayout mapPreviewFrame, @Nullable TextView phoneNumber,
      @NonNull RecyclerView recyclerView, @Nullable FrameLayout rightSideView,
      @NonNull ComponentSortOptionsListBinding sortOptionsLayout,
      @Nullable ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout,
      @Nullable FrameLayout topToolbar, @Nullable TextView visitWebsite) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.businessHoursLayout = businessHoursLayout;
    this.businessReviewsLayout = businessReviewsLayout;
    this.cityStateZip = cityStateZip;
    this.contactPanelOverlay = contactPanelOverlay;
    this.contactSellerLayout = contactSellerLayout;
    this.contactSellerPanel = contactSellerPanel;
    this.contentView = contentView;
    this.dealerAddress = dealerAddress;
    this.dealerDetailAppBar = dealerDetailAppBar;
    this.dealerDetailToolbar = dealerDetailToolbar;
    this.dealerDistance = dealerDistance;
    this.dealerLogo = dealerLogo;
    this.dealerName = dealerName;
    this.emailDealer = emailDealer;
    this.errorView = errorView;
    this.leftSideView = leftSideView;
    this.loadingBackground = loadingBackground;
    this.loadingView = loadingView;
    this.mapPreview = mapPreview;
    this.mapPreviewFrame = mapPreviewFrame;
    this.phoneNumber = phoneNumber;
    this.recyclerView = recyclerView;
    this.rightSideView = rightSideView;
    this.sortOptionsLayout = sortOptionsLayout;
    this.topTabletNavigationLayout = topTabletNavigationLayout;
    this.topToolbar = topToolbar;
    this.visitWebsite = visitWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root instead of the parent, which is what bind
    // must receive; the root is added by hand when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dealer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerDetailBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name;
    // views that only some layout variants contain may be null.
    int id;
    missingId: {
      // Optional lookups keep whatever is returned, null included, and never break, so whenever a
      // break happens id names a required view.
      id = R.id.bottom_navigation;
      // The generic return type is inferred from this variable, so a view of a different class
      // under this ID throws ClassCastException rather than giving null.
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottomNavigationLayout;
      View bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      NavigationBarPhoneBottomBinding binding_bottomNavigationLayout;
      // The nested bind runs only for a found root; otherwise the nested binding is stored as
      // null.
      if (bottomNavigationLayout != null) {
        binding_bottomNavigationLayout = NavigationBarPhoneBottomBinding.bind(bottomNavigationLayout);
      } else {
        binding_bottomNavigationLayout = null;
      }

      // First required lookup: if it is absent, bind breaks after only the two bottom-navigation
      // lookups have run, and the exception names businessHoursLayout.
      id = R.id.businessHoursLayout;
      View businessHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursLayout == null) {
        break missingId;
      }
      // Nested bindings for required includes are built as soon as each root is found; if a later
      // required view is missing, they are discarded along with every other partial result.
      ComponentBusinessHoursBinding binding_businessHoursLayout = ComponentBusinessHoursBinding.bind(businessHoursLayout);

      id = R.id.businessReviewsLayout;
      View businessReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessReviewsLayout == null) {
        break missingId;
      }
      ComponentBusinessReviewsBinding binding_businessReviewsLayout = ComponentBusinessReviewsBinding.bind(businessReviewsLayout);

      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contactPanelOverlay;
      LinearLayout contactPanelOverlay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contactSellerLayout;
      View contactSellerLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentContactSellerFormBinding binding_contactSellerLayout;
      if (contactSellerLayout != null) {
        binding_contactSellerLayout = ComponentContactSellerFormBinding.bind(contactSellerLayout);
      } else {
        binding_contactSellerLayout = null;
      }

      id = R.id.contactSellerPanel;
      FrameLayout contactSellerPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dealerAddress;
      TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);

      // Optional, under the snake-case ID dealer_detail_app_bar.
      id = R.id.dealer_detail_app_bar;
      AppBarLayout dealerDetailAppBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dealerDetailToolbar;
      View dealerDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailToolbar == null) {
        break missingId;
      }
      ToolbarDealerdetailBinding binding_dealerDetailToolbar = ToolbarDealerdetailBinding.bind(dealerDetailToolbar);

      id = R.id.dealerDistance;
      TextView dealerDistance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dealerLogo;
      AspectRatioImageView dealerLogo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dealerName;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.emailDealer;
      FrameLayout emailDealer = ViewBindings.findChildViewById(rootView, id);

      // Example: a layout containing every view except errorView passes the four earlier required
      // checks (hours, reviews, contentView, toolbar) and breaks here, with id holding
      // R.id.errorView, so the exception names errorView.
      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.leftSideView;
      FrameLayout leftSideView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loading_background;
      ImageView loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mapPreview;
      ImageView mapPreview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mapPreviewFrame;
      FrameLayout mapPreviewFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightSideView;
      FrameLayout rightSideView = ViewBindings.findChildViewById(rootView, id);

      // Last required check; past it, no lookup can break, so bind returns unless the root cast
      // below fails.
      id = R.id.sortOptionsLayout;
      View sortOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsLayout == null) {
        break missingId;
      }
      ComponentSortOptionsListBinding binding_sortOptionsLayout = ComponentSortOptionsListBinding.bind(sortOptionsLayout);

      id = R.id.topTabletNavigationLayout;
      View topTabletNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentTabletTopNavigationViewbindingBinding binding_topTabletNavigationLayout;
      if (topTabletNavigationLayout != null) {
        binding_topTabletNavigationLayout = ComponentTabletTopNavigationViewbindingBinding.bind(topTabletNavigationLayout);
      } else {
        binding_topTabletNavigationLayout = null;
      }

      id = R.id.topToolbar;
      FrameLayout topToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.visitWebsite;
      TextView visitWebsite = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the layout's top element is a CoordinatorLayout. Arguments follow the
      // constructor's parameter order exactly, with the nested bindings passed in place of their
      // raw root views.
      return new ActivityDealerDetailBinding((CoordinatorLayout) rootView, bottomNavigation,
          binding_bottomNavigationLayout, binding_businessHoursLayout, binding_businessReviewsLayout,
          cityStateZip, contactPanelOverlay, binding_contactSellerLayout, contactSellerPanel,
          contentView, dealerAddress, dealerDetailAppBar, binding_dealerDetailToolbar, dealerDistance,
          dealerLogo, dealerName, emailDealer, errorView, leftSideView, loadingBackground, loadingView,
          mapPreview, mapPreviewFrame, phoneNumber, recyclerView, rightSideView,
          binding_sortOptionsLayout, binding_topTabletNavigationLayout, topToolbar, visitWebsite);
    }
    // Reached only through a break, with id still set to the required ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
