/*
 * The constants run from MONDAY to SUNDAY, so ordinal() gives 0 for Monday and 6 for Sunday.
 */
package com.prilerix.framework_common.bean.enumbean;

/**
 * Description:星期的枚举
 */
public enum WEEK {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
