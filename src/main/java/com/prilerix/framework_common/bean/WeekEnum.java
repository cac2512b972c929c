/*
 * Weekday names with weekIndex 1 for SUNDAY through 7 for STAURDAY, the same numbering as
 * java.util.Calendar's DAY_OF_WEEK.
 */
package com.prilerix.framework_common.bean;

public enum  WeekEnum {
    SUNDAY(1,"周日"),
    MONDAY(2,"周一"),
    TUESDAY(3,"周二"),
    WEDNESDAY(4,"周三"),
    THURSDAY(5,"周四"),
    FRIDAY(6,"周五"),
    STAURDAY(7,"周六");
    public String name;
    public  int weekIndex;

    WeekEnum(int weekIndex ,String name) {
        this.name = name;
        this.weekIndex = weekIndex;
    }
}
