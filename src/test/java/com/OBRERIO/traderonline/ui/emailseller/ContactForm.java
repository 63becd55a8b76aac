/*
 * Helpers for the contact-form tests. fromDetail resets the sample data, opens a listing's detail
 * screen, taps one of its buttons and opens whichever activity that started, found by class name.
 * pick, fillIn and send drive the form, and title reads the heading of whichever kind of dialog
 * answers. lastLead returns the newest lead JSON that StubServer recorded.
 */
package com.OBRERIO.traderonline.ui.emailseller;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.started;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * Opens a contact form from the vehicle detail screen, fills it in and reads what the stand-in
 * server received.
 */
final class ContactForm {
    private ContactForm() {
    }

    /** The contact form a button of the listing's detail screen opens, against fresh sample data. */
    @SuppressWarnings("unchecked")
    static Activity fromDetail(long dealerId, long adId, int button) {
        DetailScreen.freshData();
        Activity detail = DetailScreen.openDetail(dealerId, adId);
        // Fails at once if the button is not visible, instead of clicking a hidden view.
        assertTrue(detail.findViewById(button).isShown());
        detail.findViewById(button).performClick();
        // started returns the intent the detail screen launched. The class is resolved from it, so
        // one helper serves every button that opens a form.
        Intent form = started(detail);
        try {
            return open((Class<Activity>) Class.forName(form.getComponent().getClassName()), form);
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test instead of being hidden.
            throw new AssertionError(e);
        }
    }

    /** The form again with the same launch intent. */
    static Activity reopen(Activity form) {
        // A fresh instance of the same class, built from the same launch intent.
        return open(form.getClass(), form.getIntent());
    }

    /** Picks the item once the list holds it, again if a later answer reloads the list. */
    static void pick(Activity form, int spinner, String item) {
        Spinner list = form.findViewById(spinner);
        waitFor(() -> {
            // When the item is already selected, wait 200 ms and check again, because a later
            // answer may reload the list and reset it. Only a selection that survives returns
            // true.
            if (item.equals(String.valueOf(list.getSelectedItem()))) {
                settle();
                return item.equals(String.valueOf(list.getSelectedItem()));
            }
            // Otherwise select the matching position and return false, so waitFor polls again and
            // the next pass confirms the selection.
            for (int i = 0; i < list.getCount(); i++) {
                if (item.equals(String.valueOf(list.getItemAtPosition(i)))) list.setSelection(i);
            }
            idle();
            return false;
        });
    }

    private static void settle() {
        try {
            // 200 ms gives a late answer time to arrive before the selection is checked again.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
    }

    static void fillIn(Activity form, String first, String last, String email) {
        type(form, R.id.firstName, first);
        type(form, R.id.lastName, last);
        type(form, R.id.email, email);
    }

    /** Taps send and waits for the dialog that answers it: its title. */
    static String send(Activity form) {
        // Records the current dialog, so an older one is never taken as the answer.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.doneButton).performClick();
        // Waits for a new dialog with a title other than "Sending Message", so the progress dialog
        // is skipped.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && title(ShadowDialog.getLatestDialog()) != null
                && !"Sending Message".equals(title(ShadowDialog.getLatestDialog())));
        return title(ShadowDialog.getLatestDialog());
    }

    static String title(Dialog dialog) {
        // A dialog with a title_text view is read from it. Otherwise the platform title comes from
        // Robolectric's shadow, and the result is null when that title is null as well.
        TextView thanks = dialog.findViewById(R.id.title_text);
        if (thanks != null) return thanks.getText().toString();
        CharSequence title = org.robolectric.Shadows.shadowOf(dialog).getTitle();
        return title == null ? null : title.toString();
    }

    static JsonObject lastLead() {
        List<JsonObject> leads = StubServer.leads();
        // The newest lead is last. An empty list throws IndexOutOfBoundsException.
        return leads.get(leads.size() - 1);
    }
}
