/*
 * Binds the dialog_two_options layout: a RelativeLayout holding title and message texts, two
 * option TextViews, and divider and vertical_divider TextViews, all required. bind resolves them
 * once, so callers use the fields without further lookups and never see a partially filled
 * binding.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class DialogTwoOptionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView optionOne;

    @NonNull
    public final TextView optionTwo;

    @NonNull
    public final TextView titleText;

    /**
     * This field is mapped from vertical_divider. Like divider it is typed TextView, so a plain
     * View under that id would fail the assignment in bind.
     */
    @NonNull
    public final TextView verticalDivider;

    private DialogTwoOptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView divider,
                                    @NonNull TextView messageText, @NonNull TextView optionOne, @NonNull TextView optionTwo,
                                    @NonNull TextView titleText, @NonNull TextView verticalDivider) {
        this.rootView = rootView;
        this.divider = divider;
        this.messageText = messageText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.titleText = titleText;
        this.verticalDivider = verticalDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; attaching is done below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_two_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoOptionsBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookup order is divider, message_text, option_one, option_two, title_text,
            // vertical_divider. If option_one is the first one missing, later ids are never
            // checked and the message names option_one.
            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The two options are separate required lookups, so a layout with only one option
            // fails here or at option_two rather than binding with a null.
            id = R.id.option_one;
            TextView optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = R.id.option_two;
            TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vertical_divider;
            TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (verticalDivider == null) {
                break missingId;
            }

            // Because the cast comes last, a wrong root type surfaces as ClassCastException only
            // after every child was found.
            return new DialogTwoOptionsBinding((RelativeLayout) rootView, divider, messageText, optionOne, optionTwo,
                    titleText, verticalDivider);
        }
        // id still holds the id of the failed lookup, which is resolved here to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
