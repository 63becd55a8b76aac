package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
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
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.profile.ProfileTab;

import org.robolectric.Robolectric;

/**
 * Drives the place-an-ad screens against the stand-in server: each step opens the screen the
 * previous one started.
 */
final class SellFlow {
    private SellFlow() {
    }

    /** The seeded user signed in on the profile tab; the returned MainActivity shows the overview. */
    static Activity signedIn() {
        return ProfileTab.signIn("rider@example.com", "Ride2024!");
    }

    /** The sell tab of a fresh MainActivity (server data reset). */
    static Activity sellTab() {
        return next(ProfileTab.open(), R.id.button_sell);
    }

    /** Clicks a view and opens the activity that click started. */
    static Activity next(Activity from, int clickId) {
        click(from, clickId);
        return follow(from, clickId);
    }

    /** Opens the activity the given one started last. */
    static Activity follow(Activity from, Object why) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing started after " + why);
        Activity next = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on the right end of a field (its caret or check icon). */
    static void tapEnd(View field) {
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight(), 0, 0));
        idle();
    }

    /** The listing as the server holds it now. */
    static MyListing listing(Activity activity, String id) {
        return TraderApp.get(activity).getNebulousApiService().getMyListing(id).blockingGet().getResult();
    }

    static void assertStatus(Activity activity, String id, String status) {
        assertEquals(status, listing(activity, id).getStatus());
    }
}
