/*
 * Checks that MainActivity, started with FRAGMENT_TO_LOAD set to the saved tab's id, opens on that
 * tab. The tab host must be present and the home screen's browse-by-make section absent. The saved
 * nav button is drawn white while the home button keeps the nav_icon color. Before each test,
 * freshData resets the sample data through DetailScreen.
 */
package com.OBRERIO.traderonline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshData() {
        DetailScreen.freshData();
    }

    @Test
    public void fragmentToLoadOpensThatTab() {
        Activity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TO_LOAD, R.id.navigation_saved)).setup().get();

        assertNotNull(activity.findViewById(R.id.tab_host));
        // A null result means the home content was never inflated, not merely hidden.
        assertNull(activity.findViewById(R.id.browseByMakeSection));
        // The chosen tab's button turns white, and the button checked on the next line keeps the
        // nav_icon color.
        assertEquals(Color.WHITE, ((Button) activity.findViewById(R.id.button_saved)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.nav_icon), ((Button) activity.findViewById(R.id.button_home)).getCurrentTextColor());
    }
}
