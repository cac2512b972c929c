/*
 * Marks calendar days with a small colored dot. The calendar asks shouldDecorate about each day,
 * and days found in the set get a DotSpan of 2 dp radius in this decorator's color from decorate.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.Context;
import android.util.Log;

import com.prilerix.framework_common.util.DensityUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class EcgDayDecorator implements DayViewDecorator {
    private int color;
    private Context context;
    private HashSet<CalendarDay> days;
    private CalendarDay day;

    public EcgDayDecorator(int color, Collection<CalendarDay> days, Context context) {
        this.color = color;
        this.context = context;
        // The days are copied into a HashSet for fast contains checks, and a null collection
        // throws here.
        this.days = new HashSet<>(days);
    }

    @Override public boolean shouldDecorate(CalendarDay day) {
        // This keeps only the most recent day asked about, which is the day decorate logs.
        this.day = day;
        return days.contains(day);
    }

    @Override public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DensityUtils.dp2px(context, 2.0F), color));
        Log.e("Test", "add");

        Log.e("Test", "circle size" + days.hashCode());
        Log.e("test", "should decorate day:" + day);
    }
}
