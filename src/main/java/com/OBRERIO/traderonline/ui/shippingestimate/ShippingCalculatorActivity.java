/*
 * Collects a destination zip code and shows a shipping price estimate for a vehicle whose details
 * arrive as Intent extras, normally built with IntentBuilder. onCreate copies the origin zip and
 * vehicle fields into the shared shippingDetails JSON object. Each qualifying edit of the zip
 * field then adds "toZip" and hands the object to the presenter. The presenter answers through
 * showLoading, showEstimate, showErrorMessage or showError while it is attached, which is from
 * onResume to onStop. A link button opens the estimate web page with the same details as query
 * parameters.
 */
package com.OBRERIO.traderonline.ui.shippingestimate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.uship.UshipRequestBody;
import com.OBRERIO.traderonline.databinding.ActivityShippingCalculatorBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.IntentHelper;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An Activity subclass to display a shipping calculator to get Uship Auto Transportation estimates.
 */
public class ShippingCalculatorActivity extends BaseActivity implements ShippingEstimateMvpView {

    /**
     * These keys are shared by IntentBuilder.build and the reads in this activity. Every extra is
     * a String except EXTRA_VEHICLE, which is a Parcelable.
     */
    public static String EXTRA_VEHICLE = "vehicle";
    public static String EXTRA_TITLE = "title";
    public static String EXTRA_YEAR = "year";
    public static String EXTRA_MAKE = "make";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_CLASS = "classId";
    public static String EXTRA_FROM_ZIPCODE = "fromZipCode";
    public static String EXTRA_LOCATION = "location";
    /**
     * PAGE_NAME and CHANNEL label the page-view event sent from onCreate.
     */
    public static final String PAGE_NAME = "detail/shipping";
    public static final String CHANNEL = "find";
    private static final String USHIP_REFERRAL_ID = "YOUR_USHIP_REFERRAL_ID";
    private ActivityShippingCalculatorBinding binding;
    /**
     * Holds "fromZip", "year", "makeName", "modelName" and "classId" from initShipFrom, plus the
     * latest "toZip". The same instance goes to the presenter on every qualifying edit, so each
     * edit overwrites "toZip".
     */
    private JSONObject shippingDetails = new JSONObject();
    private VehicleModel vehicleObject;
    private ShippingEstimatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the viewBinding instance.
        binding = ActivityShippingCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();

        binding.yearMakeModel.setText(getIntent().getStringExtra(EXTRA_TITLE));

        // Runs before the watcher is attached, so the JSON already holds the origin and vehicle
        // keys when the first request goes out.
        initShipFrom();

        // The presenter is created before the watcher that calls it. It only gets this view in
        // onResume.
        presenter = createPresenter();

        binding.zipcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request goes out on every change once five or more characters are typed,
                // including each later edit. Non-digits are stripped first, so "12345-6789"
                // becomes "123456789"; leading zeros stay ("02108").
                if (s.length() >= 5) {
                    try {
                        String digitsOnly = s.toString().replaceAll("[^\\d]", "");
                        shippingDetails.put("toZip", digitsOnly);
                        // Any exception from the put or the presenter call is discarded, and the
                        // button text is left as it was.
                        presenter.onNewShippingZipcode(shippingDetails);
                    } catch (Exception ex) {
                        // Do Nothing
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ushipLink.setOnClickListener((view) -> {
            onClickUshipButton();
        });

        // The vehicle extra is optional. When it is absent, no page view is tracked.
        vehicleObject = getIntent().getParcelableExtra(EXTRA_VEHICLE);

        // Track page initiation
        if (vehicleObject != null) {
            Map<String, String> data = DWSTracker.vehicleDetailData(this, vehicleObject);

            data.put("status", "initiated");
            DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, data);
        }
    }

