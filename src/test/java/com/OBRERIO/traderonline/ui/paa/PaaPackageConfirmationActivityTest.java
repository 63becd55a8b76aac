/*
 * Robolectric tests of the order summary that ends the place-an-ad flow: how its total reacts to
 * promo codes, and when checkout publishes the draft. Each test creates a draft with a paid
 * package directly through the API and opens the summary on its id. For checkout, the test
 * captures the billing screen the summary starts for a result. The result fed back decides whether
 * the completed screen opens and whether the server status moves from "M" to "A".
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.paa.SellFlow.assertStatus;
import static com.OBRERIO.traderonline.ui.paa.SellFlow.follow;
import static com.OBRERIO.traderonline.ui.paa.SellFlow.started;
import static com.OBRERIO.traderonline.ui.paa.SellFlow.tapEnd;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.DropInActivity;
import com.braintreepayments.api.DropInResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaaPackageConfirmationActivityTest {

    /** The summary of a signed-in user's draft ordered with the Enhanced package ($30). */
    private static PaaPackageConfirmationActivity summaryOfPaidDraft() {
        Activity main = SellFlow.signedIn();
        String id = SellFlow.draftWithPackage(main, "2");
        // The summary is built straight from an intent carrying the draft id, so no earlier
        // screens are involved.
        Intent intent = new Intent(main, PaaPackageConfirmationActivity.class).putExtra(MainActivity.DRAFT_AD_ID, id);
        PaaPackageConfirmationActivity summary = Robolectric.buildActivity(PaaPackageConfirmationActivity.class, intent).setup().get();
        // The terms section and the total are awaited together, so no test clicks or reads before
        // both are shown.
        waitFor(() -> summary.findViewById(R.id.termsSection).getVisibility() == View.VISIBLE
                && "$30.00".equals(text(summary, R.id.orderTotal)));
        return summary;
    }

    /** Accepts the terms, checks out and returns the billing screen the checkout opened. */
    private static IntentForResult checkOut(Activity summary) {
        click(summary, R.id.checkTerms);
        click(summary, R.id.next_button);
        // The billing screen is started for a result, so it is read from this activity's result
        // queue rather than with SellFlow.started.
        IntentForResult billing = shadowOf(summary).getNextStartedActivityForResult();
        assertEquals(DropInActivity.class.getName(), billing.intent.getComponent().getClassName());
        return billing;
    }

    private static String adId(Activity summary) {
        return summary.getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);
    }

    @Test
    public void aPaidPackageTheBillingStandInLeavesUnpaidIsNotPublished() {
        PaaPackageConfirmationActivity summary = summaryOfPaidDraft();
        IntentForResult billing = checkOut(summary);

        // The billing activity is really created from the checkout intent and left untouched.
        // Whatever result it has set by then, with no card entered, is passed back to the summary.
        DropInActivity dropIn = Robolectric.buildActivity(DropInActivity.class, billing.intent).setup().get();
        shadowOf(summary).receiveResult(billing.intent, shadowOf(dropIn).getResultCode(), shadowOf(dropIn).getResultIntent());
        idle();

        // No completed screen was started and the server still holds "M", so the listing stays a
        // draft.
        assertNull(started(PaaCompletedListingActivity.class));
        assertStatus(summary, adId(summary), "M");
    }

    @Test
    public void aPaymentThisTestMakesPublishesTheListing() {
        PaaPackageConfirmationActivity summary = summaryOfPaidDraft();
        IntentForResult billing = checkOut(summary);

        // A DropInResult built here with a card nonce is delivered as RESULT_OK, under the extra
        // key the summary reads, the way a completed payment would be.
        DropInResult paid = new DropInResult(new CardNonce("test-card-nonce", "411111", "1111"));
        shadowOf(summary).receiveResult(billing.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", paid));

        // Publishing is checked twice: the completed screen says the listing is live, and the
        // server status is now "A".
        PaaCompletedListingActivity done = follow(PaaCompletedListingActivity.class);
        waitFor(() -> done.getString(R.string.listing_now_live).equals(text(done, R.id.listing_status)));
        assertStatus(done, adId(summary), "A");
    }

    @Test
    public void aBadPromoCodeIsRefusedAndAGoodOneRecomputesTheTotal() {
        PaaPackageConfirmationActivity summary = summaryOfPaidDraft();
        EditText promo = summary.findViewById(R.id.promo_code);

        promo.setText("BOGUS");
        // The code is submitted by a tap on the field's end, the same way as the keyword box.
        tapEnd(promo);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused code only shows a toast naming the code; the total stays at $30.00.
        assertEquals("Promo code BOGUS is not valid.", ShadowToast.getTextOfLatestToast());
        assertEquals("$30.00", text(summary, R.id.orderTotal));

        promo.setText("SPRING20");
        tapEnd(promo);
        // The good code takes 20 percent off $30.00, which is $6.00. The total becomes $24.00 and
        // the discount line shows $6.00 with a leading minus.
        waitFor(() -> "$24.00".equals(text(summary, R.id.orderTotal)));
        assertEquals("- $6.00", text(summary, R.id.discount));
    }
}
