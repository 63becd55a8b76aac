package com.OBRERIO.traderonline.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Activity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launcherStartsOnTheHomeTab() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        Activity activity = launch(launcher);

        assertEquals(Color.WHITE, ((Button) activity.findViewById(R.id.button_home)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.nav_icon), ((Button) activity.findViewById(R.id.button_saved)).getCurrentTextColor());
    }

    @Test
    public void fragmentToLoadOpensThatDestination() {
        Activity activity = launch(new Intent(context, MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TO_LOAD, R.id.navigation_about));

        View about = activity.findViewById(R.id.profileSettingsLayout);
        assertEquals(View.VISIBLE, about.getVisibility());
        assertEquals("Version 3.2.2.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());

        activity.findViewById(R.id.closeSettings).performClick();
        assertEquals(View.GONE, about.getVisibility());
    }
}
