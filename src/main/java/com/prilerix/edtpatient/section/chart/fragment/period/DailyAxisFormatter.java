/*
 * Turns a daily chart X value into its label by truncating it to an index into the fragment's
 * labels, falling back to the index number itself.
 */
package com.prilerix.edtpatient.section.chart.fragment.period;

import java.util.List;

/**
 * X轴自定义格式化显示
 */

class DailyAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final DailyChartFragment owner;

    DailyAxisFormatter(DailyChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        int index = (int)value;
        String s = index+"";
        List<String> labels = owner.labels;
        // With 30 labels, 29.0 reads labels.get(29) while 30.0 prints 30.
        if (labels != null && !labels.isEmpty() && (value < labels.size())) {
            s = labels.get(index);
        }
        return s;
    }
}
