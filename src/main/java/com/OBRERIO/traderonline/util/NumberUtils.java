/*
 * Stateless static helpers, with a private constructor that blocks instances. They format
 * currency, distance, mileage and hours in the US locale, build a styled price for a vehicle,
 * parse loose numeric strings, and compute the great-circle miles from a location saved in
 * SharedPreferences.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.OBRERIO.traderonline.data.model.VehicleModel;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NumberUtils {

  private NumberUtils() {

  }

  public static String formatCurrency(int price) {
    // For example, 25000 becomes "$25,000".
    return String.format(Locale.US, "$%s", NumberFormat.getNumberInstance(Locale.US).format(price));
  }

  public static String formatCurrency(double price) {
    // The number instance keeps up to three fraction digits, so 1234.5 gives "$1,234.5".
    return String.format(Locale.US, "$%s", NumberFormat.getNumberInstance(Locale.US).format(price));
  }

  public static String formatDistance(double distance) {
    // The cast truncates toward zero, so 12.9 gives "12 mi. away".
    return formatDistance((int) distance);
  }

  public static String formatDistance(int distance) {
    return String.format(Locale.US, "%,d mi. away", distance);
  }

  public static String formatMileage(int mileage) {
    return String.format(Locale.US, "%,d mi.", mileage);
  }

  public static String formatHours(int hours) {
    return String.format(Locale.US, "%,d Hrs.", hours);
  }

  public static SpannableStringBuilder formatVehiclePrice(VehicleModel vehicleModel) {
    // A zero or negative price gives an empty, unstyled result.
    String priceText = (vehicleModel.getPrice() > 0) ? NumberUtils.formatCurrency(vehicleModel.getPrice()) : "";
    SpannableStringBuilder priceSpan = new SpannableStringBuilder(priceText);

    // For 25000 with MSRP set, the text is "$25,000* MSRP". The asterisk is red and bold, and the
    // superscript span runs six characters from the asterisk, which covers all of "* MSRP".
    if (vehicleModel.getPrice() > 0 && vehicleModel.isMsrp()) {
      priceText = priceText + "* MSRP";
      priceSpan = new SpannableStringBuilder(priceText);
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      priceSpan.setSpan(new ForegroundColorSpan(Color.RED), priceText.indexOf("*"),priceText.indexOf("*") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      priceSpan.setSpan(boldSpan, priceText.indexOf("*"),priceText.indexOf("*") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      priceSpan.setSpan(new TopAlignSuperscriptSpan(0.35f), priceText.indexOf("*"), priceText.indexOf("*") + 6 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return priceSpan;
  }

  /**
   * Despite its name, this returns a boxed List and keeps the input order.
   */
  public static List<Integer> convertIntListToArray(int[] array) {
    List<Integer> list = new ArrayList<>();
    for (int i : array) {
      list.add(i);
    }
    return list;
  }

  public static boolean isNumeric(String str) {
    ParsePosition pos = new ParsePosition(0);
    // The parse uses the default locale and stops at the first character it can't use. "12a" stops
    // at index 2 and gives false. An empty string leaves the index at 0, which equals its length,
    // so it gives true.
    NumberFormat.getInstance().parse(str, pos);
    return str.length() == pos.getIndex();
  }


  public static int cleanStringToInt(String unCleanString) {
    // Everything except digits and dots is removed, so "$12,500.75" becomes "12500.75" and then
    // 12500. A minus sign is removed too, so "-5" gives 5. An empty result or more than one dot
    // makes parseDouble throw, and the method returns 0.
    String cleaned = unCleanString.trim().replaceAll("[^\\d.]", "");

    double value;

    try {
      value = Double.parseDouble(cleaned);
    } catch (Exception e) {
      return 0;
    }

    return (int) value;
  }

  public static int getMilesAway(Context context, Double lattitude, Double longitude) {
    SharedPreferences preferences = context.getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
    // Coordinates are stored as raw double bits in a long, and the default of 0 decodes to 0.0.
    double currentLat = Double.longBitsToDouble(preferences.getLong("currentLat", 0));
    double currentLong = Double.longBitsToDouble(preferences.getLong("currentLong", 0));

    // An exact 0.0 in either stored coordinate counts as no saved location and gives -1. The
    // Double arguments are unboxed below, so null throws.
    if (currentLat != 0 && currentLong != 0) {
      double theta = currentLong - longitude;
      double dist = Math.sin(deg2rad(currentLat)) * Math.sin(deg2rad(lattitude))
        + Math.cos(deg2rad(currentLat)) * Math.cos(deg2rad(lattitude))
        * Math.cos(deg2rad(theta));
      // For nearly identical points, rounding can push dist just past 1, where acos returns NaN
      // and the int cast then yields 0.
      dist = Math.acos(dist);
      dist = rad2deg(dist);
      // This multiplies by 60 nautical miles per degree and then by 1.1515 statute miles per
      // nautical mile, so one degree is about 69.09 miles.
      dist = dist * 60 * 1.1515;
      return (int) dist;
    }

    return -1;
  }

  /**
   * This function converts decimal degrees to radians
   */
  private static double deg2rad(double deg) {
    return (deg * Math.PI / 180.0);
  }

  /**
   * This function converts radians to decimal degrees
   */
  private static double rad2deg(double rad) {
    return (rad * 180.0 / Math.PI);
  }

}
