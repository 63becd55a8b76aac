/*
 * Wires the dealer detail header holder to its layout: plain views go straight into fields, while
 * six clickable views also get debounced listeners that call the holder's matching onClick method.
 * Each clickable view is found once with findRequiredView, cast into the field, and kept in a
 * private field of the binding so unbind can later detach its listener. unbind first nulls the
 * holder's fields, then removes every listener and drops the kept views, so the views no longer
 * reach the holder through their listeners. Calling unbind a second time throws.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

/**
 * Null after unbind; the check on it is what rejects a second unbind.
 */
public class DealerDetailHeaderViewHolder_ViewBinding implements Unbinder {
  private DealerDetailHeaderViewHolder target;

  /**
   * These six kept views exist so unbind can clear their listeners; the holder has no field for
   * the email button, so emailButtonView is the only handle on it.
   */
  private View addressFrameView;

  private View callButtonView;

  private View websiteButtonView;

  private View currentSortView;

  private View reviewLinkView;

  private View emailButtonView;

  /**
   * target is final because the anonymous listeners below capture it; each listener calls back
   * into this same holder for as long as it stays attached.
   */
  public DealerDetailHeaderViewHolder_ViewBinding(final DealerDetailHeaderViewHolder target,
      View source) {
    this.target = target;

    target.dealerLogo = Utils.findRequiredViewAsType(source, R.id.dealerLogo, "field 'dealerLogo'", ImageView.class);
    target.dealershipName = Utils.findRequiredViewAsType(source, R.id.dealershipName, "field 'dealershipName'", TextView.class);
    // One lookup feeds both the field and the listener: castView checks the type against
    // LinearLayout. The message names both the field and onClickMapButton, so a missing ID reports
    // both uses.
    View view = Utils.findRequiredView(source, R.id.addressFrame, "field 'addressFrame' and method 'onClickMapButton'");
    target.addressFrame = Utils.castView(view, R.id.addressFrame, "field 'addressFrame'", LinearLayout.class);
    addressFrameView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
    // debounced view, until a runnable it posts to the main looper runs, so a quick double tap
    // reaches onClickMapButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMapButton();
      }
    });
    target.dealerAddress = Utils.findRequiredViewAsType(source, R.id.dealerAddress, "field 'dealerAddress'", TextView.class);
    target.cityStateZip = Utils.findRequiredViewAsType(source, R.id.cityStateZip, "field 'cityStateZip'", TextView.class);
    // The same find, cast, keep and listen sequence repeats for the call, website, sort and review
    // views. Skipping the kept-view assignment for any of them would make unbind throw a
    // NullPointerException when it clears that listener.
    view = Utils.findRequiredView(source, R.id.callButton, "field 'callButton' and method 'onClickCallButton'");
    target.callButton = Utils.castView(view, R.id.callButton, "field 'callButton'", TextView.class);
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.websiteButton, "field 'websiteButton' and method 'onClickWebsiteButton'");
    target.websiteButton = Utils.castView(view, R.id.websiteButton, "field 'websiteButton'", TextView.class);
    websiteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWebsiteButton();
      }
    });
    // Container views such as resultsAndSort and the button wrappers are fetched by type only and
    // get no listener.
    target.resultsAndSort = Utils.findRequiredViewAsType(source, R.id.resultsAndSort, "field 'resultsAndSort'", RelativeLayout.class);
    target.numberOfResults = Utils.findRequiredViewAsType(source, R.id.numberOfResults, "field 'numberOfResults'", TextView.class);
    view = Utils.findRequiredView(source, R.id.currentSort, "field 'currentSort' and method 'onClickCurrentSort'");
    target.currentSort = Utils.castView(view, R.id.currentSort, "field 'currentSort'", TextView.class);
    currentSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentSort();
      }
    });
    target.dealerContactButtons = Utils.findRequiredViewAsType(source, R.id.dealerContactButtons, "field 'dealerContactButtons'", LinearLayout.class);
    target.callButtonWrapper = Utils.findRequiredViewAsType(source, R.id.callButtonWrapper, "field 'callButtonWrapper'", FrameLayout.class);
    target.websiteButtonWrapper = Utils.findRequiredViewAsType(source, R.id.websiteButtonWrapper, "field 'websiteButtonWrapper'", FrameLayout.class);
    target.ratingInfo = Utils.findRequiredViewAsType(source, R.id.ratingInfo, "field 'ratingInfo'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.totalRatings = Utils.findRequiredViewAsType(source, R.id.totalRatings, "field 'totalRatings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reviewLink, "field 'reviewLink' and method 'onClickBusinessReviews'");
    target.reviewLink = Utils.castView(view, R.id.reviewLink, "field 'reviewLink'", TextView.class);
    reviewLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBusinessReviews();
      }
    });
    // The email button is bound only for its click; no holder field receives it, so unbind has
    // nothing to null for it besides the listener.
    view = Utils.findRequiredView(source, R.id.emailButton, "method 'onClickEmailButton'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmailButton();
      }
    });
  }

  @Override
  public void unbind() {
    DealerDetailHeaderViewHolder target = this.target;
    // A cleared binding throws rather than repeating the teardown, because the kept views below
    // would already be null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dealerLogo = null;
    target.dealershipName = null;
    target.addressFrame = null;
    target.dealerAddress = null;
    target.cityStateZip = null;
    target.callButton = null;
    target.websiteButton = null;
    target.resultsAndSort = null;
    target.numberOfResults = null;
    target.currentSort = null;
    target.dealerContactButtons = null;
    target.callButtonWrapper = null;
    target.websiteButtonWrapper = null;
    target.ratingInfo = null;
    target.ratingBar = null;
    target.totalRatings = null;
    target.reviewLink = null;

    // Setting each listener to null breaks the link from the view back to the holder through the
    // anonymous listener; the binding then forgets the view as well.
    addressFrameView.setOnClickListener(null);
    addressFrameView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    websiteButtonView.setOnClickListener(null);
    websiteButtonView = null;
    currentSortView.setOnClickListener(null);
    currentSortView = null;
    reviewLinkView.setOnClickListener(null);
    reviewLinkView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
  }
}
