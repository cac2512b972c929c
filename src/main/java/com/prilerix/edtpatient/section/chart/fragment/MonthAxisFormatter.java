package com.prilerix.edtpatient.section.chart.fragment;

import com.github.mikephil.charting.components.a_2;

/**
 * X轴自定义格式化显示
 */

class MonthAxisFormatter implements com.github.mikephil.charting.c.c_2 {
    final YearChartFragment owner;

    MonthAxisFormatter(YearChartFragment owner) {
        this.owner = owner;
    }

    /**
     * Casts toward zero, so an axis value of 3.7 is labelled 3月.
     */
    @Override
    public String a(float value, a_2 axis) {
        return (int) value + "月";
    }
}
