/*
 * Wraps the content_detail_option_buttons layout so callers reach its two RelativeLayout buttons
 * and their text and icon TextViews through typed fields instead of repeated lookups. Callers
 * either inflate the layout, which passes the new root to bind, or call bind directly on a root
 * that is already inflated. bind resolves every view once and the constructor stores them, so the
 * fields never change afterwards. A layout lacking any required id makes bind throw rather than
 * return a partial binding.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ContentDetailOptionButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView: bind casts the root itself into this field instead of
     * looking up a child, so both fields point at the layout's root LinearLayout.
     */
    @NonNull
    public final LinearLayout optionButtons;

    @NonNull
    public final RelativeLayout optionTwoButton;

    @NonNull
    public final TextView optionTwoButtonText;

    @NonNull
    public final TextView optionTwoIcon;

    @NonNull
    public final RelativeLayout paymentsButton;

    @NonNull
    public final TextView paymentsButtonText;

    @NonNull
    public final TextView paymentsIcon;

    private ContentDetailOptionButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionButtons,
                                              @NonNull RelativeLayout optionTwoButton, @NonNull TextView optionTwoButtonText, @NonNull TextView optionTwoIcon,
                                              @NonNull RelativeLayout paymentsButton, @NonNull TextView paymentsButtonText, @NonNull TextView paymentsIcon) {
        this.rootView = rootView;
        this.optionButtons = optionButtons;
        this.optionTwoButton = optionTwoButton;
        this.optionTwoButtonText = optionTwoButtonText;
        this.optionTwoIcon = optionTwoIcon;
        this.paymentsButton = paymentsButton;
        this.paymentsButtonText = paymentsButtonText;
        this.paymentsIcon = paymentsIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDetailOptionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDetailOptionButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is always done separately below. As a result, attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.content_detail_option_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDetailOptionButtonsBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // This cast throws ClassCastException if bind is handed a root that is not a
            // LinearLayout.
            LinearLayout optionButtons = (LinearLayout) rootView;

            // id is assigned before each lookup so that after a break it still holds the id that
            // was not found; lookups stop at the first miss.
            id = R.id.optionTwoButton;
            RelativeLayout optionTwoButton = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoButton == null) {
                break missingId;
            }

            id = R.id.optionTwoButtonText;
            TextView optionTwoButtonText = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoButtonText == null) {
                break missingId;
            }

            id = R.id.optionTwoIcon;
            TextView optionTwoIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoIcon == null) {
                break missingId;
            }

            id = R.id.paymentsButton;
            RelativeLayout paymentsButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentsButton == null) {
                break missingId;
            }

            id = R.id.paymentsButtonText;
            TextView paymentsButtonText = ViewBindings.findChildViewById(rootView, id);
            if (paymentsButtonText == null) {
                break missingId;
            }

            id = R.id.paymentsIcon;
            TextView paymentsIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentsIcon == null) {
                break missingId;
            }

            return new ContentDetailOptionButtonsBinding((LinearLayout) rootView, optionButtons, optionTwoButton,
                    optionTwoButtonText, optionTwoIcon, paymentsButton, paymentsButtonText, paymentsIcon);
        }
        // Turns the numeric id into its full resource name so the message names the missing view,
        // e.g. a name ending in id/paymentsIcon when that is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
