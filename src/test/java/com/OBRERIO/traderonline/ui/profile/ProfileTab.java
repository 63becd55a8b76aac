package com.OBRERIO.traderonline.ui.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the profile tab of MainActivity against the stand-in server (fresh sample data).
 */
public final class ProfileTab {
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

    public static Activity signIn(String email, String password) {
        Activity activity = open();
        type(activity, R.id.email, email);
        type(activity, R.id.password, password);
        click(activity, R.id.action_signin_with_email);
        return activity;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Lets the requests to the stand-in server come back until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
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
        shadowOf(Looper.getMainLooper()).idle();
    }
}
