/*
 * Shared Robolectric helpers for screen tests. open starts and resets the stub server, builds
 * MainActivity and moves it to the profile tab, and signIn fills and submits that tab's sign-in
 * form. The other helpers type, tap, read text and open the next screen from the intent an
 * activity started. Tapping and opening run the main looper afterwards. waitFor repeatedly sleeps
 * and runs the looper, so that server responses coming back in real time get delivered.
 */
package com.OBRERIO.traderonline.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the profile tab of MainActivity against the stand-in server (fresh sample data), and the
 * steps every screen test shares: typing, tapping, waiting, reading, opening the next screen.
 */
public final class ProfileTab {
    /** The account the stand-in server's sample data holds. */
    public static final String SEEDED_EMAIL = "rider@example.com";
    public static final String SEEDED_PASSWORD = "Ride2024!";

    private ProfileTab() {
    }

    public static Activity open() {
        StubServer.start();
        StubServer.reset();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's location prompt stays unanswered; only the screens opened next count.
        shadowOf(activity).clearNextStartedActivities();
        click(activity, R.id.button_profile);
        return activity;
    }

    /** Signs in on a fresh profile tab. */
    public static Activity signIn(String email, String password) {
        return signIn(open(), email, password);
    }

    /** Signs in on the profile tab this MainActivity shows. */
    public static Activity signIn(Activity main, String email, String password) {
        // type does not idle, so the click below is what runs the main looper.
        type(main, R.id.email, email);
        type(main, R.id.password, password);
        // Returns without waiting for the sign-in to finish; SellFlow.signIn adds that wait.
        click(main, R.id.action_signin_with_email);
        return main;
    }

    /**
     * Unlike click, no idle follows: text watchers run during setText, but any work they post
     * waits for the next idle.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The text of the view with this id under the parent (null if it is no text view). */
    public static String text(View parent, int id) {
        View view = parent.findViewById(id);
        // A missing view also gives null, since instanceof is false for null.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    public static String text(Activity activity, int id) {
        // Searches the whole decor view, so views outside the content area of the activity's
        // window are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The intent the activity started next, once it has. */
    public static Intent started(Activity from) {
        // Peeks first, so the wait does not consume the intent, then takes the intent off this
        // activity's queue.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The intent the activity started next, which must be for this screen. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = started(from);
        // Fails if the next intent is for another screen; that intent is consumed either way.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the activity started next, opened with the intent it was started with. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** The screen this intent starts, once what is due on the main thread has run. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist before idle runs what it posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets the requests to the stand-in server come back until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds of 25 ms sleep, about 5 seconds. The condition is checked before each
        // sleep, so one that is already true costs no wait. The final assert reports a timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle() {
        // Runs only the tasks due now on the main looper's clock and does not move the clock
        // forward, unlike idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
