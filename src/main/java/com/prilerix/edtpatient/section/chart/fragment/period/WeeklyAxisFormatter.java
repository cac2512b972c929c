/*
 * Turns a weekly chart X value into its label by truncating it to an index into the fragment's
 * labels, using the index number itself when labels is null, empty or shorter.
 */
package com.prilerix.edtpatient.section.chart.fragment.period;

import java.util.List;

/**
 * X轴自定义格式化显示
 */

class WeeklyAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final WeeklyChartFragment owner;

    WeeklyAxisFormatter(WeeklyChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        int index = (int) value;
        String s = index + "";
        List<String> labels = owner.labels;
        // With 7 labels, 6.0 reads labels.get(6) while 7.0 prints 7.
        if (labels != null && !labels.isEmpty() && (value < labels.size())) {
            s = labels.get(index);
        }
        return s;
    }
}
