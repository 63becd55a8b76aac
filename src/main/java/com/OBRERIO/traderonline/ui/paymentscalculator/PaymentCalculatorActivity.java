/*
 * Shows a loan payment estimate for one vehicle listing. onCreate reads the price, title, image
 * and vehicle from the launching Intent, seeds a PaymentsCalculatorPresenter with default rates
 * and the third payment-schedule entry, and wires each input to that presenter. It also loads a
 * targeted banner ad when the allow_advertising resource is true. The presenter recomputes on
 * every input and pushes results back through the show methods; because those methods set text and
 * seekbar progress, their writes re-enter the same listeners. The presenter is attached in
 * onResume, which replays every model field into the views, and detached in onStop.
 */
package com.OBRERIO.traderonline.ui.paymentscalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.databinding.ActivityPaymentCalculatorBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.AdUtils;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.StringUtils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Implements the payment calculator screen
 */

public class PaymentCalculatorActivity extends BaseActivity implements PaymentsCalculatorMvpView {


    /**
     * CHANNEL and PAGE_NAME label the page-view event sent from onCreate, which is sent only when
     * a vehicle extra is present.
     */
    public static final String CHANNEL = "find";
    public static final String PAGE_NAME = "detail/paymentcalc";
    public static final String TAG = "PaymentCalculatorActivity";

    /**
     * Keys under which IntentBuilder.build stores the launch arguments and under which onCreate,
     * createPresenter and setupCalculatorTitle read them back.
     */
    public static final String EXTRA_VEHICLE = TAG + ".VEHICLE";
    public static final String EXTRA_TITLE = TAG + ".TITLE";
    public static final String EXTRA_PRICE = TAG + ".PRICE";
    public static final String EXTRA_IMAGE_URL = TAG + ".IMAGE";

    private ActivityPaymentCalculatorBinding binding;
    private PaymentsCalculatorPresenter presenter;
    private VehicleModel vehicleObject;
    private AdManagerAdView adView;
    /**
     * Term lengths from the payment_schedules resource, in the order of the five radio buttons;
     * setupDefaults reads entries 0 through 4, and showTerms maps a term back to its button by
     * index.
     */
    private List<Integer> paymentSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupDefaults must run before createPresenter, because it fills paymentSchedule, which
        // createPresenter reads for the default term.
        setupDefaults();

        vehicleObject = getIntent().getParcelableExtra(EXTRA_VEHICLE);
        presenter = createPresenter();

        setupToolbar();
        setupCalculatorTitle();

        // The advertising flag is looked up by resource name at runtime rather than through a
        // generated R constant.
        int resId = getResources().getIdentifier("allow_advertising", "bool", getPackageName());
        if (getResources().getBoolean(resId))
            this.initAds();

