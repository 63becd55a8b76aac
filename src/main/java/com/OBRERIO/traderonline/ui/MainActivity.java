/*
 * Builds the main screen from its binding, then wires the bottom and top navigation through
 * PhoneNavigation. onItemSelected maps each nav id to a fragment swapped into fragment_container,
 * to another activity, or to the about panel or feedback mail. Fragments reach back through
 * showFeedbackLink and hideTopNavBar, whose effects loadFragment resets on every tab change. The
 * only state kept is the binding and the navigation helper, both set in onCreate before anything
 * else uses them.
 */
package com.OBRERIO.traderonline.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.databinding.ActivityMainBinding;
import com.OBRERIO.traderonline.databinding.ProfileSettingsBinding;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.explore.ExploreFragment;
import com.OBRERIO.traderonline.ui.paa.PaaLandingActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyTraderFragment;
import com.OBRERIO.traderonline.ui.profile.signin.SigninFragment;
import com.OBRERIO.traderonline.ui.profile.signin.SocialSigninFragment;
import com.OBRERIO.traderonline.ui.saved.SavedParentFragment;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.PhoneNavigation;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The launcher screen: hosts the tabs' fragments between the top bar and the bottom navigation,
 * and the about panel. Other screens open a tab with the nav id in the "FragmentToLoad" extra.
 */
public class MainActivity extends DaggerAppCompatActivity implements NavigationListener {

    /**
     * Extra keys: the draft listing the ad screens pass along, and a request to open the user's
     * listings on the profile tab.
     */
    public static final String DRAFT_AD_ID = "DRAFT_AD_ID";
    public static final String MY_LISTINGS = "MY_LISTINGS";
    /**
     * Holds a nav item id; without it the home tab opens.
     */
    public static final String FRAGMENT_TO_LOAD = "FragmentToLoad";

    private static final String APP_VERSION = "3.2.2.0";

    private ActivityMainBinding binding;
    private PhoneNavigation phoneNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built before the first selection, since onCreate and selectItem both call through it.
        phoneNavigation = new PhoneNavigation(this, binding.bottomNavigationLayout.getRoot(),
                binding.topNavigationLayout.getRoot());
        setUpAboutPanel();
        new FirebaseConfig().getRemoteValues(this);

        // After a recreation the fragment manager restores the tab that was showing.
        if (savedInstanceState == null) {
            phoneNavigation.setNavSelected(getIntent().getIntExtra(FRAGMENT_TO_LOAD, R.id.navigation_home));
        }
    }

    /**
     * Opens the screen of the tab or panel the navigation chose.
     */
    @Override
    public boolean onItemSelected(int itemId) {
        if (itemId == R.id.navigation_about) {
            navigateToAbout();
        } else if (itemId == R.id.navigation_feedback) {
            sendFeedback();
        } else if (itemId == R.id.navigation_profile) {
            // MY_LISTINGS opens the signed-in user's listings rather than the account overview, once.
            boolean myListings = getIntent().getBooleanExtra(MY_LISTINGS, false);
            // The flag is cleared even when the user is signed out, so signing in later does not
            // jump to the listings.
            getIntent().removeExtra(MY_LISTINGS);
            // Signed-out users get the sign-in screen chosen by remote config; signed-in users get
            // their listings when the flag was set, otherwise the overview.
            loadFragment(!MyTraderUser.getCurrentUser().isLoggedIn() ? signinFragment()
                    : myListings ? new MyListingsFragment() : new MyTraderFragment());
        } else if (itemId == R.id.navigation_sell) {
            startActivity(new Intent(this, PaaLandingActivity.class));
        } else if (itemId == R.id.navigation_saved) {
            loadFragment(new SavedParentFragment());
        } else if (itemId == R.id.navigation_dealers) {
            startActivity(new Intent(this, DealerSearchActivity.class));
        } else if (itemId == R.id.navigation_home || itemId == R.id.navigation_explore) {
            loadFragment(new ExploreFragment());
        }
        // Every id returns true, including ids no branch matches, which change nothing.
        return true;
    }

    @Override
    public void selectItem(int itemId) {
        phoneNavigation.setNavSelected(itemId);
    }

    /**
     * Remote config picks the social sign-in screen only for "show_login_btns".
     */
    private Fragment signinFragment() {
        // Any other fetched value picks the plain sign-in screen.
        return new FirebaseConfig().fetchSocialSiginButtonsEnabled(this).equals("show_login_btns")
                ? SocialSigninFragment.newInstance() : SigninFragment.newInstance();
    }

    private void loadFragment(Fragment fragment) {
        // Every tab change restores the top bar and hides the feedback link; commit is
        // asynchronous, so a new fragment calling showFeedbackLink or hideTopNavBar from its own
        // lifecycle does so after this reset.
        binding.topBar.setVisibility(View.VISIBLE);
        binding.topNavigationLayout.navigationFeedback.setVisibility(View.GONE);
        // replace drops whatever fragment the container held and nothing goes on the back stack,
        // so Back does not return to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void showFeedbackLink() {
        binding.topNavigationLayout.navigationFeedback.setVisibility(View.VISIBLE);
    }

    public void hideTopNavBar() {
        binding.topBar.setVisibility(View.GONE);
    }

    /**
     * Slides the about panel up over the current tab.
     */
    public void navigateToAbout() {
        View panel = binding.profileSettingsLayout.getRoot();
        // Starting the animation before making the panel visible lets it slide in from its first
        // drawn frame.
        panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
        panel.setVisibility(View.VISIBLE);
    }

    private void setUpAboutPanel() {
        // Runs once from onCreate, so these labels and listeners last for the life of the
        // activity.
        ProfileSettingsBinding about = binding.profileSettingsLayout;
        about.aboutAppname.setText(getString(R.string.about_app_name, getString(R.string.app_name)));
        about.aboutVersion.setText(getString(R.string.about_app_version, APP_VERSION));
        about.closeSettings.setOnClickListener(v -> {
            // The slide-down starts before the panel goes GONE; the parent keeps drawing a hidden
            // child until its animation ends, so the exit still shows.
            about.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down));
            about.getRoot().setVisibility(View.GONE);
        });
        about.visitMobileSite.setOnClickListener(v -> IntentHelper.openBrowserWithUrl(this, v, getString(R.string.mobile_website)));
        about.termsOfUse.setOnClickListener(v -> IntentHelper.openBrowserWithUrl(this, v, getString(R.string.url_termsofuse)));
        about.privacyPolicy.setOnClickListener(v -> IntentHelper.openBrowserWithUrl(this, v, getString(R.string.url_privacypolicy)));
        about.manageData.setOnClickListener(v -> IntentHelper.openBrowserWithUrl(this, v, getString(R.string.url_managedata)));
    }

    private void sendFeedback() {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; EXTRA_EMAIL must
        // be a String array, and the body leads with blank lines so the version line sits below
        // where the user types.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)})
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.websiteName) + " Android " + APP_VERSION + " Feedback")
                .putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n\n\n\n\nAndroid Version: " + APP_VERSION);
        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }
}
