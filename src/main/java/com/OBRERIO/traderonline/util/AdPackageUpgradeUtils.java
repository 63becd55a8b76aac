/*
 * Decides how a listing's ad package can be renewed or upgraded, then opens the package
 * confirmation screen for the choice. upgradeAdPackage looks at the listing's newest order. A
 * status of "I" with a paid last package goes straight to a renewal. Otherwise the package list is
 * fetched off the main thread, and displayPackageUpgradeOptions filters it down to the packages
 * above the current one. Those labels are shown in PackageOptionsDialog, whose clicks map a label
 * back to a package id through upgradePackageOptions. That map is filled before the dialog is
 * built, and every path ends in upgradePackage starting PaaPackageConfirmationActivity.
 */
package com.OBRERIO.traderonline.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.datasource.AdPackagesDataSource;
import com.OBRERIO.traderonline.data.model.AdPackageListResult;
import com.OBRERIO.traderonline.data.model.AdPackageModel;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.paa.PaaPackageConfirmationActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class AdPackageUpgradeUtils {

    /**
     * Used for resource strings and for starting the confirmation activity, both here and from the
     * dialog's click handlers.
     */
    Context context;
    /**
     * Holds the subscription of the latest package fetch; each getAdPackages call overwrites it.
     */
    Disposable disposable;
    /**
     * Read once in the constructor. When true, displayPackageUpgradeOptions matches packages by
     * price tier and name; when false, by fixed package id.
     */
    private final Boolean flexPAA;

    /**
     * Maps "listingId-packageName" to the package id sent on upgrade. It is filled in
     * displayPackageUpgradeOptions and read by the dialog's click handlers, so it is complete
     * before any option can be clicked. Entries build up across calls, and the listing id in the
     * key keeps listings apart.
     */
    private final HashMap<String, String> upgradePackageOptions = new HashMap<>();

    public AdPackageUpgradeUtils(Context context) {
        this.context = context;
        flexPAA =  PaaUtils.hasDynamicPAA(context);
    }

    public void upgradeAdPackage(MyListing myListing) {
        // The last entry of getOrders() is taken as the most recent order; an empty order list
        // makes the index -1 and throws.
        int ordersCount = myListing.getOrders().size();
        // Example: "19.99" parses to 19.99 > 0, so a listing in status "I" renews. A price of "0"
        // falls through to the package list, and a non-numeric price throws NumberFormatException.
        double mostRecentPackagePrice = Double.parseDouble(myListing.getOrders().get(ordersCount - 1).getPrice());
        //  if listing is 'I', and the most recent package was non-free, you should be allowed to 'Renew'
        if (myListing.getStatus().equals("I") && mostRecentPackagePrice > 0) {
            upgradePackage(myListing, "Renew");
        }
        else {
            getAdPackages(myListing);
        }
    }

    /**
     * packageType goes into the LISTING_UPGRADE extra and is either the literal "Renew" or a
     * package id taken from upgradePackageOptions; the listing id goes in DRAFT_AD_ID.
     */
    public void upgradePackage(MyListing myListing, String packageType) {
        Intent intent = new Intent(context, PaaPackageConfirmationActivity.class)
                .putExtra(MainActivity.DRAFT_AD_ID, myListing.getId())
                .putExtra(MyListingsFragment.LISTING_UPGRADE, packageType);
        context.startActivity(intent);
    }

    private void getAdPackages(MyListing listing) {
        // Fetches on the io scheduler and delivers on the main thread, because the result builds
        // and shows a dialog. On error only the stack trace is printed and no dialog appears.
        AdPackagesDataSource dataSource = new AdPackagesDataSource(TraderApp.get(context).getNebulousApiService());
        disposable = dataSource.getData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                result -> displayPackageUpgradeOptions(result, listing),
                Throwable::printStackTrace
            );
    }

    private void displayPackageUpgradeOptions(AdPackageListResult result, MyListing listing) {
        int ordersCount = listing.getOrders().size();
        // Keyed by the slot number strings from resources; a later package matching the same slot
        // replaces an earlier one.
        HashMap<String, AdPackageModel> packageNumberHashMap = new HashMap<>();
        for (AdPackageModel p : result.getResult()) {
            // In this mode a package qualifies only when it is dynamic-v1 and its tier range holds
            // the listing price, inclusive at both ends; its slot comes from which name string its
            // name contains. Example: a listing price of 15000 fits a 10000–15000 tier but not
            // 15001–20000.
            if (flexPAA) {
                double listingPrice = Double.parseDouble(listing.getPrice());
                if (p.isDynamicV1() && listingPrice >= p.getTierLowPrice() && listingPrice <= p.getTierHighPrice()) {
                    if (p.getName().contains(context.getResources().getString(R.string.package_one_name))) {
                        packageNumberHashMap.put(context.getResources().getString(R.string.package_one_number), p);
                        String key = listing.getId() + "-" + context.getResources().getString(R.string.package_one_name);
                        upgradePackageOptions.put(key, p.getId());
                    }
                    if (p.getName().contains(context.getResources().getString(R.string.package_two_name))) {
                        packageNumberHashMap.put(context.getResources().getString(R.string.package_two_number), p);
                        String key = listing.getId() + "-" + context.getResources().getString(R.string.package_two_name);
                        upgradePackageOptions.put(key, p.getId());
                    }
                    if (p.getName().contains(context.getResources().getString(R.string.package_three_name))) {
                        packageNumberHashMap.put(context.getResources().getString(R.string.package_three_number), p);
                        String key = listing.getId() + "-" + context.getResources().getString(R.string.package_three_name);
                        upgradePackageOptions.put(key, p.getId());
                    }
                    if (p.getName().contains(context.getResources().getString(R.string.package_four_name))) {
                        packageNumberHashMap.put(context.getResources().getString(R.string.package_four_number), p);
                        String key = listing.getId() + "-" + context.getResources().getString(R.string.package_four_name);
                        upgradePackageOptions.put(key, p.getId());
                    }
                }
            } else {
                // Here a slot is matched by exact package id, and only the first three slots are
                // checked, so slot four stays empty in this mode.
                String packageId = p.getPackageId();
                if (packageId.equals(context.getString(R.string.package_one_id))) {
                    packageNumberHashMap.put(context.getResources().getString(R.string.package_one_number), p);
                    String key = listing.getId() + "-" + context.getResources().getString(R.string.package_one_name);
                    upgradePackageOptions.put(key, p.getId());
                }
                if (packageId.equals(context.getString(R.string.package_two_id))) {
                    packageNumberHashMap.put(context.getResources().getString(R.string.package_two_number), p);
                    String key = listing.getId() + "-" + context.getResources().getString(R.string.package_two_name);
                    upgradePackageOptions.put(key, p.getId());
                }
                if (packageId.equals(context.getString(R.string.package_three_id))) {
                    packageNumberHashMap.put(context.getResources().getString(R.string.package_three_number), p);
                    String key = listing.getId() + "-" + context.getResources().getString(R.string.package_three_name);
                    upgradePackageOptions.put(key, p.getId());
                }
            }
        }

        // Slots two and three are offered only when a package filled them.
        AdPackageModel packageTwo = packageNumberHashMap.get(context.getResources().getString(R.string.package_two_number));
        // Each label starts with one word and a space; the dialog splits on that first space and
        // uses the word as the package name in the lookup key. The summary gets the photo count
        // and the duration divided by 7, so a duration of 28 gives 4.
        String packageTwoString = packageTwo == null ? null : "Enhanced $" + packageTwo.getPrice() + "\n"
                + String.format(context.getResources().getString(R.string.package_two_summary_text),
                packageTwo.getPhotoCount(), packageTwo.getDuration() / 7);

        AdPackageModel packageThree = packageNumberHashMap.get(context.getResources().getString(R.string.package_three_number));
        String packageThreeString = packageThree == null ? null : "Best $" + packageThree.getPrice() + "\n"
                + String.format(context.getResources().getString(R.string.package_three_summary_text),
                packageThree.getPhotoCount(), packageThree.getDuration() / 7);

        // Slot four is offered only when a package filled it.
        AdPackageModel packageFour = packageNumberHashMap.get(context.getResources().getString(R.string.package_four_number));
        String packageFourString = packageFour == null ? null : "Ultimate $" + packageFour.getPrice() + "\n"
                + context.getResources().getString(R.string.paa_photos_package_four_summary_text);

        ArrayList<String> packageOptions = new ArrayList<>();

        // Offers only packages above the one on the most recent order. A last order in package one
        // offers two and three, and a last order in package two offers three.
        if (listing.getOrders().get(ordersCount - 1).getProgramName().contains(context.getResources().getString(R.string.package_one_name))) {
            if (packageTwoString != null) packageOptions.add(packageTwoString);
            if (packageThreeString != null) packageOptions.add(packageThreeString);
        }
        if (listing.getOrders().get(ordersCount - 1).getProgramName().contains(context.getResources().getString(R.string.package_two_name))) {
            if (packageThreeString != null) packageOptions.add(packageThreeString);
        }

        // Slot four is appended whenever the feature check passes and a package filled the slot,
        // whatever the last order was.
        if (PaaUtils.hasFourthPackage(context) && packageFour != null) {
            packageOptions.add(packageFourString);
        }

        String[] packageOptionsInput = packageOptions.toArray(new String[packageOptions.size()]);
        // With no package left to offer there is nothing to show.
        if (packageOptionsInput.length == 0) {
            return;
        }

        // The constructor shows the dialog itself, so creating it is enough.
        new PackageOptionsDialog(context, packageOptionsInput, listing);
    }

    /**
     * Inner class, so its click handlers can call upgradePackage and read upgradePackageOptions of
     * the enclosing instance. Fills the option rows from the labels array in order.
     */
    public class PackageOptionsDialog extends Dialog {
        public PackageOptionsDialog(Context context, String[] packageOptions, MyListing listing) {
            super(context);

            final LayoutInflater inflater = getLayoutInflater();
            final View dialoglayout = inflater.inflate(R.layout.dialog_paa_package_upgrade, null);

            // The title feature is requested before setContentView, because a Dialog's window
            // features have to be set before its content is added.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.dialog_paa_package_upgrade);

            // each option's first word is its package name, used to look up the package id
            LinearLayout oneSection = (LinearLayout) this.findViewById(R.id.option_one_section);
            TextView oneView = (TextView) this.findViewById(R.id.option_one);
            // Always reads index 0; the dialog is made only with at least one option.
            oneView.setText(packageOptions[0]);
            oneSection.setVisibility(View.VISIBLE);
            oneView.setOnClickListener(v -> {
                PackageOptionsDialog.this.dismiss();
                // Example: a label "Enhanced $49\n..." splits to "Enhanced". With listing id 42,
                // the lookup key is "42-Enhanced", and a key missing from the map yields null as
                // the package type.
                String optionName = oneView.getText().toString().split(" ",2)[0];
                String optionKey = listing.getId() + "-" + optionName;
                upgradePackage(listing, upgradePackageOptions.get(optionKey));
            });

            // Row two is set up when there are two or more labels, and row three only when there
            // are exactly three; labels beyond the third are not shown.
            if (packageOptions.length > 1) {
                LinearLayout twoSection = (LinearLayout) this.findViewById(R.id.option_two_section);
                TextView twoView = (TextView) this.findViewById(R.id.option_two);
                twoView.setText(packageOptions[1]);
                twoSection.setVisibility(View.VISIBLE);
                twoView.setOnClickListener(v -> {
                    PackageOptionsDialog.this.dismiss();
                    String optionName = twoView.getText().toString().split(" ",2)[0];
                    String optionKey = listing.getId() + "-" + optionName;
                    upgradePackage(listing, upgradePackageOptions.get(optionKey));
                });

                if (packageOptions.length == 3) {
                    LinearLayout threeSection = (LinearLayout) this.findViewById(R.id.option_three_section);
                    TextView threeView = (TextView) this.findViewById(R.id.option_three);
                    threeView.setText(packageOptions[2]);
                    threeSection.setVisibility(View.VISIBLE);
                    threeView.setOnClickListener(v -> {
                        PackageOptionsDialog.this.dismiss();
                        String optionName = threeView.getText().toString().split(" ", 2)[0];
                        String optionKey = listing.getId() + "-" + optionName;
                        upgradePackage(listing, upgradePackageOptions.get(optionKey));
                    });
                }
            } else {
                LinearLayout twoSection = (LinearLayout) this.findViewById(R.id.option_two_section);
                twoSection.setVisibility(View.GONE);
            }

            TextView cancelView = (TextView) this.findViewById(R.id.cancel);
            cancelView.setOnClickListener(v -> PackageOptionsDialog.this.dismiss());

            // Styling runs once the dialog is showing; the rounded drawable is set last, so it is
            // the background that remains.
            this.setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Window window = getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
                }
            });

            // Touching outside dismisses the dialog without starting any upgrade.
            this.setCanceledOnTouchOutside(true);
            this.show();
        }
    }
}
