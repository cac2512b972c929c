/*
 * Formats and parses dates with one shared "yyyy-MM-dd HH:mm:ss" format and checks the hour of day
 * in UTC+8. normalizeDate round-trips a timestamp through that format, which drops its
 * milliseconds.
 */
package com.prilerix.framework_model.patient.chat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * formatTime, formatDate and parseDate share this instance and are synchronized on the class,
     * so only one of them uses it at a time.
     */
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static Date normalizeDate(long time) {
        Date date = null;
        try {
            Date oldDate = new Date(time);
            String newDate = formatDate(oldDate);
            // Example: 1700000000123 formats to whole seconds and parses back as 1700000000000.
            // Any failure leaves null.
            date = parseDate(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public static synchronized String formatTime(long date) {
        return dateFormat.format(date);

    }

    public static synchronized String formatDate(Date date) {
        return dateFormat.format(date);
    }


    public static synchronized Date parseDate(String date) {

        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Date parseDateWithPattern(String date, String pattern) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.parse(date);
    }

    public static boolean isInHourRange(int hour, int hour1) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        // The range is half-open: isInHourRange(8, 12) is true from 08:00 through 11:59 in UTC+8
        // and false at 12:00.
        return h >= hour && h < hour1;
    }
}
