/*
 * Robolectric tests of the place-an-ad form, along with the helpers that other sell-flow tests
 * reuse to reach it. formFor types a partial keyword and waits until the landing's suggestion list
 * holds the full one. It then submits the full keyword and opens the form the landing starts. fill
 * and saveDraft complete the form and press Next. Each test reads the draft back with
 * SellFlow.listing, so the assertions check what the server stored, not what the screen shows.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.paa.SellFlow.follow;
import static com.OBRERIO.traderonline.ui.paa.SellFlow.listing;
import static com.OBRERIO.traderonline.ui.paa.SellFlow.tapEnd;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.databinding.ComponentPaaFormElementsBinding;
import com.OBRERIO.traderonline.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PaaFormActivityTest {

    /** The form as the landing opens it for "2019 Honda CBR600RR". */
    static PaaFormActivity formFor(Activity landing) {
        // The full keyword is typed only after the prefix has brought it back as a suggestion, so
        // the tap on the box's end comes after the suggestions have loaded.
        AutoCompleteTextView box = landing.findViewById(R.id.year_make_model);
        box.setText("2019 Honda");
        waitFor(() -> PaaLandingActivityTest.offers(box, "2019 Honda CBR600RR"));
        box.setText("2019 Honda CBR600RR");
        tapEnd(box);
        PaaFormActivity form = follow(PaaFormActivity.class);
        // The trims follow the model, the categories (which Next requires) come apart from them.
        waitFor(() -> form.paaFormElementsBinding.trimSpinner.getCount() > 2
                && form.paaFormElementsBinding.categorySpinner.getSelectedItemPosition() > 0);
        return form;
    }

    /**
     * Labels are compared case-insensitively against String.valueOf of each item, so "ABS" matches
     * an item read back as "Abs". The loop does not stop at a match, so with duplicates the last
     * one stays selected, and with no match the selection is left unchanged. idle then runs
     * whatever the selection posted to the main thread.
     */
    static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equalsIgnoreCase(String.valueOf(spinner.getItemAtPosition(i)))) spinner.setSelection(i);
        }
        idle();
    }

    /** Fills the rest of the form: trim, price, mileage and description. */
    static void fill(PaaFormActivity form, String price) {
        ComponentPaaFormElementsBinding fields = form.paaFormElementsBinding;
        select(fields.trimSpinner, "ABS");
        fields.price.setText(price);
        fields.description.setText("Garage kept, new tires.");
        // Typed with a grouping comma; the first test checks that it arrives on the server as the
        // integer 4200.
        form.paaAdditionalDetailsBinding.mileage.setText("4,200");
    }

    /** Fills the form and taps Next: the photos step opens on the saved draft (its intent). */
    static Intent saveDraft(PaaFormActivity form, String price) {
        fill(form, price);
        form.paaFormBottomButtonsBinding.nextButton.performClick();
        // The one-slot array lets the lambda keep the intent once found. Without it, every later
        // check would pull, and discard, more started intents.
        Intent[] photos = new Intent[1];
        waitFor(() -> photos[0] != null || (photos[0] = SellFlow.started(PaaPhotosActivity.class)) != null);
        return photos[0];
    }

    @Test
    public void nextSavesTheDraftWithTheEnteredFieldsOnTheServer() {
        PaaFormActivity form = formFor(SellFlow.sellTab(SellFlow.signedIn()));

        // The photos intent carries the new draft's id under DRAFT_AD_ID; the server record is
        // looked up by it.
        String id = saveDraft(form, "7,500").getStringExtra(MainActivity.DRAFT_AD_ID);

        MyListing draft = listing(form, id);
        assertEquals("M", draft.getStatus());
        // The read-back values are normalized: the model's letters come back with only the first
        // capitalized, and the price comes back without its comma.
        assertEquals("2019 Honda Cbr600rr", draft.getYearMakeModel());
        assertEquals("Abs", draft.getTrimName());
        assertEquals("7500", draft.getPrice());
        assertEquals(Integer.valueOf(4200), draft.getMileage());
        // Checked with contains, so the stored description may hold more text; the failure message
        // shows the actual description.
        assertTrue(draft.getDescription(), draft.getDescription().contains("Garage kept, new tires."));
    }

    @Test
    public void aSignInTheFormAsksForBringsTheUserBackToTheSavedDraft() {
        // Here the user starts signed out, so Next shows a dialog whose ok view leads to
        // MainActivity for sign-in.
        PaaFormActivity form = formFor(SellFlow.sellTab());
        fill(form, "7,500");
        form.paaFormBottomButtonsBinding.nextButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        Activity signIn = follow(MainActivity.class);
        // After sign-in the app returns to the form by itself; the test follows that intent
        // instead of reopening the form.
        SellFlow.signIn(signIn, SEEDED_EMAIL, SEEDED_PASSWORD);
        PaaFormActivity back = follow(PaaFormActivity.class);
        Intent[] photos = new Intent[1];
        // Unlike saveDraft, each check also advances the main looper's clock by 25 ms. The form's
        // delayed step therefore fires after about 40 checks (1000 / 25), well inside waitFor's
        // limit of 200.
        waitFor(() -> {
            // The form's one-second wait runs on the test's clock, no faster than the requests.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            return photos[0] != null || (photos[0] = SellFlow.started(PaaPhotosActivity.class)) != null;
        });
        // The draft read back from the server still holds the values that were filled in before
        // signing in.
        MyListing draft = listing(back, photos[0].getStringExtra(MainActivity.DRAFT_AD_ID));
        assertEquals("2019 Honda Cbr600rr", draft.getYearMakeModel());
        assertEquals("7500", draft.getPrice());
    }
}