        if(vehicleObject!=null)
        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, DWSTracker.vehicleDetailData(this, vehicleObject));
    }


    /**
     * Seeds the model with the amount from EXTRA_PRICE, 10% interest, no down payment, 6% tax and
     * the third schedule entry as the term; a missing price reads as 0, which turns off the
     * presenter's payment and down-payment math.
     */
    private PaymentsCalculatorPresenter createPresenter() {
        PaymentCalculatorViewModel model = new PaymentCalculatorViewModel();
        model.setAmount(getIntent().getDoubleExtra(EXTRA_PRICE, 0));
        model.setInterestRate(10);
        model.setDownPayRate(0);
        model.setTerms(paymentSchedule.get(2));
        model.setTaxRate(6);
        return new PaymentsCalculatorPresenter(model);
    }

    private void setupDefaults() {
        paymentSchedule = NumberUtils.convertIntListToArray(getResources().getIntArray(R.array.payment_schedules));

        binding.paymentScheduleOne.setText(String.format(Locale.US, "%,d", paymentSchedule.get(0)));
        binding.paymentScheduleTwo.setText(String.format(Locale.US, "%,d", paymentSchedule.get(1)));
        binding.paymentScheduleThree.setText(String.format(Locale.US, "%,d", paymentSchedule.get(2)));
        binding.paymentScheduleFour.setText(String.format(Locale.US, "%,d", paymentSchedule.get(3)));
        binding.paymentScheduleFive.setText(String.format(Locale.US, "%,d", paymentSchedule.get(4)));

        // Progress is the down payment in whole dollars; showMaxDownPay later sets the maximum to
        // the vehicle price.
        binding.downPaySeekbar.setProgress(0);
        binding.downPaySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser tells a drag apart from a programmatic setProgress call, and only a
                // drag asks the presenter to rewrite the dollar field, so a value typed into
                // downPaymentAmount is not overwritten while it is being typed.
                presenter.setDownPayment(progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //defined by on progress changed
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //defined by on progress changed

            }
        });

        binding.terms.setOnCheckedChangeListener((group, checkedId) -> {
            // The term is parsed from the checked button's label, so the labels written by
            // setupDefaults must parse as plain integers.
            Button checkedView = findViewById(checkedId);
            presenter.setTerms(Integer.parseInt(checkedView.getText().toString()));
        });

        binding.salesTaxView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //defined by after text changed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //defined by after text changed
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips everything except digits and periods, so "6.5%" becomes "6.5". A lone "."
                // is skipped so that a partly typed decimal is not reset. An empty field is
                // written back as "0", which fires this watcher again with "0". Text such as
                // "1.2.3" fails to parse and is ignored, which leaves the previous rate in force.
                String text = String.valueOf(s);
                text = text.replaceAll("[^\\d.]", "");
                if (text.equals(".")) return;
                if (text.length() == 0) {
                    binding.salesTaxView.setText("0");
                    text = "0";
                }
                adjustFonts();
                try {
                    presenter.setTaxRate(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    return;
                }
            }
        });

        binding.interestRateView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //defined by after text changed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //defined by after text changed
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same cleaning and empty-field fallback as the sales-tax watcher, but the result
                // goes to the interest rate.
                String text = String.valueOf(s);
                text = text.replaceAll("[^\\d.]", "");
                if (text.equals(".")) return;
                if (text.length() == 0) {
                    binding.interestRateView.setText("0");
                    text = "0";
                }
                adjustFonts();
                try {
                    presenter.setInterestRate(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    return;
                }
            }
        });

        binding.downPaymentAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //defined by after text changed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //defined by after text changed
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the rate fields, an empty field here counts as 0 without the text being
                // rewritten. The value is truncated to whole dollars and clamped to the seekbar
                // max, so "$2,500.75" becomes 2500. The new progress reaches the presenter through
                // the seekbar listener with fromUser false.
                String text = String.valueOf(s);
                text = text.replaceAll("[^\\d.]", "");
                if (text.equals(".")) return;
                if (text.length() == 0) text = "0";
                int cost;
                try {
                    cost = (int) Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return;
                }

                if (cost > binding.downPaySeekbar.getMax())
                    cost = binding.downPaySeekbar.getMax();
                binding.downPaySeekbar.setProgress(cost);
            }
        });
    }

    private void setupCalculatorTitle() {
        binding.title.setText(getIntent().getStringExtra(EXTRA_TITLE));

        ImageLoader.with(this).load(binding.imageView, getIntent().getStringExtra(EXTRA_IMAGE_URL), "small");
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        // The close icon finishes the activity without setting a result.
        binding.toolbar.setNavigationOnClickListener((view) -> finish());
    }

    @Override
    public void showMonthlyPayment(double amount) {
        // Rounds to whole dollars, so 450.4 shows as "$450"; adjustFonts follows because the
        // payment view shares its text size with the rate fields.
        String text = "$" + Math.round(amount);
        binding.estimatedPaymentView.setText(text);
        adjustFonts();
    }

    @Override
    public void showInterestRate(double interestRate) {
        // Setting this text fires the interest watcher, which strips any grouping commas and hands
        // the value back to the presenter, so the payment is recomputed once more.
        binding.interestRateView.setText(NumberFormat.getNumberInstance(Locale.US).format(interestRate));
    }

    @Override
    public void showTaxRate(double taxRate) {
        binding.salesTaxView.setText(NumberFormat.getNumberInstance(Locale.US).format(taxRate));
    }

    @Override
    public void showTerms(int terms) {
        // indexOf returns -1 for a term that is not in the schedule, which matches no case and
        // leaves the current selection unchanged. Checking a button fires the terms listener,
        // which sends the same term back to the presenter.
        int index = paymentSchedule.indexOf(terms);
        switch (index) {
            case 0:
                binding.terms.check(R.id.payment_schedule_one);
                break;
            case 1:
                binding.terms.check(R.id.payment_schedule_two);
                break;
            case 2:
                binding.terms.check(R.id.payment_schedule_three);
                break;
            case 3:
                binding.terms.check(R.id.payment_schedule_four);
                break;
            case 4:
                binding.terms.check(R.id.payment_schedule_five);
                break;
        }
    }

    @Override
    public void showAmount(double amount) {
        binding.priceView.setText(NumberUtils.formatCurrency(amount));
    }

    @Override
    public void showDownPaymentDollars(int amount) {
        // Setting this text fires the downPaymentAmount watcher, which then sets the seekbar to
        // the value it already holds.
        binding.downPaymentAmount.setText(String.valueOf(amount));
    }

    @Override
    public void showDownPaymentPercentage(double rate) {
        // The rate is a fraction, so 0.25 shows as "25%"; this formatter uses the device locale,
        // unlike the US-locale formats used for the rate fields.
        binding.downPayPercent.setText(NumberFormat.getPercentInstance().format(rate));
    }

    @Override
    public void showMaxDownPay(double maxDownPay) {
        // The price is truncated to whole dollars, so the seekbar runs from 0 up to the price in
        // one-dollar steps.
        binding.downPaySeekbar.setMax((int) maxDownPay);
    }

    @Override
    public void showDefaultDownPay(int defaultDownPay) {
        // Fires onProgressChanged with fromUser false, so the presenter recomputes the rate
        // without rewriting the dollar field.
        binding.downPaySeekbar.setProgress(defaultDownPay);
    }

    private void adjustFonts() {
        // Font sizes follow the combined character count of both rate fields. For example, "6" and
        // "10" give 3 characters and size 32; 8 or 9 characters give 28; 10 or 11 give 24; 12 or
        // more give 22.
        int length = binding.salesTaxView.getText().length() + binding.interestRateView.getText().length();
        int fontSize = 22;
        if (length < 8) fontSize = 32;
        else if (length < 10) fontSize = 28;
        else if (length < 12) fontSize = 24;

        binding.salesTaxView.setTextSize(fontSize);
        binding.interestRateView.setTextSize(fontSize);
        binding.estimatedPaymentView.setTextSize(fontSize);
        binding.taxPercentSign.setTextSize(fontSize);
        binding.interestPercentSign.setTextSize(fontSize);
    }

    private void initAds() {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // These base keys are sent even without a vehicle. seller_type starts as privateseller and
        // is overwritten below when a vehicle is present, becoming dealer for any nonzero dealer
        // id.
        builder.addCustomTargeting("pos", "loancalc");
        builder.addCustomTargeting("app", "android");
        builder.addCustomTargeting("seller_type", "privateseller");
        if(vehicleObject != null){
            String make = vehicleObject.getMake();
            if (make != null)
                builder.addCustomTargeting("make", StringUtils.replaceSpacesWithUnderscores(make));
            String model = vehicleObject.getModel();
            if (model != null)
                builder.addCustomTargeting("model", model);
            String type = vehicleObject.getClassName();
            builder.addCustomTargeting("type", type);
            String category = vehicleObject.getCategoryName();
            if (category != null)
                builder.addCustomTargeting("category", category);
            // The price is truncated to whole dollars before it is sent as a string, and a year of
            // 0 is treated as unknown and left out.
            int price = (int) vehicleObject.getPrice();
            builder.addCustomTargeting("price", String.valueOf(price));
            if (vehicleObject.getYear() != 0) {
                String year = String.valueOf(vehicleObject.getYear());
                builder.addCustomTargeting("year", year);
            }
            builder.addCustomTargeting("seller_type", vehicleObject.getDealerId() != 0 ? "dealer" : "privateseller");
            builder.addCustomTargeting("dealer_id", String.valueOf(vehicleObject.getDealerId()));
            if (vehicleObject.getAdUrl() != null)
                builder.setContentUrl(vehicleObject.getAdUrl());
        }
        // The ad view is built on the application context at banner size, and its unit id comes
        // from a string resource.
        adView = new AdManagerAdView(getApplicationContext());
        adView.setAdSizes(AdSize.BANNER);
        String adPosition = getString(R.string.paymentCalcAdPosition);
        adView.setAdUnitId(adPosition);
        AdManagerAdRequest request = builder.build();
        DWSLog.d("Ads", request.getCustomTargeting().toString());
        DWSLog.d("Ads", "AdUnitId=> " + adView.getAdUnitId());
        DWSLog.d("Ads", "adSize=> " + adView.getAdSize().toString());
        adView.setAdListener(AdUtils.defaultAdListener(adView.getAdUnitId()));
        adView.loadAd(request);
        binding.adFrame.addView(adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // attachView replays every model value into the views, so returning to the screen redraws
        // it from the presenter's state.
        presenter.attachView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only an ad that is still in a layout is removed and destroyed here; once adView is null,
        // the checks in the later onResume and onDestroy calls skip it.
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView.destroy();
            adView = null;
        }
        // After detaching, presenter callbacks made through ifViewAttached no longer reach the
        // stopped activity.
        presenter.detachView();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView.destroy();
            adView = null;
        }
    }

    public static class IntentBuilder {
        /**
         * The context is held weakly, so build must run while the caller's context is still alive;
         * a cleared reference passes null to the Intent constructor.
         */
        private final WeakReference<Context> contextRef;
        private VehicleModel vehicle;
        private String title;
        private double price;
        private String imageUrl;

        public IntentBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public IntentBuilder setVehicle(VehicleModel vehicle){
            this.vehicle = vehicle;
            return this;
        }

        public IntentBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public IntentBuilder setPrice(double price) {
            this.price = price;
            return this;
        }

        public IntentBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(contextRef.get(), PaymentCalculatorActivity.class);
            // The vehicle is cast to Parcelable so that it can be stored as a parcelable extra,
            // which onCreate reads back with getParcelableExtra; a price that was never set is
            // sent as 0.
            intent.putExtra(PaymentCalculatorActivity.EXTRA_VEHICLE, (Parcelable) vehicle);
            intent.putExtra(PaymentCalculatorActivity.EXTRA_TITLE, title);
            intent.putExtra(PaymentCalculatorActivity.EXTRA_PRICE, price);
            intent.putExtra(PaymentCalculatorActivity.EXTRA_IMAGE_URL, imageUrl);
            return intent;
        }
    }
}
