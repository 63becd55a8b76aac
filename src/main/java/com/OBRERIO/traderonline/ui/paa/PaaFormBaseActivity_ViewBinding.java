/*
 * Connects PaaFormBaseActivity's view fields to views in its layout, and sends clicks on the next
 * button, the price row and an optional close button to the activity's own methods. The
 * constructor looks up each view under one source view and stores it in a field of the target. A
 * required lookup throws if the layout lacks that id, while an optional one leaves the field null.
 * The three clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners. After unbind the activity's view fields are null again, and unbind may run only
 * once.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaFormBaseActivity_ViewBinding implements Unbinder {
    /**
     * This stays non-null from construction until unbind, which uses null here to mean the
     * bindings are already cleared.
     */
    private PaaFormBaseActivity target;

    /**
     * These hold the views that got a click listener, so unbind can remove each listener. The
     * close-button field stays null when the layout has no closeButton.
     */
    private View view7f0a03b9;
    private View view7f0a0480;
    private View view7f0a016b;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below find nothing and throw.
     */
    public PaaFormBaseActivity_ViewBinding(PaaFormBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaaFormBaseActivity_ViewBinding(final PaaFormBaseActivity target, View source) {
        this.target = target;

        View view;
        // These are optional lookups: if an id is missing from the layout, the field is left null
        // and any code using it must check for null. listLink is filled from the formLink id.
        target.listLink = Utils.findOptionalViewAsType(source, R.id.formLink, "field 'listLink'", TextView.class);
        target.formLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.formLinkIconWrapper, "field 'formLinkIconWrapper'", FrameLayout.class);
        target.formLinkIcon = Utils.findOptionalViewAsType(source, R.id.formLinkIcon, "field 'formLinkIcon'", TextView.class);
        target.formLinkText = Utils.findOptionalViewAsType(source, R.id.formLinkText, "field 'formLinkText'", TextView.class);
        // Required lookups start here: a missing id, or a view of a different class, makes the
        // binding throw instead of leaving a null field.
        target.typeButtons = Utils.findRequiredViewAsType(source, R.id.typeButtons, "field 'typeButtons'", RadioGroup.class);
        target.classMotorcyclesButton = Utils.findRequiredViewAsType(source, R.id.classMotorcyclesButton, "field 'classMotorcyclesButton'", RadioButton.class);
        target.classTrailersButton = Utils.findRequiredViewAsType(source, R.id.classTrailersButton, "field 'classTrailersButton'", RadioButton.class);
        target.classSection = Utils.findRequiredViewAsType(source, R.id.class_section, "field 'classSection'", RelativeLayout.class);
        target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
        target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
        target.makeSpinner = Utils.findRequiredViewAsType(source, R.id.make_spinner, "field 'makeSpinner'", Spinner.class);
        target.modelSpinner = Utils.findRequiredViewAsType(source, R.id.model_spinner, "field 'modelSpinner'", Spinner.class);
        target.trimSpinner = Utils.findRequiredViewAsType(source, R.id.trim_spinner, "field 'trimSpinner'", Spinner.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
        target.taglineSpinner = Utils.findRequiredViewAsType(source, R.id.tagline_spinner, "field 'taglineSpinner'", Spinner.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
        target.dollarSign = Utils.findRequiredViewAsType(source, R.id.dollar_sign, "field 'dollarSign'", TextView.class);
        target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.category_spinner, "field 'categorySpinner'", Spinner.class);
        target.adTitle = Utils.findRequiredViewAsType(source, R.id.adTitle, "field 'adTitle'", TextView.class);
        target.detailsHeader = Utils.findRequiredViewAsType(source, R.id.detailsHeader, "field 'detailsHeader'", LinearLayout.class);
        target.descriptionToolbar = Utils.findRequiredViewAsType(source, R.id.description_toolbar, "field 'descriptionToolbar'", FrameLayout.class);
        target.descriptionHeader = Utils.findRequiredViewAsType(source, R.id.descriptionHeader, "field 'descriptionHeader'", TextView.class);
        target.checkboxOptionsView = Utils.findRequiredViewAsType(source, R.id.checkbox_options_view, "field 'checkboxOptionsView'", LinearLayout.class);
        // The tablet navigation bar is optional, so tabletNavigationBar may be null.
        target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
        // The next button is fetched once as a plain View, so the same object is both cast into
        // nextButton and given the click listener.
        view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onClickNextButton'");
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
        view7f0a03b9 = view;
        // The debouncing listener drops a second tap that arrives before the first is handled, so
        // a double tap calls onClickNextButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextButton();
            }
        });
        // price_selection must exist, but it is bound only for its click and no field keeps it. A
        // tap anywhere in that row runs setFocusOnPrice.
        view = Utils.findRequiredView(source, R.id.price_selection, "method 'setFocusOnPrice'");
        view7f0a0480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFocusOnPrice();
            }
        });
        // A plain findViewById lets the layout omit the close button. The listener and the
        // remembered view are set only when it is found.
        view = source.findViewById(R.id.closeButton);
        if (view != null) {
            view7f0a016b = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.closeProcess();
                }
            });
        }
        // The colour is resolved once at bind time, using the source view's context, and stored as
        // an int.
        target.paaTypeButtonColor = ContextCompat.getColor(source.getContext(), R.color.paa_type_buttons);
    }

    @Override
    public void unbind() {
        PaaFormBaseActivity target = this.target;
        // Because this.target is cleared right after this check, a second call to unbind throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listLink = null;
        target.formLinkIconWrapper = null;
        target.formLinkIcon = null;
        target.formLinkText = null;
        target.typeButtons = null;
        target.classMotorcyclesButton = null;
        target.classTrailersButton = null;
        target.classSection = null;
        target.classSpinner = null;
        target.yearSpinner = null;
        target.makeSpinner = null;
        target.modelSpinner = null;
        target.trimSpinner = null;
        target.price = null;
        target.taglineSpinner = null;
        target.description = null;
        target.counter = null;
        target.dollarSign = null;
        target.categorySpinner = null;
        target.adTitle = null;
        target.detailsHeader = null;
        target.descriptionToolbar = null;
        target.descriptionHeader = null;
        target.checkboxOptionsView = null;
        target.tabletNavigationBar = null;
        target.nextButton = null;

        // The next-button and price views came from required lookups, so they are always set here.
        // The close button needs the null check because it may never have been found.
        view7f0a03b9.setOnClickListener(null);
        view7f0a03b9 = null;
        view7f0a0480.setOnClickListener(null);
        view7f0a0480 = null;
        if (view7f0a016b != null) {
            view7f0a016b.setOnClickListener(null);
            view7f0a016b = null;
        }
    }
}
