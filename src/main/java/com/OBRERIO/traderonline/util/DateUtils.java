/*
 * Formats a Unix timestamp in seconds as a US-style MM/dd/yy string, multiplying by 1000 because
 * Date takes milliseconds.
 */
package com.OBRERIO.traderonline.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private DateUtils() {
    }

    public static String getHumanCreateDate(long seconds) {
        Date createdDate = new Date(seconds * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
        return sdf.format(createdDate);
    }
}
