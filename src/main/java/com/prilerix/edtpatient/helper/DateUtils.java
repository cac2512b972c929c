/*
 * Static date helpers that rewrite a yyyy-MM-dd string with dots, parse a date-time string, and
 * count calendar days between two LocalDate values.
 */
package com.prilerix.edtpatient.helper;

import android.text.TextUtils;

import org.threeten.bp.LocalDate;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String formatDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Parsing with a ParsePosition reads only the leading yyyy-MM-dd part and ignores trailing
        // text, so "2021-03-05 10:00" becomes "2021.03.05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = sdf.parse(str, pos);
        String formatted = sdf.format(strtodate);
        return formatted.replace("-", ".");
    }

    public static Date parseDateTime(String str) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returns null instead of throwing when the text does not match yyyy-MM-dd HH:mm:ss.
        return format.parse(str, pos);
    }

    public static int daysBetween(LocalDate smdate, LocalDate bdate) {
        // Swapping makes smdate the earlier date, so argument order does not matter and the result
        // is never negative.
        if (smdate.isAfter(bdate)) {
            LocalDate temp = bdate;
            bdate = smdate;
            smdate = temp;
        }

        int smDay = smdate.getDayOfYear();
        int bDay = bdate.getDayOfYear();
        int smYear  = smdate.getYear();
        int bYear = bdate.getYear();
        if (smYear == bYear) {
            return bDay - smDay;
        } else {
            // 不同年
            int daysYear = 0;
            // Adds the full length of each year from the earlier year up to, but not including,
            // the later one, then corrects by the day-of-year difference; 2023-12-30 to 2024-01-02
            // gives 365 + (2 - 364) = 3.
            while (smYear < bYear) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if ((smYear % 4 == 0 && smYear % 100 != 0) || (smYear % 400 == 0)) {
                    daysYear += 366;
                } else {
                    daysYear += 365;
                }
                smYear++;
            }

            return daysYear + (bDay - smDay);
        }
    }
}
