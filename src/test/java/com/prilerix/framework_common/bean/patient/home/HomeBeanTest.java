package com.prilerix.framework_common.bean.patient.home;

import static org.junit.Assert.assertArrayEquals;

import com.google.gson.Gson;
import com.prilerix.framework_common.util.DateUtil;

import org.junit.Test;

import java.lang.reflect.Field;

/** The home card's next measurement of the guard plan. */
public class HomeBeanTest {

    @Test
    public void weeklyPlanPastItsLastDayWrapsToTheFirstDayOfNextWeek() throws Exception {
        HomeBean bean = new Gson().fromJson("{\"guard_plan\":{\"plan_freq\":\"PER_WEEK\",\"tasks\":["
                + "{\"week_day\":\"1\",\"span_start\":\"08:00:00\",\"span_end\":\"09:00:00\"},"
                + "{\"week_day\":\"5\",\"span_start\":\"08:00:00\",\"span_end\":\"09:00:00\"}]}}", HomeBean.class);
        Field today = DateUtil.class.getDeclaredField("today");
        today.setAccessible(true);
        today.set(null, DateUtil.parse("2026-03-14", "yyyy-MM-dd")); // a Saturday, day 6
        try {
            assertArrayEquals(new String[]{"2026-03-16", "08:00-09:00"}, bean.getNextMeasureTime());
        } finally {
            DateUtil.resetDateCache();
        }
    }
}
