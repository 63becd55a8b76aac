/*
 * Binds the dialog_ok layout: a RelativeLayout holding title and message texts, a divider and an
 * ok TextView, all required. Callers inflate it or bind an existing root, then reach each view
 * through the fields.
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

public final class DialogOkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView divider;

    /**
     * This field is filled from the id message_text, because bind maps snake_case ids to camelCase
     * fields. Renaming the id in the layout therefore means changing the R.id reference in bind,
     * not this field.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView titleText;

    private DialogOkBinding(@NonNull RelativeLayout rootView, @NonNull TextView divider,
                            @NonNull TextView messageText, @NonNull TextView ok, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.messageText = messageText;
        this.ok = ok;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the root, so attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.dialog_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Views are checked in the order divider, message_text, ok, title_text. If
            // message_text and ok are both absent, the exception names message_text and ok is
            // never looked up.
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

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for any other root type, even when
            // all four children exist.
            return new DialogOkBinding((RelativeLayout) rootView, divider, messageText, ok, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
