/*
 * Connects a DealerSearchActivity to the views of its layout. The constructor looks up each id
 * under a source view and stores the result in one of the activity's fields. It also attaches
 * debounced click listeners that call activity methods, and keeps every view that got a listener
 * in a field of its own. unbind later nulls the same activity fields and detaches exactly those
 * listeners. Ids looked up as optional leave their field null when the layout lacks them, so one
 * binding serves layouts that differ in which ids they contain.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsSectionLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The target doubles as the bound/unbound flag: unbind sets it to null, and a null target means
 * the bindings were already cleared.
 */
public class DealerSearchActivity_ViewBinding implements Unbinder {
  private DealerSearchActivity target;

  /**
   * These views are remembered only so that unbind can remove the listeners set on them. Each
   * stays null when its view was absent, except closeSortOptionsClick, which the constructor
   * always fills.
   */
  private View searchFilterClick;
  private View currentSortSettingsClick;
  private View closeSortOptionsClick;
  private View doneLinkClick;
  private View refineOptionsListClick;
  private View backToRefineMainClick;

  /**
   * The window's decor view is the search root, so the activity's content view must already be
   * set; otherwise the required lookups below throw.
   */
  public DealerSearchActivity_ViewBinding(DealerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerSearchActivity_ViewBinding(final DealerSearchActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup returns null for an id missing from source instead of throwing, so code
    // using these fields must allow for null.
    target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
    target.phoneNavigationBar = Utils.findOptionalViewAsType(source, R.id.phoneNavigationBarBottom, "field 'phoneNavigationBar'", Toolbar.class);
    target.numberOfResults = Utils.findOptionalViewAsType(source, R.id.numberOfResults, "field 'numberOfResults'", TextView.class);
    // A plain findViewById, not a required lookup, lets layouts without search_filter skip both
    // the field and the listener; the null check below guards the listener.
    view = source.findViewById(R.id.search_filter);
    target.searchFilter = Utils.castView(view, R.id.search_filter, "field 'searchFilter'", TextView.class);
    if (view != null) {
      searchFilterClick = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
      // search filter twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openSearchFilter();
        }
      });
    }
    view = source.findViewById(R.id.currentSortSettings);
    target.currentSortSettings = Utils.castView(view, R.id.currentSortSettings, "field 'currentSortSettings'", TextView.class);
    if (view != null) {
      currentSortSettingsClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.displaySortOptions();
        }
      });
    }
    // Required lookups throw when the id is missing or holds another view type. Any layout used
    // here must therefore contain recyclerView, loadingView, sort_options, sort_options_list and
    // closeSortOptions.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    target.sortOptionsPanel = Utils.findRequiredView(source, R.id.sort_options, "field 'sortOptionsPanel'");
    target.sortOptionsList = Utils.findRequiredViewAsType(source, R.id.sort_options_list, "field 'sortOptionsList'", ListView.class);
    // These fields are assigned straight from findViewById with no type check, so they take
    // whatever view the layout holds and are null when the id is absent.
    target.refineLocationSliderSection = source.findViewById(R.id.refineLocationSliderSection);
    target.zipcodeField = Utils.findOptionalViewAsType(source, R.id.zipcodeField, "field 'zipcodeField'", EditText.class);
    target.refineListZipcode = Utils.findOptionalViewAsType(source, R.id.refineListZipcode, "field 'refineListZipcode'", EditText.class);
    target.refineLocationHeader = Utils.findOptionalViewAsType(source, R.id.refineLocationHeader, "field 'refineLocationHeader'", TextView.class);
    target.locationSeekBar = Utils.findOptionalViewAsType(source, R.id.locationSeekBar, "field 'locationSeekBar'", SeekBar.class);
    target.refineSuboptions = source.findViewById(R.id.refineSuboptions);
    target.suboptionsHeader = source.findViewById(R.id.suboptionsHeader);
    target.verticalSuboptionsSubHeader = source.findViewById(R.id.verticalSuboptionsSubHeader);
    target.locationSuboptionsSubHeader = source.findViewById(R.id.locationSuboptionsSubHeader);
    target.verticalRefineSuboptionsRecycler = Utils.findOptionalViewAsType(source, R.id.verticalRefineSuboptionsRecycler, "field 'verticalRefineSuboptionsRecycler'", VerticalRefineSuboptionsSectionLayout.class);
    target.refineDealerSearchOptions = Utils.findOptionalViewAsType(source, R.id.refineDealerSearchOptions, "field 'refineDealerSearchOptions'", RelativeLayout.class);
    target.phoneNavigationBarTop = Utils.findOptionalViewAsType(source, R.id.phoneNavigationBarTop, "field 'phoneNavigationBarTop'", Toolbar.class);
    // closeSortOptions is required, which is why its listener is set without a null check and why
    // unbind clears it unconditionally.
    view = Utils.findRequiredView(source, R.id.closeSortOptions, "method 'onClickCloseSortOptions'");
    closeSortOptionsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseSortOptions();
      }
    });
    // done_link, refineOptionsListView and backToRefineMain follow the optional pattern: a
    // listener, and a stored view for unbind, only when the id exists.
    view = source.findViewById(R.id.done_link);
    if (view != null) {
      doneLinkClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCloseLocationSliderSection();
        }
      });
    }
    view = source.findViewById(R.id.refineOptionsListView);
    if (view != null) {
      refineOptionsListClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickRefineOptionsListView();
        }
      });
    }
    view = source.findViewById(R.id.backToRefineMain);
    if (view != null) {
      backToRefineMainClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBackToRefineMain();
        }
      });
    }
  }

  @Override
  public void unbind() {
    DealerSearchActivity target = this.target;
    // A second call throws instead of passing silently, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field, so the binding counts as spent even if a later step
    // fails.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the old layout.
    target.tabletNavigationBar = null;
    target.phoneNavigationBar = null;
    target.numberOfResults = null;
    target.searchFilter = null;
    target.currentSortSettings = null;
    target.recyclerView = null;
    target.shimmerLayout = null;
    target.sortOptionsPanel = null;
    target.sortOptionsList = null;
    target.refineLocationSliderSection = null;
    target.zipcodeField = null;
    target.refineListZipcode = null;
    target.refineLocationHeader = null;
    target.locationSeekBar = null;
    target.refineSuboptions = null;
    target.suboptionsHeader = null;
    target.verticalSuboptionsSubHeader = null;
    target.locationSuboptionsSubHeader = null;
    target.verticalRefineSuboptionsRecycler = null;
    target.refineDealerSearchOptions = null;
    target.phoneNavigationBarTop = null;

    // Only views that received a listener in the constructor are non-null here; absent optional
    // views were never stored.
    if (searchFilterClick != null) {
      searchFilterClick.setOnClickListener(null);
      searchFilterClick = null;
    }
    if (currentSortSettingsClick != null) {
      currentSortSettingsClick.setOnClickListener(null);
      currentSortSettingsClick = null;
    }
    // No null check is needed here, because the constructor either stored this view or threw.
    closeSortOptionsClick.setOnClickListener(null);
    closeSortOptionsClick = null;
    if (doneLinkClick != null) {
      doneLinkClick.setOnClickListener(null);
      doneLinkClick = null;
    }
    if (refineOptionsListClick != null) {
      refineOptionsListClick.setOnClickListener(null);
      refineOptionsListClick = null;
    }
    if (backToRefineMainClick != null) {
      backToRefineMainClick.setOnClickListener(null);
      backToRefineMainClick = null;
    }
  }
}
