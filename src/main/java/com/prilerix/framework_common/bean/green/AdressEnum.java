/*
 * The three address levels that ProvinceModel compares its own type against in isProvince, isCity
 * and isCountry.
 */
package com.prilerix.framework_common.bean.green;

public enum AdressEnum {
    Province, City, Country
}
