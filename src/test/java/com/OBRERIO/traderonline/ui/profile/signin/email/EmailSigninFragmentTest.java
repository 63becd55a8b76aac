package com.OBRERIO.traderonline.ui.profile.signin.email;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.OBRERIO.traderonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailSigninFragmentTest {

    @Test
    public void signInFromTheSignUpScreenClearsTheBackStack() {
        AppCompatActivity activity = (AppCompatActivity) open();
        click(activity, R.id.signUpLink);
        click(activity, R.id.action_signin);
        type(activity, R.id.email, "Rider@Example.com");
        type(activity, R.id.password, SEEDED_PASSWORD);
        click(activity, R.id.action_signin_with_email);

        waitFor(() -> "1".equals(text(activity, R.id.numberOfListings)));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
