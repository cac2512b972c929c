/*
 * Looks up the Calendar day-of-week constant for each of the seven Chinese short weekday names,
 * from 周日 for Sunday through 周六 for Saturday.
 */
package com.prilerix.framework_common.util;

import java.util.Calendar;
import java.util.HashMap;

final class WeekdayNameMap
        extends HashMap<String, Integer> {
    WeekdayNameMap() {
        put("周日", Calendar.SUNDAY);
        put("周一", Calendar.MONDAY);
        put("周二", Calendar.TUESDAY);
        put("周三", Calendar.WEDNESDAY);
        put("周四", Calendar.THURSDAY);
        put("周五", Calendar.FRIDAY);
        put("周六", Calendar.SATURDAY);
    }
}
