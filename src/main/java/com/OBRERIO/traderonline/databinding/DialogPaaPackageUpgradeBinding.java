/*
 * Binds the dialog_paa_package_upgrade layout: a LinearLayout root with a title text, a divider, a
 * cancel TextView and three option groups. Each option group has its own option TextView, divider
 * TextView and section LinearLayout. All twelve views are required, so bind either returns a fully
 * populated binding or throws naming the first absent id. Callers inflate the layout or bind an
 * existing root, then reach each view through the fields.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class DialogPaaPackageUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView divider;

    @NonNull
    public final TextView optionOne;

    @NonNull
    public final TextView optionOneDivider;

    /**
     * This is the section container for option one, held apart from optionOne so the group and its
     * text can be reached separately.
     */
    @NonNull
    public final LinearLayout optionOneSection;

    @NonNull
    public final TextView optionThree;

    @NonNull
    public final TextView optionThreeDivider;

    @NonNull
    public final LinearLayout optionThreeSection;

    @NonNull
    public final TextView optionTwo;

    @NonNull
    public final TextView optionTwoDivider;

    @NonNull
    public final LinearLayout optionTwoSection;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes the twelve views in a fixed order. Many neighbours share the TextView
     * type, so two swapped arguments at the call in bind would still compile and put views into
     * the wrong fields.
     */
    private DialogPaaPackageUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                           @NonNull TextView divider, @NonNull TextView optionOne, @NonNull TextView optionOneDivider,
                                           @NonNull LinearLayout optionOneSection, @NonNull TextView optionThree,
                                           @NonNull TextView optionThreeDivider, @NonNull LinearLayout optionThreeSection,
                                           @NonNull TextView optionTwo, @NonNull TextView optionTwoDivider,
                                           @NonNull LinearLayout optionTwoSection, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.divider = divider;
        this.optionOne = optionOne;
        this.optionOneDivider = optionOneDivider;
        this.optionOneSection = optionOneSection;
        this.optionThree = optionThree;
        this.optionThreeDivider = optionThreeDivider;
        this.optionThreeSection = optionThreeSection;
        this.optionTwo = optionTwo;
        this.optionTwoDivider = optionTwoDivider;
        this.optionTwoSection = optionTwoSection;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaaPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, giving a detached root without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaaPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation; addView below does that, so bind always
        // works on the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_paa_package_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaaPackageUpgradeBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookups go cancel, divider, then the text, divider and section of options one, three
            // and two, with title_text last. The first null ends the search, e.g. with option_two
            // and title_text both absent the error names option_two.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.option_one;
            TextView optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = R.id.option_one_divider;
            TextView optionOneDivider = ViewBindings.findChildViewById(rootView, id);
            if (optionOneDivider == null) {
                break missingId;
            }

            // Sections are LinearLayouts; a section id placed on another view type makes this
            // assignment throw ClassCastException instead of breaking out.
            id = R.id.option_one_section;
            LinearLayout optionOneSection = ViewBindings.findChildViewById(rootView, id);
            if (optionOneSection == null) {
                break missingId;
            }

            // Option three is looked up before option two, so a missing option_three is reported
            // ahead of a missing option_two.
            id = R.id.option_three;
            TextView optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }

            id = R.id.option_three_divider;
            TextView optionThreeDivider = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeDivider == null) {
                break missingId;
            }

            id = R.id.option_three_section;
            LinearLayout optionThreeSection = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeSection == null) {
                break missingId;
            }

            id = R.id.option_two;
            TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = R.id.option_two_divider;
            TextView optionTwoDivider = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoDivider == null) {
                break missingId;
            }

            id = R.id.option_two_section;
            LinearLayout optionTwoSection = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoSection == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast last, once all twelve children are found, so a root that is not a
            // LinearLayout fails here.
            return new DialogPaaPackageUpgradeBinding((LinearLayout) rootView, cancel, divider, optionOne,
                    optionOneDivider, optionOneSection, optionThree, optionThreeDivider, optionThreeSection, optionTwo,
                    optionTwoDivider, optionTwoSection, titleText);
        }
        // This line is reached only through a break, so id holds the required view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
