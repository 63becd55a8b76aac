/*
 * Walks the app's main screens from the launcher intent using Touch's helpers. Each tap goes
 * through the window as a real touch. Each screen a tap starts is opened with next() from the
 * start intents Robolectric recorded, then saved with look(). One MainActivity, main, lives
 * through the whole test, so later sections go back to its bottom tabs after other activities were
 * opened from it. The order of steps matters: the permission prompt is answered before the home
 * list is awaited, and start intents must be opened in the order they were started.
 */
package com.OBRERIO.traderonline.ui;

import static com.OBRERIO.traderonline.ui.Touch.look;
import static com.OBRERIO.traderonline.ui.Touch.next;
import static com.OBRERIO.traderonline.ui.Touch.tap;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.dealersearch.RefineDealerSearchActivity;
import com.OBRERIO.traderonline.ui.emailseller.EmailSellerActivity;
import com.OBRERIO.traderonline.ui.paa.PaaLandingActivity;
import com.OBRERIO.traderonline.ui.profile.AccountSettingsActivity;
import com.OBRERIO.traderonline.ui.profile.ProfileTab;
import com.OBRERIO.traderonline.ui.refinesearch.RefineScreen;
import com.OBRERIO.traderonline.ui.refinesearch.RefineSearchActivity;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * From the start, by touch, on a phone of 360 by 740 dp: the tabs, sign-in, lists and panels
 * within a few touches. Each tap must land on a control with a size, on the screen; each screen
 * is saved under target/screens/walk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    @Test
    public void everyWayInFromTheStartTakesTouches() {
        DetailScreen.freshData();
        Context context = RuntimeEnvironment.getApplication();
        // MainActivity is built from the package's launch intent, as the launcher would start it.
        // It is made visible so that tap() and look() find a window with a size.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().visible().get();
        // MainActivity must have asked for a permission by now; with no request, prompt is null
        // and the next line throws. The answer is a denial, like a user refusing the prompt.
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The home sections fill in after start-up, so a tap before makeName exists would find
        // empty lists.
        waitFor(() -> main.findViewById(R.id.makeName) != null);
        look(main, "home");

        // The first laid-out child of the browse-by-make list, which at the start is the top make
        // row.
        tap(((ViewGroup) main.findViewById(R.id.browseByMakeSection).findViewById(R.id.recyclerView)).getChildAt(0));
        Activity results = next(VehicleSearchActivity.class);
        look(results, "results");
        // The sort options are closed again before the toolbar title is tapped, so the walk goes
        // on from the plain results screen.
        tap(results, R.id.currentSort);
        look(results, "sort");
        tap(results, R.id.closeSortOptions);
        tap(results, R.id.toolbar_title);
        Activity refine = next(RefineSearchActivity.class);
        look(refine, "refine");
        // the chosen make's arrow, beside its Remove button
        tap(row(refine, "Make").findViewById(R.id.indicatorIcon));
        // The make and location sub-options both appear in this one panel; waiting until it is
        // shown lets it arrive before the picture.
        View panel = refine.findViewById(R.id.refineSuboptions);
        waitFor(panel::isShown);
        look(refine, "refine-make");
        // Back to the main option list, so the Location row is shown and can be tapped.
        tap(refine, R.id.backToRefineMain);
        tap(row(refine, "Location"));
        waitFor(panel::isShown);
        look(refine, "refine-location");
        // Both heights are in pixels, so the panel must be exactly as tall as the whole options
        // layout, not a sheet over part of it.
        assertEquals("the location panel covers the filters",
                refine.findViewById(R.id.refineSearchOptionsLayout).getHeight(), panel.getHeight());
        // Refine is closed with finish() rather than a tap. Results was built separately and is
        // still laid out, so the first contentContainer in its tree can be tapped next.
        refine.finish();
        tap(results, R.id.contentContainer);
        Activity detail = next(VehicleDetailActivity.class);
        look(detail, "detail");
        tap(detail, R.id.buttonEmailSeller);
        look(next(EmailSellerActivity.class), "email-seller");

        // Dealer search starts DealerSearchActivity, which in turn starts the form. Each next()
        // drops the recorded start intents ahead of the one it wants, so these must be opened in
        // start order: without opening the first, the form would never be started.
        tap(main, R.id.button_dealersearch);
        next(DealerSearchActivity.class);
        Activity dealerForm = next(RefineDealerSearchActivity.class);
        look(dealerForm, "dealer-search");
        tap(dealerForm, R.id.search_button);
        // The form's search starts a second DealerSearchActivity, opened here as dealers.
        Activity dealers = next(DealerSearchActivity.class);
        look(dealers, "dealers");
        tap(dealers, R.id.contentContainer);
        look(next(DealerDetailActivity.class), "dealer");

        tap(main, R.id.button_saved);
        // Each child of tab_host's first child gets a tap and its own picture, named saved-0,
        // saved-1 and so on by index.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_host)).getChildAt(0);
        for (int page = 0; page < pages.getChildCount(); page++) {
            tap(pages.getChildAt(page));
            look(main, "saved-" + page);
        }
        // Sell starts PaaLandingActivity; about and its closeSettings work inside main itself.
        tap(main, R.id.button_sell);
        look(next(PaaLandingActivity.class), "sell");
        tap(main, R.id.aboutIcon);
        look(main, "about");
        tap(main, R.id.closeSettings);

        tap(main, R.id.button_profile);
        look(main, "sign-in");
        tap(main, R.id.signUpLink);
        look(main, "sign-up");
        tap(main, R.id.action_forgot_password);
        look(main, "forgot-password");
        tap(main, R.id.button_profile);
        ProfileTab.type(main, R.id.email, ProfileTab.SEEDED_EMAIL);
        ProfileTab.type(main, R.id.password, ProfileTab.SEEDED_PASSWORD);
        tap(main, R.id.action_signin_with_email);
        // Sign-in answers asynchronously; the wait ends once accountAction exists.
        waitFor(() -> main.findViewById(R.id.accountAction) != null);
        look(main, "account");
        tap(main, R.id.accountAction);
        look(next(AccountSettingsActivity.class), "account-settings");
    }

    /** The filter row of this option. */
    private static View row(Activity refine, String option) {
        // The row is the third ancestor of the option's title, so this depends on the row layout's
        // nesting. An option that is not shown makes find() give null, and the climb then throws.
        View title = RefineScreen.find(refine.findViewById(R.id.refineList), option);
        return (View) title.getParent().getParent().getParent();
    }
}
