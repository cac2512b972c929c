/*
 * Gives a MaterialCalendarView the app's calendar look: 35 dp tiles stretched to full width, a
 * height that follows the month, and single-date selection drawn in gray.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.graphics.Color;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarStyler {

    public static void styleCalendar(MaterialCalendarView calendarView,
                                     com.prolificinteractive.materialcalendarview.DayViewDecorator dayViewDecorator,
                                     com.prolificinteractive.materialcalendarview.DayViewDecorator monthYearDecorator) {
        calendarView.canScrollVertically(5);
        calendarView.setTileHeightDp(35);
        calendarView.setTileWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With dynamic height the view grows or shrinks with the number of weeks the month needs.
        calendarView.setDynamicHeightEnabled(true);
        calendarView.setSelectionColor(Color.parseColor("#888888"));
        MaterialCalendarView.showOtherMonths(0);
        calendarView.setSelectionMode( MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendarView.setShowOtherDates(4);
    }
}
