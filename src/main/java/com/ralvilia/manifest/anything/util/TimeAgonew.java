/*
 * Turns a timestamp into a short relative label such as "5 min ago". Future timestamps, and ones
 * seven or more days old, are formatted as an absolute date instead.
 */
package com.ralvilia.manifest.anything.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeAgonew {

    //milliseconds
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());

    public static String DateDifference(long time) {
        if (time > 0) {
            // Values below 10^12 are taken as seconds. For example, 1,700,000,000 becomes
            // 1,700,000,000,000 ms.
            if (time < 1000000000000L) {
                // if timestamp given in seconds, convert to millis
                time *= 1000;
            }

            long now = System.currentTimeMillis();
            // A timestamp later than the current clock gets the absolute date rather than a
            // relative label.
            if (time > now || time <= 0) {
                return simpleDateFormat.format(time).toString();
            }

            final long diff = now - time;
            if (diff < MINUTE_MILLIS) {
                return "just now";
            } else if (diff < 2 * MINUTE_MILLIS) {
                return "a minute ago";
            } else if (diff < 50 * MINUTE_MILLIS) {
                return diff / MINUTE_MILLIS + " min ago";
            } else if (diff < 90 * MINUTE_MILLIS) {
                return "an hour ago";
            } else if (diff < 24 * HOUR_MILLIS) {
                // Integer division truncates, so 90 minutes gives "1 hr ago" and 23.9 hours gives
                // "23 hr ago".
                return diff / HOUR_MILLIS + " hr ago";
            } else if (diff < 48 * HOUR_MILLIS) {
                return "yesterday";
            } else if (diff / DAY_MILLIS < 7) {
                return diff / DAY_MILLIS + "d ago";
            } else {
              return simpleDateFormat.format(time).toString();

            }
        } else {
            // Zero or negative input yields an empty string.
            return "";
        }
    }

}
