/*
 * Test helpers for the place-an-ad screens, built on ProfileTab's opening, clicking and waiting. A
 * flow starts from a fresh MainActivity, signs in or taps the sell tab, and then uses follow() to
 * open each activity the previous one started. started() is also what Touch.next uses, so both
 * consume the same queue of recorded start intents. draftWithPackage, listing and assertStatus
 * skip the screens and call the app's NebulousApiService directly, blocking until each answer
 * arrives.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.ui.profile.ProfileTab;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;

/**
 * Drives the place-an-ad screens against the stand-in server: each step opens the screen the
 * previous one started.
 */
public final class SellFlow {
    private SellFlow() {
    }

    /** The seeded user signed in on the profile tab of a fresh MainActivity (server data reset). */
    static Activity signedIn() {
        // ProfileTab.open gives the fresh MainActivity; signIn then drives its profile tab.
        return signIn(ProfileTab.open(), SEEDED_EMAIL, SEEDED_PASSWORD);
    }

    /** Signs in on the profile tab MainActivity shows and waits until the user is signed in. */
    static Activity signIn(Activity main, String email, String password) {
        ProfileTab.signIn(main, email, password);
        // Both MyTraderUser checks are polled, and the caller goes on only once both are true.
        waitFor(() -> MyTraderUser.getCurrentUser().isLoggedIn() && MyTraderUser.isLoggedIntoFirebase());
        return main;
    }

    /** A draft of the signed-in user's with an order for the package, as the photos step leaves it. */
    static String draftWithPackage(Activity activity, String packageId) {
        // Three blocking calls in order: create an empty draft to get its ad id, fill in that
        // draft's vehicle fields, then order the package for it. A failed call throws out of
        // blockingGet, and the test fails there.
        NebulousApiService api = TraderApp.get(activity).getNebulousApiService();
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("createNew", true);
        String id = api.saveDraftListing(fields).blockingGet().getResult().getAdId();
        // The same map is reused, so it is cleared first; otherwise createNew would be sent again
        // with the update.
        fields.clear();
        fields.put("year", "2019");
        fields.put("classId", "356953");
        fields.put("makeId", "102");
        fields.put("makeDisplayName", "Honda");
        fields.put("modelId", "1021");
        fields.put("modelDisplayName", "CBR600RR");
        fields.put("price", "7500");
        fields.put("description", "Garage kept, new tires.");
        api.updateMyListing(id, fields).blockingGet();
        HashMap<String, Object> order = new HashMap<>();
        order.put("adId", id);
        // packages is sent as a list, even for a single package id.
        order.put("packages", Collections.singletonList(packageId));
        api.postCustomerOrder(order).blockingGet();
        return id;
    }

    /** The sell tab of a fresh MainActivity (server data reset). */
    static PaaLandingActivity sellTab() {
        return sellTab(ProfileTab.open());
    }

    /** The sell tab this MainActivity opens. */
    static PaaLandingActivity sellTab(Activity main) {
        click(main, R.id.button_sell);
        return follow(PaaLandingActivity.class);
    }

    /** The intent of the last started activity of the given class (other started intents are skipped). */
    public static Intent started(Class<? extends Activity> screen) {
        Intent intent;
        // getNextStartedActivity hands out recorded intents oldest first. The loop returns the
        // first one naming this class and drops every intent before it, including ones with no
        // component; those after it stay queued. With a queue A, B, A and screen A, the first A
        // comes back and B, A remain. When there is no match the whole queue is drained and null
        // is returned.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) return intent;
        }
        return null;
    }

    /** Waits for the given screen to be started and opens it. */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent[] intent = new Intent[1];
        // As in Touch.next, the || keeps a found intent from being replaced by a later call.
        waitFor(() -> intent[0] != null || (intent[0] = started(screen)) != null);
        return open(screen, intent[0]);
    }

    /** A tap on the right end of a field (its caret or check icon). */
    static void tapEnd(View field) {
        long now = SystemClock.uptimeMillis();
        // Only an up event is sent, with no down before it, at y 0 and x = getRight(), the field's
        // right edge in its parent's coordinates. It goes straight to the field, so no window hit
        // test decides who gets it.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight(), 0, 0));
        idle();
    }

    /** The listing as the server holds it now. */
    static MyListing listing(Activity activity, String id) {
        // Read from the server through the app's own service, not from any screen.
        return TraderApp.get(activity).getNebulousApiService().getMyListing(id).blockingGet().getResult();
    }

    static void assertStatus(Activity activity, String id, String status) {
        assertEquals(status, listing(activity, id).getStatus());
    }
}