    private void onClickUshipButton() {
        IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content),
                getReferralLink());
    }

    /**
     * The URL is built at click time, so z2 is the zip field text exactly as typed, without digit
     * stripping. z1 is the origin zip extra. With year "2015", make "Land Rover" and model "Range
     * Rover", the tail is
     * "&a_year=2015&a_make=Land+Rover&a_model=Range+Rover&t=2015+Land+Rover+Range+Rover".
     */
    private String getReferralLink() {

        StringBuilder builder = new StringBuilder(getString(R.string.uship_estimate_url));
        builder.append("?r=");
        builder.append(USHIP_REFERRAL_ID);
        builder.append("&c=146&s=80&country1ID=1&country2ID=2&z1=");
        builder.append(getIntent().getStringExtra(EXTRA_FROM_ZIPCODE));
        builder.append("&z2=");
        builder.append(binding.zipcode.getText());

        if (shippingDetails == null) {
            return builder.toString();
        }

        String year = getIntent().getStringExtra(EXTRA_YEAR);

        String make = getIntent().getStringExtra(EXTRA_MAKE);
        // Only spaces become '+'. Other characters are appended unchanged.
        make = (make == null) ? "" : make.replaceAll(" ", "+");

        String model = getIntent().getStringExtra(EXTRA_MODEL);
        model = (model == null) ? "" : model.replaceAll(" ", "+");

        builder.append("&a_year=");
        builder.append(year);

        builder.append("&a_make=");
        builder.append(make);

        builder.append("&a_model=");
        builder.append(model);

        builder.append("&t=");
        // A null year becomes the text "null" here and in a_year, because both append and %s print
        // null that way.
        builder.append(String.format("%s+%s+%s", year, make, model));

        return builder.toString();
    }

    private ShippingEstimatePresenter createPresenter() {
        // The builder receives this activity as its context. The presenter reuses this one builder
        // for every zip change.
        return new ShippingEstimatePresenter(new UshipRequestBody.Builder(this), this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        // The close icon finishes the activity instead of navigating up.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // From onStop to the next onResume no view is attached, so presenter results arriving then
        // are dropped by ifViewAttached.
        presenter.detachView(false);
    }

    private void initShipFrom() {
        String location = getIntent().getStringExtra(EXTRA_LOCATION);
        String zip = getIntent().getStringExtra(EXTRA_FROM_ZIPCODE);
        try {
            // With org.json, putting a null value removes the key, so a missing extra leaves its
            // key absent rather than null.
            shippingDetails.put("fromZip", zip);
            shippingDetails.put("year", getIntent().getStringExtra(EXTRA_YEAR));
            shippingDetails.put("makeName", getIntent().getStringExtra(EXTRA_MAKE));
            shippingDetails.put("modelName", getIntent().getStringExtra(EXTRA_MODEL));
            shippingDetails.put("classId", getIntent().getStringExtra(EXTRA_CLASS));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The label prefers the location text. The zip is used only when the location is null or
        // empty and the zip is non-empty. Otherwise the label keeps its layout text.
        if (location == null || location.equals("")) {
            if (zip != null && !zip.equals("")) {
                binding.shipFrom.setText(zip);
            }
        } else {
            binding.shipFrom.setText(location);
        }


    }

    @Override
    public void showEstimate(double amount) {
        // Formats the amount with the default locale's currency, for example 1234.5 becomes
        // "$1,234.50" in a US locale.
        binding.shippingEstimateButton.setText(NumberFormat.getCurrencyInstance().format(amount));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden once an estimate arrives. HIDE_NOT_ALWAYS leaves it open if it
        // was shown forced.
        imm.hideSoftInputFromWindow(binding.zipcode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showErrorMessage(String message) {
        binding.shippingEstimateButton.setText(message);
    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        // The toast carries the throwable's localized message, and the estimate button is cleared.
        binding.shippingEstimateButton.setText("");
    }

    @Override
    public void showLoading() {
        binding.shippingEstimateButton.setText("Loading...");
    }

    /**
     * Unset fields stay null and are still written as extras by build().
     */
    public static class IntentBuilder {

        private VehicleModel vehicle;
        private String title;
        private String year;
        private String make;
        private String model;
        private String fromZipCode;
        private String location;
        private String classId;

        /**
         * Holds the context weakly, so the builder does not keep it alive. build() reads it once.
         */
        private final WeakReference<Context> contextRef;

        public IntentBuilder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public IntentBuilder vehicle(VehicleModel vehicle) {
            this.vehicle = vehicle;
            return this;
        }

        public IntentBuilder title(String title) {
            this.title = title;
            return this;
        }

        public IntentBuilder year(String year) {
            this.year = year;
            return this;
        }

        public IntentBuilder make(String make) {
            this.make = make;
            return this;
        }

        public IntentBuilder model(String model) {
            this.model = model;
            return this;
        }

        public IntentBuilder shipFromZipcode(String fromZipCode) {
            this.fromZipCode = fromZipCode;
            return this;
        }

        public IntentBuilder shipFromLocation(String location) {
            this.location = location;
            return this;
        }

        public IntentBuilder classId(String classId) {
            this.classId = classId;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(contextRef.get(), ShippingCalculatorActivity.class);

            // The cast selects the Parcelable overload, which matches the getParcelableExtra read
            // in onCreate.
            intent.putExtra(EXTRA_VEHICLE, (Parcelable) vehicle);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_YEAR, year);
            intent.putExtra(EXTRA_MAKE, make);
            intent.putExtra(EXTRA_MODEL, model);
            intent.putExtra(EXTRA_CLASS, classId);
            intent.putExtra(EXTRA_FROM_ZIPCODE, fromZipCode);
            intent.putExtra(EXTRA_LOCATION, location);

            return intent;
        }
    }
}
