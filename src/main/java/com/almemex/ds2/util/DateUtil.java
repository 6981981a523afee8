/*
 * Holds date pattern constants and static helpers for formatting, parsing, comparing days, today's
 * date, the current month and relative times. getNowDateTime formats the current moment with
 * FORMAT_DATE_TIME.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * Date and time down to seconds, 24-hour clock; DateUtil's own getNowDateTime formats with it.
     */
    final public static String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    final public static String FORMAT_DATE = "yyyy-MM-dd";
    public final static String FORMAT_MONTH = "yyyy\u5E74MM\u6708";

    static {
        ELibrary.getLibrary().i1("MTY1OA==");
    }

    public static String formatDate(Date d, String pattern) {
        return null;
    }

    public static Date parseDate(String d, String pattern) {
        return null;
    }

    public static String formatDateOnly(long timestamp) {
        return null;
    }

    @SuppressLint({"SimpleDateFormat"})
    public static String formatTimestamp(long timestamp) {
        return null;
    }

    @SuppressLint({"SimpleDateFormat"})
    public static String getNowDateTime() {
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
        // It uses the default time zone and locale and gives 19 characters for a four-digit year.
        return new SimpleDateFormat(FORMAT_DATE_TIME).format(new Date());
    }

    public static String formatPattern(String pattern) {
        return null;
    }

    public static boolean isSameDay(Calendar c1, Calendar c2) {
        return false;
    }

    public static String getToday() {
        return null;
    }

    public static String getCurrentMonth() {
        return null;
    }

    public static String formatRelativeTime(long timestamp, Context context) {
        return null;
    }
}
