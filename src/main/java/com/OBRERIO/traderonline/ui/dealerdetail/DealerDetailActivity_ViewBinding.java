/*
 * Binds DealerDetailActivity's view fields and click handlers from a view tree, and later clears
 * them. The constructor looks up each id under source. Required lookups throw if the id is
 * missing, while optional ones leave the field null. Each click target is kept in a private field
 * so unbind can detach its listener. unbind may run only once per binding, since a second call
 * throws.
 */
package com.OBRERIO.traderonline.ui.dealerdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DealerDetailActivity_ViewBinding implements Unbinder {

  private DealerDetailActivity target;
  private View currentDealerSortView;
  private View savelinkView;
  private View backArrowView;
  private View closeSortOptionsView;
  private View mapPreviewFrameView;
  private View topSaveButtonView;
  private View visitWebsiteView;
  private View emailDealerView;
  private View closeBusinessHoursView;
  private View closeBusinessReviewsView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set, or the
   * required lookups fail.
   */
  public DealerDetailActivity_ViewBinding(DealerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerDetailActivity_ViewBinding(final DealerDetailActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, so these two toolbars may be null
    // and code using them must check.
    target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
    target.phoneNavigationBar = Utils.findOptionalViewAsType(source, R.id.phoneNavigationBarBottom, "field 'phoneNavigationBar'", Toolbar.class);
    // A required lookup throws IllegalStateException, quoting the field description, if the id is
    // missing. It also throws if the view is not a Toolbar.
    target.dealerDetailToolbar = Utils.findRequiredViewAsType(source, R.id.dealer_detail_toolbar, "field 'dealerDetailToolbar'", Toolbar.class);
    target.numberOfAds = Utils.findOptionalViewAsType(source, R.id.numberOfAds, "field 'numberOfAds'", TextView.class);
    target.saveIcon = Utils.findOptionalViewAsType(source, R.id.saveIcon, "field 'saveIcon'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    target.loadingBg = Utils.findRequiredViewAsType(source, R.id.loading_background, "field 'loadingBg'", ImageView.class);
    target.dealershipName = Utils.findOptionalViewAsType(source, R.id.dealershipName, "field 'dealershipName'", TextView.class);
    // Looked up with findViewById, so this view is optional. castView passes a null view through,
    // which leaves the field null, and the listener is attached only when the view exists.
    View view = source.findViewById(R.id.currentDealerSort);
      target.currentDealerSort = Utils.castView(view, R.id.currentDealerSort,"field 'currentDealerSort'", TextView.class);
    if (view != null) {
      currentDealerSortView = view;
      // DebouncingOnClickListener ignores clicks that arrive before the previous click has
      // finished dispatching, so a rapid double tap calls onClickCurrentDealerSort once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCurrentDealerSort();
        }
      });
    }
    target.sortOptionsPanel = Utils.findRequiredView(source, R.id.sort_options, "field 'sortOptionsPanel'");
    target.sortOptionsList = Utils.findRequiredViewAsType(source, R.id.sort_options_list, "field 'sortOptionsList'", ListView.class);
    // Same optional pattern as currentDealerSort. Both savelink and top_save_button call
    // onClickSaveLink, so either control triggers the same save.
    view = source.findViewById(R.id.savelink);
      target.savelink = Utils.castView(view, R.id.savelink,"field 'savelink'", TextView.class);
    if (view != null) {
      savelinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSaveLink();
        }
      });
    }
    target.businessHoursView = Utils.findRequiredView(source, R.id.business_hours, "field 'businessHoursView'");
    target.businessReviewsView = Utils.findRequiredView(source, R.id.business_reviews, "field 'businessReviewsView'");
    target.reviewRatingBar = Utils.findRequiredViewAsType(source, R.id.reviewRatingBar, "field 'reviewRatingBar'", RatingBar.class);
    target.ratingText = Utils.findRequiredViewAsType(source, R.id.ratingText, "field 'ratingText'", TextView.class);
    // backArrow fills no field on the activity. It is required only so its click reaches
    // OnClickBackArrow, and the description names that method for the error message.
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'OnClickBackArrow'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBackArrow();
      }
    });
    // Required in the same way, so a layout without closeSortOptions fails during binding.
    view = Utils.findRequiredView(source, R.id.closeSortOptions, "method 'onClickCloseSortOptions'");
    closeSortOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseSortOptions();
      }
    });
    // The next four views are optional and bound only for clicks. A missing id just leaves its
    // private field null, and unbind skips it.
    view = source.findViewById(R.id.mapPreviewFrame);
    if (view != null) {
      mapPreviewFrameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getDirections();
        }
      });
    }
    view = source.findViewById(R.id.top_save_button);
    if (view != null) {
      topSaveButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSaveLink();
        }
      });
    }
    view = source.findViewById(R.id.visitWebsite);
    if (view != null) {
      visitWebsiteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.visitDealerWebsite();
        }
      });
    }
    view = source.findViewById(R.id.emailDealer);
    if (view != null) {
      emailDealerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickEmailDealer();
        }
      });
    }
    // Both close buttons for the hours and reviews panels are required, so their private fields
    // are never null after construction.
    view = Utils.findRequiredView(source, R.id.closeBusinessHours, "method 'onClickCloseBusinessHours'");
    closeBusinessHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBusinessHours();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBusinessReviews, "method 'onClickCloseBusinessReviews'");
    closeBusinessReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBusinessReviews();
      }
    });
  }

  @Override
  public void unbind() {
    DealerDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw, instead of nulling fields on an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity keeps no references to views
    // after unbinding.
    target.tabletNavigationBar = null;
    target.phoneNavigationBar = null;
    target.dealerDetailToolbar = null;
    target.numberOfAds = null;
    target.saveIcon = null;
    target.recyclerView = null;
    target.shimmerLayout = null;
    target.loadingBg = null;
    target.dealershipName = null;
    target.currentDealerSort = null;
    target.sortOptionsPanel = null;
    target.sortOptionsList = null;
    target.savelink = null;
    target.businessHoursView = null;
    target.businessReviewsView = null;
    target.reviewRatingBar = null;
    target.ratingText = null;

    // Optional click views are null-checked because the constructor stored them only when found.
    if (currentDealerSortView != null) {
      currentDealerSortView.setOnClickListener(null);
      currentDealerSortView = null;
    }
    if (savelinkView != null) {
      savelinkView.setOnClickListener(null);
      savelinkView = null;
    }
    // Required click views were always stored, so their listeners are removed without a check.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    closeSortOptionsView.setOnClickListener(null);
    closeSortOptionsView = null;
    if (mapPreviewFrameView != null) {
      mapPreviewFrameView.setOnClickListener(null);
      mapPreviewFrameView = null;
    }
    if (topSaveButtonView != null) {
      topSaveButtonView.setOnClickListener(null);
      topSaveButtonView = null;
    }
    if (visitWebsiteView != null) {
      visitWebsiteView.setOnClickListener(null);
      visitWebsiteView = null;
    }
    if (emailDealerView != null) {
      emailDealerView.setOnClickListener(null);
      emailDealerView = null;
    }
    closeBusinessHoursView.setOnClickListener(null);
    closeBusinessHoursView = null;
    closeBusinessReviewsView.setOnClickListener(null);
    closeBusinessReviewsView = null;
  }
}
