/*
 * Connects PaaLandingActivity's view fields to views in its layout. It links an optional profile
 * button to loadProfile and the required edit-listings view to onClickEditListingsButton.
 * startPrice, yearMakeModel and editActiveListings must exist or the binding throws. formLink, the
 * three navigation bars and the profile button may be absent, leaving their field or listener
 * null. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaLandingActivity_ViewBinding implements Unbinder {
    private PaaLandingActivity target;

    private View view7f0a0117;
    private View view7f0a022b;

    public PaaLandingActivity_ViewBinding(PaaLandingActivity target) {
        // Uses the window's decor view, so the content view must be set before binding or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PaaLandingActivity_ViewBinding(final PaaLandingActivity target, View source) {
        this.target = target;

        View view;
        target.startPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'startPrice'", TextView.class);
        target.yearMakeModel = Utils.findRequiredViewAsType(source, R.id.year_make_model, "field 'yearMakeModel'", AutoCompleteTextView.class);
        target.formLink = Utils.findOptionalViewAsType(source, R.id.formLink, "field 'formLink'", TextView.class);
        // Any of the three toolbars may be missing from the layout, so each of these fields can be
        // null independently.
        target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
        target.phoneNavigationBar = Utils.findOptionalViewAsType(source, R.id.phoneNavigationBarBottom, "field 'phoneNavigationBar'", Toolbar.class);
        target.phoneNavigationBarTop = Utils.findOptionalViewAsType(source, R.id.phoneNavigationBarTop, "field 'phoneNavigationBarTop'", Toolbar.class);
        // The profile button is optional: its listener is attached, and the view remembered, only
        // when the lookup finds it.
        view = source.findViewById(R.id.button_profile);
        if (view != null) {
            view7f0a0117 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.loadProfile();
                }
            });
        }
        // editActiveListings is required but bound only for its click. No field of the activity
        // keeps it.
        view = Utils.findRequiredView(source, R.id.editActiveListings, "method 'onClickEditListingsButton'");
        view7f0a022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditListingsButton();
            }
        });
    }

    @Override
    public void unbind() {
        PaaLandingActivity target = this.target;
        // Clearing this.target right after this check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startPrice = null;
        target.yearMakeModel = null;
        target.formLink = null;
        target.tabletNavigationBar = null;
        target.phoneNavigationBar = null;
        target.phoneNavigationBarTop = null;

        // This null check mirrors the optional profile lookup. The edit-listings view is always
        // set, so it is detached unconditionally.
        if (view7f0a0117 != null) {
            view7f0a0117.setOnClickListener(null);
            view7f0a0117 = null;
        }
        view7f0a022b.setOnClickListener(null);
        view7f0a022b = null;
    }
}
