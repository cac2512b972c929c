/*
 * Converts a yyyy-MM-dd birthday into a whole age in years, returned as a string, and maps gender
 * letters to a numeric code or a display word.
 */
package com.prilerix.framework_common.util;

import java.util.Calendar;
import java.util.Date;

public class AgeGenderUtils {

    /**
     * 生日换算年龄
     *
     * @param birthday 生日格式 yyyy-MM-dd
     * @return 年龄
     */
    public static String getAgeFromBirthday(String birthday) {
        int age = 0;
        try {
            // Any parse or date failure is swallowed by the catch below, so bad input yields "0"
            // rather than an exception.
            Date birthDay = DateUtils.parseDate(birthday, "yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();

            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            cal.setTime(birthDay);
            // A birthday later than the current moment counts as age 0, not a negative age.
            if (cal.after(now)) {
                age = 0;
            } else {
                age = now.get(Calendar.YEAR) - cal.get(Calendar.YEAR);
                // The year difference is one too high until this year's birthday has passed. For a
                // birthday on day 15 of a month, with today on day 14 of the same month and a year
                // difference of 24, the day test fails, so the age is 23.
                if (now.get(Calendar.MONTH) < cal.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                        && now.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
            }
        } catch (Exception ignored) {

        }
        return "" + age;
    }

    /**
     * 性别格式转换
     * 目前支持男M，男m,女F，女f;
     * 1代表男性，0代表女性，无效成功-1
     *
     * @param gender 性别大小写M,F
     * @return
     */
    public static int genderToSexCode(String gender) {
        // A string switch throws NullPointerException on a null gender, so callers must pass a
        // value. Anything other than M/m/F/f gives -1.
        switch (gender) {
            case "M":
            case "m":
                //1代表男性
                return 1;
            case "F":
            case "f":
                //0代表女性
                return 0;
        }
        return -1;
    }

    public static String genderToText(String gender) {
        // Only uppercase M and F are mapped; lowercase and other values give an empty string.
        switch (gender) {
            case "M":
                return "男";
            case "F":
                return "女";
        }
        return "";
    }
}
