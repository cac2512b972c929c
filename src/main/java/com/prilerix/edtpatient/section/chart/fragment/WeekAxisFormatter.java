/*
 * Formats x-axis values for QuarterChartFragment by truncating the float to an int and appending
 * 周, e.g. 3.0 becomes 3周 and 2.7 becomes 2周.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class WeekAxisFormatter implements IAxisValueFormatter {
  final QuarterChartFragment self;

  WeekAxisFormatter(QuarterChartFragment quarterChartFragment) {
    self = quarterChartFragment;
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    return (int) value + "周";
  }
}
