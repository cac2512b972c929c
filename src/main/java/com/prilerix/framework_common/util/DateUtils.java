/*
 * Static helpers that convert between date-time strings, Date objects and epoch milliseconds,
 * mostly assuming the source text uses the "yyyy-MM-dd HH:mm:ss" layout. Parsing goes through
 * parseDate or the shared dateTimeFormat, and formatting goes through convertDatePattern, which
 * the label methods reuse after deciding on a target pattern through DateUtil checks. The greeting
 * and hour-range helpers read the clock in the fixed GMT+08:00 zone, whatever the device zone is.
 */
package com.prilerix.framework_common.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * SimpleDateFormat keeps mutable parse state, so every use of this single shared instance is
     * wrapped in synchronized on it; the other methods build a fresh formatter per call instead.
     */
    private static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String formatDateTime(long millis) {
        synchronized (dateTimeFormat) {
            return dateTimeFormat.format(millis);
        }
    }

    /**
     * The input must match the full "yyyy-MM-dd HH:mm:ss" layout, or parseDate throws; only the
     * output pattern is chosen by the caller.
     */
    public static String formatDate(String str, String targetPattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(targetPattern);
        Date date = parseDate(str, "yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Returns null instead of throwing when the text does not match, so callers must check for
     * null.
     */
    public static Date parseDateTime(String str) {
        try {
            synchronized (dateTimeFormat) {
                return dateTimeFormat.parse(str);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both a null parse result and any exception map to 0, so 0 cannot be told apart from the
     * epoch itself.
     */
    public static long parseDefaultToMillis(String date){
        Date d;
        try {
            d = parseDateTime(date);
            if (d != null) {
                return toMillis(d);
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Date parseDate(String str, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.parse(str);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String formatDateToday(String date) throws ParseException {
        return formatDateLabel(date, true);
    }

    public static String formatDateTimeLabel(String date) throws ParseException {
        return formatTimeLabel(date, false);
    }

    /**
     * Formatting and then parsing with the same pattern drops every field the pattern omits, e.g.
     * pattern "HH" keeps only the hour and resets the minutes and seconds to zero.
     */
    public static Date formatAndParse(long date, String pattern) throws ParseException {
        String localTime = formatDateWithPattern(new Date(date), pattern);
        return parseDate(localTime, pattern);
    }

    public static long parseWithPatternToMillis(String date, String pattern) throws ParseException {
        Date d = parseDate(date, pattern);
        if (d != null) {
            return toMillis(d);
        } else {
            return 0;
        }
    }

    /**
     * Because the date was already truncated to the pattern, formatting it again with that pattern
     * gives the same text as formatting the timestamp once.
     */
    public static String reformatTime(long timestamp, String pattern) throws ParseException {
        return formatDateWithPattern(formatAndParse(timestamp, pattern), pattern);
    }

    // Shows "今天" for today's date unless todayForce is set; otherwise month-day
    public static String formatDateLabel(String date, boolean todayForce) throws ParseException {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        if (DateUtil.isValidDate(date, "yyyy-MM-dd HH:mm:ss")) {
            if (todayForce) {
                return convertDatePattern(date, "MM-dd", "yyyy-MM-dd HH:mm:ss");
            } else {
                Date dateObj = DateUtil.stringToDate(date);
                if (DateUtil.dayDiff(dateObj, Calendar.getInstance().getTime()) == 0) {
                    return "今天";
                } else {
                    return convertDatePattern(date, "MM-dd", "yyyy-MM-dd HH:mm:ss");
                }
            }
        } else {
            return convertDatePattern(date, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
        }
    }

    public static long toMillis(Date d) {
        return d.getTime();
    }

    /**
     * The range is half-open: with start 9 and end 11, hour 10 gives true and hour 11 gives false.
     */
    public static boolean isHourInRange(int start, int end) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        return hour >= start && hour < end;
    }

    /**
     * Hours outside 4 to 17 (from 18 through 3) all reach the final branch, e.g. hour 2 gets the
     * evening greeting.
     */
    public static String getGreeting() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour >= 4 && hour < 6) {
            return "凌晨好！";
        } else if(hour >= 6 && hour < 9){
            return "早上好！";
        } else if(hour >= 9 && hour < 11){
            return  "上午好！";
        } else if(hour >= 11 && hour < 13){
            return "中午好！";
        } else if(hour >= 13 && hour < 18) {
            return "下午好！";
        } else {
            return "晚上好！";
        }
    }

    /**
     * An empty input and a ParseException give the same prompt text, so callers cannot tell "never
     * measured" from bad input.
     */
    public static String formatMeasureTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return "您还没有进行过测量哦！";
        }

        try {
            boolean isToday = DateUtil.isToday(date);
            boolean isYesterday = DateUtil.isYesterday(date);
            if (isToday || isYesterday) {
                String time = convertDatePattern(date, "HH:mm", "yyyy-MM-dd HH:mm:ss");
                // A time of 08:05 today becomes "今日 08:05".
                return isToday ? ("今日 " + time) : ("昨日 " + time);
            } else {
                return convertDatePattern(date, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "您还没有进行过测量哦！";
    }

    /**
     * With todayForce set, a time today shows only HH:mm and a time on any other day shows MM-dd
     * HH:mm; without it, the month and day are always shown.
     */
    public static String formatTimeLabel(String date, boolean todayForce) throws ParseException {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        if (DateUtil.isValidDate(date, "yyyy-MM-dd HH:mm:ss")) {
            if (todayForce) {
                Date dateObj = DateUtil.stringToDate(date);
                if (DateUtil.dayDiff(dateObj, Calendar.getInstance().getTime()) == 0) {
                    return convertDatePattern(date, "HH:mm", "yyyy-MM-dd HH:mm:ss");
                } else {
                    return convertDatePattern(date, "MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss");
                }
            } else {
                return convertDatePattern(date, "MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss");
            }
        } else {
            return convertDatePattern(date, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss");
        }
    }


    /**
     * The target pattern comes before the source pattern in the argument list, the reverse of the
     * reading order.
     */
    public static String convertDatePattern(String date, String to, String from) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(to);
        return sdf.format(parseDate(date, from));
    }
}
