package com.prilerix.edtpatient.section.ecg_override;

import android.content.Context;
import android.util.Log;

import com.prilerix.framework_model.patient.chat.CallUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.c.a_2;
import com.prolificinteractive.materialcalendarview.i_2;
import com.prolificinteractive.materialcalendarview.j_2;

import java.util.Collection;
import java.util.HashSet;

public class EcgDayDecorator implements i_2 {
    private int color;
    private Context context;
    private HashSet<CalendarDay> days;
    private CalendarDay day;

    public EcgDayDecorator(int color, Collection<CalendarDay> days, Context context) {
        this.color = color;
        this.context = context;
        // Copied into a HashSet for constant-time lookups. Later changes to the caller's
        // collection are not seen here, and a null collection throws here.
        this.days = new HashSet<>(days);
    }

    @Override public boolean a(CalendarDay day) {
        this.day = day;
        return days.contains(day);
    }

    @Override public void a(j_2 view) {
        // The width is 2dp converted to pixels for this context.
        view.a(new a_2(CallUtils.dpToPx(context, 2.0F), color));
        Log.e("Test", "add");

        Log.e("Test", "circle size" + days.hashCode());
        Log.e("test", "should decorate day:" + day);
    }
}
