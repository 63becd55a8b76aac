/*
 * Stateless static helpers that turn raw values into display text. Lookups of class and state
 * names scan string arrays through ResUtil, so ResUtil.init must have run first. HTML from the
 * description editor is flattened by consolidateHtml before HtmlCompat parses it, and the icon
 * helpers choose between the solid and regular FontAwesome fonts by the style string.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.OBRERIO.traderonline.R;

import info.androidhive.fontawesome.FontDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: display forms of names, phone numbers and states, HTML descriptions, and the
 * FontAwesome icon fonts.
 */
public final class StringUtils {
    private static final Pattern YOUTUBE_ID =
            Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/)([\\w-]{11})");

    private StringUtils() {
    }

    /** Each word with its first letter upper case and the rest lower case: "NEW YORK" gives "New York". */
    public static String capitalizeString(String text) {
        if (text == null) return null;
        // Lower-casing with Locale.US gives the same result on devices whose locale changes
        // letters, such as the Turkish dotted i.
        char[] chars = text.toLowerCase(Locale.US).toCharArray();
        boolean wordStart = true;
        for (int i = 0; i < chars.length; i++) {
            if (wordStart && Character.isLetter(chars[i])) chars[i] = Character.toUpperCase(chars[i]);
            // A word starts after whitespace, a hyphen or a slash, and is capitalised only if its
            // first character is a letter: "4x4 mini-VAN" gives "4x4 Mini-Van". An apostrophe does
            // not start a word, so "O'NEIL" gives "O'neil".
            wordStart = Character.isWhitespace(chars[i]) || chars[i] == '-' || chars[i] == '/';
        }
        return new String(chars);
    }

    /** A ten-digit number (after an optional leading 1) as "(555) 010-0100"; anything else unchanged. */
    public static String FormatStringAsPhoneNumber(String phone) {
        // phone must not be null. Every non-digit is dropped first: "+1 555.010.0100" gives
        // 15550100100, the leading 1 is cut to leave 5550100100, and the result is "(555)
        // 010-0100".
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("1")) digits = digits.substring(1);
        // Any other digit count returns the input as typed, not the stripped digits.
        if (digits.length() != 10) return phone;
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /** The class name for a class id, from R.array.realmClasses ("name|id"); null when unknown. */
    public static String getClassNameFromId(String classId) {
        for (String entry : ResUtil.getInstance().getStringArray(R.array.realmClasses)) {
            // Each entry must contain a "|", or parts[1] throws; the first entry whose id matches
            // wins.
            String[] parts = entry.split("\\|");
            if (parts[1].equals(classId)) return parts[0];
        }
        return null;
    }

    /** "TX" gives "Texas" (R.array.us_states, "name|abbreviation"); anything else comes back as given. */
    public static String getStateNameFromAbbreviation(String abbreviation) {
        for (String entry : ResUtil.getInstance().getStringArray(R.array.us_states)) {
            String[] parts = entry.split("\\|");
            // The match ignores case, so "tx" also gives Texas; an unknown value comes back
            // unchanged rather than null.
            if (parts[1].equalsIgnoreCase(abbreviation)) return parts[0];
        }
        return abbreviation;
    }

    public static List<String> convertArrayToUppercase(List<String> values) {
        List<String> upper = new ArrayList<>();
        // Builds a new list and leaves the input as it was; a null element throws.
        for (String value : values) upper.add(value.toUpperCase(Locale.US));
        return upper;
    }

    /** HTML from the editor on one line: no paragraph direction attributes, newlines or blanks between tags. */
    public static String consolidateHtml(String html) {
        // Order matters: the direction attribute goes first, then whitespace between tags, then
        // any newline left inside text, which joins those lines without a space. So '<p
        // dir="ltr">a</p>' followed by a newline and '<p>b</p>' becomes '<p>a</p><p>b</p>'.
        return html.replace(" dir=\"ltr\"", "").replaceAll(">\\s+<", "><").replace("\n", "").trim();
    }

    public static Spanned convertHtmlToRichText(String html) {
        // Compact mode separates block elements with single line breaks rather than blank lines.
        return HtmlCompat.fromHtml(consolidateHtml(html), HtmlCompat.FROM_HTML_MODE_COMPACT);
    }

    /** The video id of a YouTube link (watch, short, embed or youtu.be form); null when there is none. */
    public static String extractYoutubeVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static String removeSpaces(String text) {
        // Only the space character is removed; tabs and other whitespace stay.
        return text == null ? null : text.replace(" ", "");
    }

    public static String replaceSpacesWithUnderscores(String text) {
        return text == null ? null : text.replace(' ', '_');
    }

    public static String replaceUnderscoresWithSpaces(String text) {
        return text == null ? null : text.replace('_', ' ');
    }

    public static SpannableString underLineString(String text) {
        SpannableString underlined = new SpannableString(text);
        underlined.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return underlined;
    }

    /** Shows the view's text (a FontAwesome glyph) in the "solid" or "regular" icon font. */
    public static void setFontAwesome(Context context, TextView view, String style) {
        // Any style other than exactly "solid", null included, gets the regular font.
        int font = "solid".equals(style) ? R.font.fa_solid_900 : R.font.fa_regular_400;
        view.setTypeface(ResourcesCompat.getFont(context, font));
    }

    public static FontDrawable setFontAwesomeDrawable(Context context, int glyph, int color, int size, String style) {
        // The boolean arguments pick the solid glyph set when style is "solid" and never the brand
        // set; color is a resource id that is resolved here.
        FontDrawable drawable = new FontDrawable(context, glyph, "solid".equals(style), false);
        drawable.setTextColor(ContextCompat.getColor(context, color));
        drawable.setTextSize(size);
        return drawable;
    }
}
