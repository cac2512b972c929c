package com.prilerix.framework_common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar arithmetic and date checks. Dates as text are "yyyy-MM-dd" unless a pattern is given;
 * text that does not parse gives null (or false for the checks). dayOfWeek and weekIndex number the
 * days as Calendar does (Sunday 1 to Saturday 7, via WeekdayNameMap); getDayOfWeek counts Monday
 * as 1 and Sunday as 7 (via WeekIndexMap), and weeks start on Monday.
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Two-letter weekday names, Monday first; a schedule period starts with one of them. */
    public static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** Weekday labels, Monday first. */
    public static final String[] WEEKDAY_NAMES = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private static final WeekdayNameMap WEEKDAY_BY_NAME = new WeekdayNameMap();
    private static final WeekIndexMap MONDAY_BASED = new WeekIndexMap();

    /** The moment "today" is read from until resetDateCache is called. */
    private static Date today;

    public static void resetDateCache() {
        today = null;
    }

    public static Date getToday() {
        if (today == null) {
            today = new Date();
        }
        return today;
    }

    public static Date now() {
        return new Date();
    }

    // ---- text <-> date ----

    public static String format(Date date) {
        return formatDate(date, DEFAULT_PATTERN);
    }

    public static String formatDate(Date date) {
        return formatDate(date, DEFAULT_PATTERN);
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Re-formats a date-time text ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as yyyy-MM-dd. */
    public static String formatDate(String date) {
        Date d = parseDate(date);
        return d == null ? date : format(d);
    }

    public static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** An empty pattern reads yyyy-MM-dd. */
    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", or failing that "yyyy-MM-dd". */
    public static Date parseDate(String text) {
        Date date = parse(text, DATE_TIME_PATTERN);
        return date != null ? date : parse(text, DEFAULT_PATTERN);
    }

    public static Date parseDefault(String text) {
        return parse(text, DEFAULT_PATTERN);
    }

    public static Date parseWithPattern(String text, String pattern) {
        return parse(text, pattern);
    }

    public static Date parseToDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static Date stringToDate(String text) {
        return parse(text, DATE_TIME_PATTERN);
    }

    public static boolean isValidDate(String text, String pattern) {
        return parse(text, pattern) != null;
    }

    public static boolean isValidDateTime(String text, String pattern) {
        return parse(text, pattern) != null;
    }

    // ---- arithmetic ----

    private static Calendar calendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    private static Date add(Date date, int field, int amount) {
        Calendar cal = calendar(date);
        cal.add(field, amount);
        return cal.getTime();
    }

    public static Date addDays(int days) {
        return addDays(days, new Date());
    }

    public static Date addDays(int days, Date date) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addWeeks(int weeks, Date date) {
        return add(date, Calendar.WEEK_OF_YEAR, weeks);
    }

    public static Date addMonths(int months) {
        return addMonths(months, new Date());
    }

    public static Date addMonths(int months, Date date) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date dateAfterDays(int days) {
        return addDays(days);
    }

    public static Date offsetDate(int days) {
        return addDays(days, getToday());
    }

    public static Date getDateByOffset(int days) {
        return addDays(days);
    }

    public static String dayOffsetString(int days) {
        return format(addDays(days));
    }

    /** Midnight at the start of the date's day. */
    private static Calendar startOfDay(Date date) {
        Calendar cal = calendar(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /** Calendar days from start to end (negative when end is earlier). */
    public static int daysBetween(Date start, Date end) {
        Calendar a = startOfDay(start);
        Calendar b = startOfDay(end);
        // whole days; rounding absorbs a daylight-saving hour
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    public static int dayDiff(Date start, Date end) {
        return daysBetween(start, end);
    }

    /** Calendar days from the date (date-time or date text) to today. */
    public static int daysSince(String date) {
        Date start = parseDate(date);
        if (start == null) {
            throw new IllegalArgumentException("not a date: " + date);
        }
        return daysBetween(start, new Date());
    }

    // ---- parts of a date ----

    /** Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
    public static int dayOfWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    /** The Calendar day of a weekday name ("周三" gives Calendar.WEDNESDAY), 0 for any other text. */
    public static int weekIndex(String name) {
        Integer day = WEEKDAY_BY_NAME.get(name);
        return day == null ? 0 : day;
    }

    /** 0 for Monday to 6 for Sunday. */
    private static int daysFromMonday(Date date) {
        return MONDAY_BASED.get(dayOfWeek(date));
    }

    /** Today as 1 for Monday to 7 for Sunday. */
    public static int getDayOfWeek() {
        return daysFromMonday(getToday()) + 1;
    }

    public static int getDayOfMonth() {
        return calendar(getToday()).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysInMonth() {
        return calendar(getToday()).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** 1 for January to 12 for December. */
    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getWeekOfYear(Date date) {
        Calendar cal = calendar(date);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    public static Date getWeekStart() {
        return addDays(-daysFromMonday(new Date()), startOfDay(new Date()).getTime());
    }

    public static Date getWeekEnd() {
        return addDays(6, getWeekStart());
    }

    public static Date getMonthStart() {
        Calendar cal = startOfDay(new Date());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    public static Date getMonthEnd() {
        return lastDayOfMonth(new Date());
    }

    public static Date lastDayOfMonth(Date date) {
        Calendar cal = startOfDay(date);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    public static Date getYearStart(int year) {
        Calendar cal = startOfDay(new Date());
        cal.set(year, Calendar.JANUARY, 1);
        return cal.getTime();
    }

    public static Date getYearEnd(int year) {
        Calendar cal = startOfDay(new Date());
        cal.set(year, Calendar.DECEMBER, 31);
        return cal.getTime();
    }

    // ---- checks against today ----

    public static boolean isDateToday(String text, String pattern) {
        Date date = parse(text, pattern);
        return date != null && daysBetween(date, new Date()) == 0;
    }

    public static boolean isDateThisWeek(String text, String pattern) {
        Date date = parse(text, pattern);
        if (date == null) {
            return false;
        }
        int days = daysBetween(getWeekStart(), date);
        return days >= 0 && days < 7;
    }

    public static boolean isCurrentYear(String text, String pattern) {
        Date date = parse(text, pattern);
        return date != null && getYear(date) == getYear(new Date());
    }

    /** For date-time or date text. */
    public static boolean isToday(String text) {
        Date date = parseDate(text);
        return date != null && daysBetween(date, new Date()) == 0;
    }

    public static boolean isYesterday(String text) {
        Date date = parseDate(text);
        return date != null && daysBetween(date, new Date()) == 1;
    }
}
