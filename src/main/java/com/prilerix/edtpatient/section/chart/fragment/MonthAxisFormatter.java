/*
 * Labels the year chart's X axis by month: the axis value is truncated to an int and suffixed with
 * 月, so 3.7 becomes 3月.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import com.github.mikephil.charting.components.AxisBase;

/**
 * X轴自定义格式化显示
 */

class MonthAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final YearChartFragment owner;

    MonthAxisFormatter(YearChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return (int) value + "月";
    }
}
