package com.OBRERIO.traderonline.util;

import android.app.Activity;
import android.content.Context;

import com.OBRERIO.traderonline.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * This helps communicate with firebase remote config to fetch
 * information from their console and allow easier live updates
 */
public class FirebaseConfig
{
	/**
	 * Seconds between fetches: 0 in dev, 21600 (6 hours) otherwise.
	 */
	long cacheExpiration; // 6 hours, but in the dev environment always 0 seconds
	FirebaseRemoteConfig mFirebaseRemoteConfig;
	FirebaseRemoteConfigSettings configSettings;

	// Value of an enabled remote config flag.
	public static final String ENABLED = "ON";

	public FirebaseConfig()
	{
		// Determine cache expiration. Dev build should be instant.
		if (BuildConfigUtils.isDevEnvironment())
			cacheExpiration = 0;
		else
			cacheExpiration = 21600; // 6 hours

		// Load firebase object and initialize settings info.
		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		configSettings = new FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(cacheExpiration)
				.build();
		mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
		// Defaults from the XML are returned until fetched values are activated.
		mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
	}

	/**
	 * Fetches the latest values from the firebase console
	 * and activates them in the firebase library.
	 * @param context activity the completion listener is bound to
	 */
	@SuppressWarnings("checkstyle:MagicNumber")
	public void getRemoteValues(Context context) {
		// The context must be an Activity or the cast throws; the listener is bound to that
		// activity. Fetched values are only used after activate().
		mFirebaseRemoteConfig.fetch(cacheExpiration)
				.addOnCompleteListener((Activity) context, new OnCompleteListener<Void>()
				{
					@Override
					public void onComplete(Task<Void> task)
					{
						if (task.isSuccessful())
						{
							// Activated values are returned by the getters below from now on.
							mFirebaseRemoteConfig.activate();
						} else
						{
							DWSLog.d("Firebase",
									"Remote failure");
						}
					}
				});
	}

	/**
	 * These fetch the data values inside firebase when called.
	 * Remember to add it using the fetch functions, even after setting it in firebase. Booleans
	 * are straightforward, strings are not necessarily.
	 *
	 * @return fetches and returns their firebase values as strings, doubles, etc.
	 */

	public String fetchReviewsDefault(Context context) {
		return mFirebaseRemoteConfig.getString("google_reviews"); // remote console path.
	}

	public String fetchMakeCategoryDefault(Context context) {
		return mFirebaseRemoteConfig.getString("homescreen_make_cat");
	}

	public String fetchDeliveryTruckEnabled(Context context) {
		// Uppercased so callers can compare with ENABLED ("ON") whatever case the console used.
		return mFirebaseRemoteConfig.getString("delivery_category").toUpperCase();
	}

	public String fetchMakeAnOfferButtonEnabled(Context context) {
		return mFirebaseRemoteConfig.getString("vdp_makeoffer").toUpperCase();
	}

	public String fetchMakeAnOfferRange(Context context) {
		return mFirebaseRemoteConfig.getString("vdp_makeoffer_range");
	}

	public String fetchSocialSiginButtonsEnabled(Context context) {
		// Not uppercased, unlike the delivery and make-offer getters, so callers must allow for
		// case.
		return mFirebaseRemoteConfig.getString("auth0_logins");
	}

	public String fetchFlexPAAEnabled(Context context) {
		return mFirebaseRemoteConfig.getString("paa_dynamic_pricing");
	}

	public String fetchCashOfferEnabled(Context context) {
		return mFirebaseRemoteConfig.getString("paa_cash_offer_v2");
	}

	public String fetchSuggestedPriceEnabled(Context context) {
		return mFirebaseRemoteConfig.getString("paa_suggested_price");
	}

	public String fetchPaaInspectionEnabled(Context context) {
		return mFirebaseRemoteConfig.getString("paa_inspection_report");
	}

	public Double fetchPaaInspectionPrice(Context context) {
		return mFirebaseRemoteConfig.getDouble("paa_inspection_price");
	}

	public double fetchPaaMinimumPrice(Context context) {
		return mFirebaseRemoteConfig.getDouble("paa_minimum_price");
	}

	public String fetchSearchCardView(Context context) {
		return mFirebaseRemoteConfig.getString("search_card_view");
	}

	public String fetchCustomerServiceInfo(Context context) {
		return mFirebaseRemoteConfig.getString("customer_service_info");
	}

	public boolean fetReplyLeadUsingNativeMailClient() {
		return mFirebaseRemoteConfig.getBoolean("lead_reply_native_mail_client");
	}
}
