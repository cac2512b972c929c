package com.prilerix.framework_common.bean.patient.home;

import static org.junit.Assert.assertArrayEquals;

import com.google.gson.Gson;
import com.prilerix.framework_common.util.DateUtil;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;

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
            // the wrap leaves the plan's days as they are: on Monday the plan's day 1 is today
            today.set(null, DateUtil.parse("2026-03-16", "yyyy-MM-dd"));
            assertArrayEquals(new String[]{"2026-03-16", "08:00-09:00"}, bean.getNextMeasureTime());
        } finally {
            DateUtil.resetDateCache();
        }
    }

    @Test
    public void dailyWindowMeasuredOnlyYesterdayIsStillTodays() throws Exception {
        HomeBean bean = new Gson().fromJson("{\"guard_plan\":{\"plan_freq\":\"PER_DAY\",\"tasks\":["
                + "{\"span_start\":\"00:00:00\",\"span_end\":\"23:59:59\"}]},"
                + "\"ecg_panel\":{\"latest_day_update\":\"" + LocalDate.now().minusDays(1) + " 12:00:00\"}}", HomeBean.class);
        assertArrayEquals(new String[]{LocalDate.now().toString(), "00:00-23:59"}, bean.getNextMeasureTime());
    }
}
