/*
 * Builds the account-settings screen from a view binding, fills the about panel with the app name
 * and version text, hands the form view to AccountSettings, wires click listeners, and records a
 * page view through DWSTracker. The about panel opens and closes by starting a slide animation and
 * switching its visibility. The link rows open string-resource URLs through IntentHelper together
 * with the root content view. Feedback builds a mailto send intent and shows it through a chooser.
 * The binding must be assigned in onCreate before setOnclicks runs, because every listener reads
 * views through it.
 */
package com.OBRERIO.traderonline.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.profile.AccountSettings;
import com.OBRERIO.traderonline.databinding.ActivityAccountSettingsBinding;
import com.OBRERIO.traderonline.databinding.ComponentAccountSettingsBinding;
import com.OBRERIO.traderonline.databinding.ProfileSettingsBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.IntentHelper;

public class AccountSettingsActivity extends BaseActivity {

    /**
     * Used both as the tracking channel and as the prefix of page names, so PAGE_NAME becomes
     * "myt/account/update" and the about panel is tracked as "myt/about".
     */
    public static final String CHANNEL = "myt";
    public static final String PAGE_NAME = CHANNEL + "/account/update";

    /**
     * Assigned in onCreate; every click handler reaches its views through it, so no handler can
     * run before onCreate has set it.
     */
    private ActivityAccountSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAccountSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ComponentAccountSettingsBinding accountSettingsFormBinding = binding.accountSettingsFormLayout;
        ProfileSettingsBinding profileSettingsBinding = binding.profileSettingsLayout;
        // Keeps the soft keyboard hidden when the window opens, so the form's input fields do not
        // raise it on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // about_app_name is a format string, and the app_name text is substituted into its
        // placeholder.
        String appNameStr = getString(R.string.about_app_name, getString(R.string.app_name));
        profileSettingsBinding.aboutAppname.setText(appNameStr);

        // The version literal here is the same text that onClickFeedback puts into the email
        // subject and body, so the two places must be changed together.
        String versionStr = getString(R.string.about_app_version, "3.2.2.0");
        profileSettingsBinding.aboutVersion.setText(versionStr);

        // The form view is passed to AccountSettings together with this activity; the object is
        // not stored in a field.
        AccountSettings accountSettings = new AccountSettings(this, accountSettingsFormBinding.accountSettingsForm);

        setOnclicks();

        // MyTrader - track page load
        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, null);
    }


    /**
     * Binds each tappable view to its handler; feedback and about sit on the top-level binding,
     * while the rest live inside the profile settings layout.
     */
    private void setOnclicks() {
        binding.feedback.setOnClickListener(v -> onClickFeedback());
        binding.about.setOnClickListener(v -> onClickSettings());
        binding.profileSettingsLayout.closeSettings.setOnClickListener(v -> onClickCloseSettings());
        binding.profileSettingsLayout.visitMobileSite.setOnClickListener(v->onClickMobileWebsite());
        binding.profileSettingsLayout.termsOfUse.setOnClickListener(v -> onClickTermsOfUse());
        binding.profileSettingsLayout.privacyPolicy.setOnClickListener(v -> onClickPrivacyPolicy());
        binding.profileSettingsLayout.manageData.setOnClickListener(v -> onClickManageData());
    }


    /**
     * Returns an explicit intent with no extras; the caller is responsible for starting it.
     */
    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, AccountSettingsActivity.class);
    }


    public void onClickFeedback() {

        String recipient = getString(R.string.feedback_email);

        String[] TO = {recipient};
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        String websiteName = getResources().getString(R.string.websiteName);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, websiteName + " Android " + "3.2.2.0" + " Feedback");
        String extraText = "\n\n\n\n\n\n\n\n\n\nAndroid Version: " + "3.2.2.0";
        emailIntent.putExtra(Intent.EXTRA_TEXT, extraText);

        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }


    public void onClickSettings() {

        // The animation is started in the same step that makes the panel VISIBLE, so the slide
        // plays as the panel appears; the about page view is then tracked.
        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        binding.profileSettingsLayout.profileSettings.startAnimation(slide);
        binding.profileSettingsLayout.profileSettings.setVisibility(View.VISIBLE);

        // MyTrader - track page load
        DWSTracker.trackPageView(this, CHANNEL, CHANNEL + "/about", null);
    }


    public void onClickCloseSettings() {
        // Mirrors onClickSettings: slide_down is started and the panel is set to GONE, which also
        // removes it from layout.
        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        binding.profileSettingsLayout.profileSettings.startAnimation(slide);
        binding.profileSettingsLayout.profileSettings.setVisibility(View.GONE);

    }

    public void onClickMobileWebsite() {
        // Each link handler passes the root content view and a URL string resource to
        // IntentHelper, which opens the browser.
        IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.mobile_website));
    }

    public void onClickTermsOfUse() {
        IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.url_termsofuse));
    }

    public void onClickPrivacyPolicy() {
        IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.url_privacypolicy));
    }

    public void onClickManageData() {
        IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.url_managedata));
    }
}
