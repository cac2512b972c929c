// Stands in for the app's fork of material-calendarview (com.prolificinteractive.materialcalendarview.view.CalendarView,
// not served): the month calendar above the ECG history's day pager. Built on the served
// MaterialCalendarView 1.4.3; only the members the ECG history calls.
package com.prolificinteractive.materialcalendarview.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Calendar;
import java.util.Locale;

public class CalendarView extends MaterialCalendarView implements OnDateSelectedListener, OnMonthChangedListener {

    /** What the screen hears: the shown month changed, a day was selected. */
    public interface OnCalendarListener {
        void onMonthChanged(MaterialCalendarView widget, CalendarDay date);

        void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
    }

    /** First day (yyyy-MM-dd) of the shown month and first day after it (the range's open end). */
    public String startDate;
    public String endDate;

    private CalendarDay monthStart;
    private OnCalendarListener listener;
    private ViewPager pager;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMonth(CalendarDay.today());
        super.setOnDateChangedListener(this);
        super.setOnMonthChangedListener(this);
    }

    private void showMonth(CalendarDay day) {
        Calendar c = (Calendar) day.getCalendar().clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        monthStart = CalendarDay.from(c);
        startDate = format(c);
        c.add(Calendar.MONTH, 1);
        endDate = format(c);
    }

    private static String format(Calendar c) {
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        this.listener = listener;
    }

    /** Paging the pager selects that day of the shown month (page i = day i + 1). */
    public void setupWithViewPager(ViewPager viewPager) {
        this.pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // a copy: getCalendar() is the day's own cached Calendar, which add() would move
                Calendar c = (Calendar) monthStart.getCalendar().clone();
                c.add(Calendar.DAY_OF_MONTH, position);
                CalendarDay day = CalendarDay.from(c);
                if (!day.equals(getSelectedDate())) {
                    setSelectedDate(day);
                }
            }
        });
    }

    /** Page of the selected day in the shown month (today's when none is selected and it is this month, else 0). */
    public int getValueInCalendar() {
        CalendarDay day = getSelectedDate() != null ? getSelectedDate() : CalendarDay.today();
        if (day.getYear() != monthStart.getYear() || day.getMonth() != monthStart.getMonth()) {
            return 0;
        }
        return day.getDay() - 1;
    }

    /** Shows one week. */
    public void collapse() {
        state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
    }

    /** Shows the whole month. */
    public void expand() {
        state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        showMonth(date);
        if (listener != null) {
            listener.onMonthChanged(widget, date);
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        if (listener != null) {
            listener.onDateSelected(widget, date, selected);
        }
    }
}
