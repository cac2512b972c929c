/*
 * Derives display values for patient data: age in whole years from a "yyyy-MM-dd" birth date, BMI
 * from kilograms and centimetres, and a sex label from a one-letter code. Results are strings
 * meant for direct display.
 */
package com.hyphenate.easeui.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * @filename : PersonInfoUtils
 * @function ：患者身份信息工具类
 */

public class PersonInfoUtils {

    /**
     * 根据出生日期计算年龄
     *
     * @param birth
     * @return
     */
    public static String getAgeByBirth(String birth) {
        try {
            // A null or unparsable birth string throws here, and the catch below turns that into
            // "0".
            Date date = DateFormatUtils.stringToDate(birth, "yyyy-MM-dd");

            Calendar calendar_now = Calendar.getInstance();
            calendar_now.setTime(new Date());

            Calendar calendar_birth = Calendar.getInstance();
            calendar_birth.setTime(date);

            int age = 0;
            // A birth date later than now gives age 0 instead of a negative value.
            if (calendar_birth.after(calendar_now)) {
                age = 0;
            } else {
                age = calendar_now.get(Calendar.YEAR) - calendar_birth.get(Calendar.YEAR);
                // birthday not yet reached this year
                if (calendar_now.get(Calendar.MONTH) < calendar_birth.get(Calendar.MONTH)
                        || (calendar_now.get(Calendar.MONTH) == calendar_birth.get(Calendar.MONTH)
                        && calendar_now.get(Calendar.DAY_OF_MONTH) < calendar_birth.get(Calendar.DAY_OF_MONTH))) {
                    // Example: someone born in June whose birth year is 34 years before the
                    // current year gets 34 from the year difference; if today is in March, the
                    // birthday has not come yet, so the result is 33.
                    age -= 1;
                }
            }

            return age + "";
        } catch (Exception e) {
            //兼容性更强,异常后返回数据
            return "0";
        }

    }

    /**
     * 计算BMI
     *
     * @param weightKg
     * @param heightCm
     * @return
     */
    public static String getBMI(int weightKg, int heightCm) {
        double heightM = heightCm / 100.0;
        // Example: 70 kg and 175 cm give 70 / (1.75 * 1.75) = 22.857…, formatted as "22.86". A
        // height of 0 gives Infinity (or NaN if the weight is also 0), which DecimalFormat prints
        // with its symbol instead of throwing.
        double bmi = weightKg / (heightM * heightM);
        return FormatUtils.Double2String(bmi);
    }

    /**
     * 获取性别
     *
     * @param value
     * @return
     */
    public static String getSex(String value) {
        String sex = "";
        // value must not be null, since a switch on a null String throws NullPointerException.
        // Codes other than "M" and "F" give an empty string.
        switch (value) {
            case "M":
                sex = "男";
                break;
            case "F":
                sex = "女";
                break;
            default:
                sex = "";
                break;
        }
        return sex;
    }
}
