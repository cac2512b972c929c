package com.prilerix.framework_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilerix.framework_common.bean.green.ExpertDateBean;
import com.prilerix.framework_common.bean.green.ScheduleBean;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateRulesTest {

    private static String at(int daysFromToday, String time) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime()) + " " + time;
    }

    @Test
    public void measureTimeIsLabelledTodayOrYesterday() {
        assertEquals("今日 07:30", DateUtils.formatMeasureTime(at(0, "07:30:00")));
        assertEquals("昨日 22:05", DateUtils.formatMeasureTime(at(-1, "22:05:10")));
        String older = at(-2, "09:00:00");
        assertEquals(older.substring(0, 16), DateUtils.formatMeasureTime(older));
        assertEquals("您还没有进行过测量哦！", DateUtils.formatMeasureTime(""));
    }

    @Test
    public void dateLabelSaysTodayOnlyForToday() throws Exception {
        assertEquals("今天", DateUtils.formatDateLabel(at(0, "10:00:00"), false));
        String yesterday = at(-1, "10:00:00");
        assertEquals(yesterday.substring(5, 10), DateUtils.formatDateLabel(yesterday, false));
        assertEquals(yesterday.substring(11, 16), DateUtils.formatTimeLabel(at(0, yesterday.substring(11)), true));
    }

    @Test(expected = java.text.ParseException.class)
    public void reportTimeWithoutClockIsAParseError() throws Exception {
        DateUtils.formatDate("2026-03-12", "yyyy-MM-dd HH:mm");
    }

    @Test
    public void dayArithmetic() {
        Date jan31 = DateUtil.parse("2026-01-31", "yyyy-MM-dd");
        assertEquals("2026-02-28", DateUtil.format(DateUtil.addMonths(1, jan31)));
        assertEquals("2026-03-02", DateUtil.format(DateUtil.addDays(30, jan31)));
        assertEquals(30, DateUtil.daysBetween(jan31, DateUtil.parse("2026-03-02", "yyyy-MM-dd")));
        assertEquals(-1, DateUtil.daysBetween(jan31, DateUtil.parse("2026-01-30 23:59:59", "yyyy-MM-dd HH:mm:ss")));
        assertEquals("2026-02-28", DateUtil.format(DateUtil.lastDayOfMonth(DateUtil.parse("2026-02-10", "yyyy-MM-dd"))));
        assertEquals(2, DateUtil.getMonth(DateUtil.parse("2026-02-10", "yyyy-MM-dd")));
        // birthdays come with an empty pattern, meaning yyyy-MM-dd
        assertEquals("1990-05-04", DateUtil.format(DateUtil.parseDate("1990-05-04", "")));
        assertNull(DateUtil.parse("2026-13-40", "yyyy-MM-dd"));
        assertFalse(DateUtil.isValidDate("2026-02-10", "yyyy-MM-dd HH:mm:ss"));
        assertTrue(DateUtil.isDateToday(at(0, "00:00:01"), "yyyy-MM-dd HH:mm:ss"));
        assertTrue(DateUtil.isDateThisWeek(DateUtil.format(DateUtil.getWeekEnd()) + " 23:00:00", "yyyy-MM-dd HH:mm:ss"));
        assertFalse(DateUtil.isDateThisWeek(DateUtil.format(DateUtil.addDays(1, DateUtil.getWeekEnd())) + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void scheduleWeekdaysAndTodayShareOneNumbering() {
        assertEquals(Calendar.MONDAY, DateUtil.dayOfWeek(DateUtil.parse("2026-12-14", "yyyy-MM-dd")));
        assertEquals(Calendar.MONDAY, DateUtil.weekIndex("周一"));
        assertEquals(Calendar.SUNDAY, DateUtil.weekIndex("周日"));
        assertEquals(0, DateUtil.weekIndex("礼拜三"));
        assertEquals(Calendar.MONDAY, DateUtil.dayOfWeek(DateUtil.getWeekStart()));

        ScheduleBean wednesday = new com.google.gson.Gson().fromJson("{\"period\":\"周三上午\"}", ScheduleBean.class);
        List<ExpertDateBean> dates = ExpertDateBean.getExpertSchedules(Arrays.asList(wednesday));

        assertEquals(13, dates.size());
        Date first = DateUtil.parse(dates.get(0).getPlan_date(), "yyyy-MM-dd");
        assertEquals(Calendar.WEDNESDAY, DateUtil.dayOfWeek(first));
        int ahead = DateUtil.daysBetween(new Date(), first);
        assertTrue(ahead >= 0 && ahead < 7);
        assertEquals("上午", dates.get(0).getPlan_span());
        assertEquals(7, DateUtil.daysBetween(first, DateUtil.parse(dates.get(1).getPlan_date(), "yyyy-MM-dd")));
    }
}
