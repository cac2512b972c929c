/*
 * Turns a monthly chart X value into its label by truncating it to an index into the fragment's
 * labels, falling back to the bare number when labels is null, empty or too short.
 */
package com.prilerix.edtpatient.section.chart.fragment.period;

import java.util.List;

/**
 * X轴自定义格式化显示
 */

class MonthlyAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final MonthlyChartFragment owner;

    MonthlyAxisFormatter(MonthlyChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        int index = (int)value;
        String s = index+"";
        List<String> labels = owner.labels;
        // With 12 labels, 11.0 reads labels.get(11) while 12.0 prints 12.
        if (labels != null && !labels.isEmpty() && (value < labels.size())) {
            s = labels.get(index);
        }
        return s;
    }
}
