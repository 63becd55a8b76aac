package com.OBRERIO.traderonline.ui.profile.mytrader;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.signIn;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import org.robolectric.Robolectric;

/**
 * The seeded account's listings, opened from the account overview of the profile tab once the
 * account has signed in there (fresh sample data on the stand-in server).
 */
public final class MyListingsScreen {
    public static final String SEEDED_LISTING = "900001";

    private MyListingsScreen() {
    }

    public static Activity open() {
        Activity activity = signIn("rider@example.com", "Ride2024!");
        waitFor(() -> "1".equals(text(activity, R.id.numberOfListings)));
        click(activity, R.id.listingsAction);
        waitFor(() -> list(activity) != null && list(activity).getAdapter() != null);
        return activity;
    }

    public static ListView list(Activity activity) {
        return activity.findViewById(R.id.listings);
    }

    /** A row of the list as the list draws it. */
    public static View row(Activity activity, int position) {
        ListView list = list(activity);
        return list.getAdapter().getView(position, null, list);
    }

    /** The screen the activity started next, opened with the intent it was started with. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The app's own API client, which carries the signed-in user's token. */
    public static NebulousApiService api(Activity activity) {
        return TraderApp.get(activity).getNebulousApiService();
    }
}
