/*
 * Helpers for listing and ad views: fixed key and value strings, a pass-through ad listener and a
 * joiner for filter names. rotateImages cross-fades two images every four seconds in step with the
 * wall clock, using fadeIn, fadeOut and isVisible, and stops once the view leaves the screen. Two
 * deal designation methods pick a local or nationwide rating by the same rules, one to style a
 * badge and one to build tracking values. The rest builds photo URLs and sizes card and detail
 * images from display metrics in dp.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.FilterValue;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel.DealDesignation;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdUtils {

    /**
     * Plain string constants for callers; nothing in this class reads them.
     */
    public static final String POS_LAUNCHSCREEN = "center";
    public static final String POS_SEARCH_TOP = "liner1";
    public static final String POS_SEARCH_MIDDLE = "liner2";
    public static final String POS_SEARCH_BOTTOM = "liner3";
    public static final String POS_PAYMENT_CALC = "loancalc";
    public static final String POS_PHOTO = "photo";
    public static final String SELLER_PRIVATE = "privateseller";
    public static final String SELLER_DEALER = "dealer";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_DEALER_ID = "dealer_id";
    public static final String KEY_SELLER_TYPE = "seller_type";
    public static final String KEY_POS = "pos";
    public static final String KEY_STATE = "state";
    public static final String KEY_ZIP = "zip";
    public static final String KEY_TYPE = "type";
    public static final String KEY_YEAR = "year";
    public static final String KEY_MAKE = "make";
    public static final String KEY_MODEL = "model";
    public static final String KEY_PRICE = "price";

    public static final String KEY_APP = "app";
    public static final String VAL_APP = "android";

    /**
     * Every callback only forwards to the base AdListener, so the returned listener adds no
     * behavior of its own.
     */
    public static AdListener defaultAdListener(String tag) {
        return new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        };
    }

    /**
     * Passes each name through StringUtils.removeSpaces and lower-cases it, then joins the results
     * with ", ". n items get n-1 separators, and an empty list gives an empty string.
     */
    public static String removeSpacesAndMerge(ArrayList<? extends FilterValue> list) {
        StringBuilder merged = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            merged.append(StringUtils.removeSpaces(list.get(i).getName()).toLowerCase());

            // should not put ',' suffix on last item
            if (i < list.size() - 1) {
                merged.append(", ");
            }
        }
        return merged.toString();
    }

    public static void rotateImages(View view,
            final ImageView firstImage,
            final ImageView secondImage) {
        // Bound to the calling thread's Looper, so the caller must be on a thread that has one,
        // normally the main thread; every repost runs there.
        final Handler handler = new Handler();

        handler.post(new Runnable() {
            // Tracks which image is on top; it lives in the Runnable so it survives across
            // reposts.
            private boolean showingFirst = true;

            @Override
            public void run() {
                if (!isVisible(view)) {
                    // stop rotating once the view is no longer visible
                    handler.removeCallbacks(this);
                    // Returning without a repost ends the loop for good; a view that becomes
                    // visible later is not restarted.
                    return;
                }

                // align time with system clock
                Calendar c = Calendar.getInstance();
                int seconds = c.get(Calendar.SECOND);
                int millis = c.get(Calendar.MILLISECOND);

                // Swaps only in the last 250 ms of a second divisible by four, that is when millis
                // is 750 or more. Example: at 12.800 s, 12 % 4 is 0 and 1000 - 800 = 200 ≤ 250, so
                // the images swap; at 13.100 s the check fails and it polls again in 200 ms. That
                // poll interval is shorter than the 250 ms window, so polling cannot skip past the
                // window.
                int rotationTime = 1000;
                int rotationOffset = 250;

                // make sure rotation starts when clock second hits 0, 4, 8, 12, etc
                if ((seconds % 4 == 0) && (rotationTime - millis <= rotationOffset)) {
                    if (showingFirst) {
                        fadeOut(firstImage);
                        fadeIn(secondImage);
                    } else {
                        fadeOut(secondImage);
                        fadeIn(firstImage);
                    }
                    // The next run is due 4 s later, e.g. 16.800 s. If it lands late, say at
                    // 17.050 s, the check fails and 200 ms polling resumes until 20.750 s.
                    showingFirst = !showingFirst;

                    // Post a new task in the next interval, after the fade animation completes.
                    handler.postDelayed(this,
                            4 * rotationTime // rotate every 4 seconds
                    );
                }
                else {
                    // not at multiple of 4 second time yet
                    handler.postDelayed(this, 200L);
                }

            }
        });
    }

    /**
     * Fades from opaque to transparent over 400 ms, then sets GONE so the hidden image stops
     * taking layout space; both fades finish well inside the four-second cycle.
     */
    public static void fadeOut(final ImageView iv) {
        Animation a = new AlphaAnimation(1.0F, 0.0F);
        a.setDuration(400);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv.setVisibility(View.GONE);
            }
        });
        iv.startAnimation(a);
    }

    /**
     * Sets VISIBLE at animation start, because an image left GONE by fadeOut would otherwise not
     * draw during the fade.
     */
    public static void fadeIn(final ImageView view) {
        Animation a = new AlphaAnimation(0.0F, 1.0F);
        a.setDuration(400);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(a);
    }

    /**
     * The view counts as visible when it and its ancestors are shown and its global rectangle
     * overlaps the display's pixel bounds. intersect also clips actualPosition, but only its
     * boolean result is used.
     */
    public static boolean isVisible(View view) {
        if (view == null) {
            return false;
        }

        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        view.getGlobalVisibleRect(actualPosition);

        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        final Rect screen = new Rect(0, 0, displayWidth, displayHeight);

        return actualPosition.intersect(screen);
    }

    /**
     * Radius "-1" marks the nationwide entry and any other radius a local one; if a kind appears
     * more than once, the last entry wins. Local is used when distance is known and at most 300,
     * otherwise nationwide. Example: distance 120 with local "Good Deal" and nationwide "Great
     * Deal" gives "Good Deal", black on deal_good; a null distance gives "Great Deal", white on
     * deal_great.
     */
    public static boolean setDealDesignationBubble(List<DealDesignation> dealDesignations, TextView txtView, Double distance) {
        String designation = "";
        String designationColor = "";
        String backgroundColor = "";
        DealDesignation nationwideDD = null;
        DealDesignation localDD = null;

        for (DealDesignation dealDesignation : dealDesignations) {
            if (dealDesignation.getRadius().equals("-1")) {
                nationwideDD= dealDesignation;
            } else {
                localDD = dealDesignation;
            }
        }

        if (distance != null && distance <= 300 && localDD != null) {
            designation = localDD.getDesignation();
        } else if (nationwideDD != null) {
            designation = nationwideDD.getDesignation();
        }

        boolean success = true;

        // Any other text, including the empty one when no entry applies, returns false and leaves
        // the view untouched.
        switch (designation) {
            case "Great Deal":
                designationColor = "white";
                backgroundColor = "deal_great";
                break;
            case "Good Deal":
                designationColor = "black";
                backgroundColor = "deal_good";
                break;
            case "Fair Deal":
                designationColor = "black";
                backgroundColor = "deal_fair";
                break;
            default:
                success = false;
        }

        // With a null view the result is still computed and returned, so a caller can test a
        // designation without a badge.
        if (success && txtView != null) {
            if(designationColor.equals("white"))
                txtView.setTextColor(Color.WHITE);
            else
                txtView.setTextColor(Color.BLACK);

            // Looks up the color by resource name at run time, so deal_great, deal_good and
            // deal_fair must exist as color resources in the app package; SRC_ATOP tints the
            // existing background drawable.
            int backgroundResId = ResUtil.getInstance().getIdentifier(backgroundColor, "color", ResUtil.getInstance().getPackageName());
            txtView.getBackground().setColorFilter(ResUtil.getInstance().getColor(backgroundResId), PorterDuff.Mode.SRC_ATOP);
            txtView.setText(designation);
        }

        return success;
    }

    /**
     * Picks the entry by the same rules as setDealDesignationBubble, but passes its text through
     * unchecked and labels the source "Local" or "Nationwide". With no matching entry the map is
     * empty.
     */
    public static Map<String, String> getDealDesignationTrackingInfo(List<DealDesignation> dealDesignations, Double distance) {
        Map<String, String> dealDesignationInfo = new HashMap<>();
        DealDesignation nationwideDD = null;
        DealDesignation localDD = null;

        for (DealDesignation dealDesignation : dealDesignations) {
            if (dealDesignation.getRadius().equals("-1")) {
                nationwideDD= dealDesignation;
            } else {
                localDD = dealDesignation;
            }
        }

        if (distance != null && distance <= 300 && localDD != null) {
            dealDesignationInfo.put("dealtype", localDD.getDesignation());
            dealDesignationInfo.put("dealradius", "Local");
        } else if (nationwideDD != null) {
            dealDesignationInfo.put("dealtype", nationwideDD.getDesignation());
            dealDesignationInfo.put("dealradius", "Nationwide");
        }

        return dealDesignationInfo;
    }

    // Given photo path, construct a full URL to that photo
    public static String getListingPhotoUrl(String photoPath) {
        String photoUrlBase = ResUtil.getInstance().getString(R.string.photo_media_url);
        // Development builds swap only the base; the path sits unchanged between base and file
        // extension.
        if (BuildConfigUtils.isDevEnvironment()) {
            photoUrlBase = ResUtil.getInstance().getString(R.string.dev_photo_media_url);
        }
        String photoUrlExt = ResUtil.getInstance().getString(R.string.photo_media_file_extension);

        return photoUrlBase + photoPath + photoUrlExt;
    }

    /**
     * adjustedWidthPercent is used as a divisor of the screen dimension, not as a percent. Phone
     * example: 1080 x 1920 px at density 2.625 is about 411 x 731 dp. The shorter side gives 411 /
     * 2.6 ≈ 158 dp wide and 158 / 1.33 ≈ 119 dp high, set as 415 x 312 px.
     */
    public static void setListingCardThumbnailDimensions(Context context, CardView cardView, String listingCardType) {

        double cardWidthDp;
        double cardHeightDp;
        double adjustedWidthPercent = 0;

        // screen size in dp
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float deviceWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        float deviceHeightDp = displayMetrics.heightPixels / displayMetrics.density;

        // determine dimension according to lesser of width or height
        float dimensionDp = Math.min(deviceWidthDp, deviceHeightDp);

        float scale = context.getResources().getDisplayMetrics().density;
        int orientation = context.getResources().getConfiguration().orientation;

        // adjust per device type and orientation
        if (OSUtilities.isOnTabletLayout()) {
            switch (listingCardType) {
                case "search":
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        dimensionDp = Math.max(deviceWidthDp, deviceHeightDp);
                        adjustedWidthPercent = 5.7; // ~18% of container
                    } else {
                        adjustedWidthPercent = 3.8; // ~26% of container
                    }
                    break;
                case "saved":
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        dimensionDp = Math.max(deviceWidthDp, deviceHeightDp);
                        adjustedWidthPercent = 4.75;
                    } else {
                        adjustedWidthPercent = 2.4;
                    }
                    break;
                case "horizontal":
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        adjustedWidthPercent = 4.5; // ~22% of container
                    } else {
                        adjustedWidthPercent = 5.4;
                    }
                    break;
                default:
                    adjustedWidthPercent = 0;
            }
        }

        // calculate pixels per DP and set
        if (OSUtilities.isOnTabletLayout()) {
            cardWidthDp = dimensionDp / adjustedWidthPercent;
        } else {
            cardWidthDp = dimensionDp / 2.6; // ~ put two thumbnails side by side
        }

        cardHeightDp = cardWidthDp / 1.33;

        // Writes into the view's current LayoutParams in place rather than setting new ones.
        cardView.getLayoutParams().width = (int) (cardWidthDp * scale);
        cardView.getLayoutParams().height = (int) (cardHeightDp * scale);
    }

    /**
     * Width fills the parent, and height is the screen width divided by 1.33, plus 35 dp. Example:
     * 411 dp gives 411 / 1.33 + 35 ≈ 344 dp, about 903 px at density 2.625.
     */
    public static void setDetailImageFrameHeight(Context context, FrameLayout layout) {
        double layoutWidthDp;
        double layoutHeightDp;

        int fixedTopMarginDp = 35;

        // screen width in dp
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float deviceWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        float scale = context.getResources().getDisplayMetrics().density;

        layoutWidthDp = deviceWidthDp / 1.33;

        // add top margin to height
        layoutHeightDp = layoutWidthDp + fixedTopMarginDp;

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (layoutHeightDp * scale);
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Replaces the layout params with plain ViewGroup.LayoutParams, so margins or parent-specific
     * settings on the old params are not kept. Example: a 411 dp screen gives 370 dp wide and 370
     * / 1.33 ≈ 278 dp high, about 972 x 730 px at density 2.625.
     */
    public static void setDetailImageDimensions(Context context, ImageView imageView) {
        double fixedWidthPercent = 0.90;
        double imageWidthDp;
        double imageHeightDp;

        // screen width in dp
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float deviceWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        float scale = context.getResources().getDisplayMetrics().density;

        // 90% of screen width
        imageWidthDp = deviceWidthDp * fixedWidthPercent;

        // maintain aspect ratio
        imageHeightDp = imageWidthDp / 1.33;

        imageView.setLayoutParams(new ViewGroup.LayoutParams((int) (imageWidthDp * scale), (int) (imageHeightDp * scale)));
    }
}
