package com.hyphenate.easeui.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {


    /**
     * 默认的日期格式
     */
    public static final String     DATETIME_DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";


    /**
     * One shared SimpleDateFormat backs every default-format method; it is not thread-safe, so
     * these must not run concurrently.
     */
    private static DateFormat dateTimeFormat = null;

    static {
        dateTimeFormat = new SimpleDateFormat(DATETIME_DEFAULT_FORMAT);
    }

    /**
     * 将时间转换为long型值
     *
     * @param date
     * @return long
     */

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * / 将时间转换为字符串 <br>
     * 以默认格式( yyyy-MM-dd HH:mm:ss )
     *
     * @param date
     * @return String
     */
    public static String dateToString(Date date) {
        return dateTimeFormat.format(date);
    }

    /**
     * 将 long 转换为 Date
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static Date longToDate(long date) throws ParseException {
        // The round trip drops milliseconds, e.g. 1500 ms becomes 1000 ms. It returns null if the
        // reparse fails.
        return stringToDate(dateToString(new Date(date)));
    }

    /**
     * 将 long 转换为 String <br>
     * 以默认格式( yyyy-MM-dd HH:mm:ss )
     *
     * @param date
     * @return
     */
    public static String longToString(long date) {
        // DateFormat.format accepts a boxed long as epoch milliseconds.
        return dateTimeFormat.format(date);
    }

    /**
     * 将字符串转换为日期
     *
     * @param strDate
     * @return
     */
    public static Date stringToDate(String strDate) {
        try {
            // Unparsable text returns null instead of throwing.
            return dateTimeFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串转换为 long 型值
     *
     * @param strDate
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String strDate) throws ParseException {
        // Unparsable text yields 0, which callers cannot tell from the epoch itself.
        Date d = stringToDate(strDate);
        if (d == null) {
            return 0l;
        }
        return dateToLong(d);
    }

    /**
     * 将时间转换为字符串
     *
     * @param date
     * @param pattern yyyy-MM-dd
     * @return String
     */
    public static String dateToString(Date date, String pattern) {
        // A new formatter per call, so the pattern-taking methods share no state.
        return new SimpleDateFormat(pattern).format(date);
    }


    /**
     * 将 long 转换为 String <br>
     *
     * @param date
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static String longToString(long date, String pattern) throws ParseException {
        return dateToString(longToDate(date, pattern), pattern);
    }

    /**
     * 将字符串转换为日期
     *
     * @param strDate
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String strDate, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(strDate);
    }

    /**
     * 将字符串转换为 long 型值
     *
     * @param date
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String date, String pattern) throws ParseException {
        Date d = stringToDate(date, pattern);
        if (d == null) {
            return 0;
        }
        return dateToLong(d);
    }

    /**
     * 将 long 转换为 Date
     *
     * @param date
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static Date longToDate(long date, String pattern) throws ParseException {
        // Truncates to the pattern's precision, e.g. with "yyyy-MM-dd" the time becomes local
        // midnight of that day.
        return stringToDate(dateToString(new Date(date), pattern), pattern);
    }


}
