package com.prilerix.framework_common.util;

import java.util.Calendar;
import java.util.HashMap;

// Maps a Calendar day of week to a Monday-based index (Monday = 0)
final class WeekIndexMap
        extends HashMap<Integer, Integer> {
    /**
     * Sunday is last: Calendar.SUNDAY (1) maps to 6, and Calendar.MONDAY (2) maps to 0.
     */
    WeekIndexMap() {
        put(Calendar.MONDAY, 0);
        put(Calendar.TUESDAY, 1);
        put(Calendar.WEDNESDAY, 2);
        put(Calendar.THURSDAY, 3);
        put(Calendar.FRIDAY, 4);
        put(Calendar.SATURDAY, 5);
        put(Calendar.SUNDAY, 6);
    }
}
