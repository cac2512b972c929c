// Stands in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served): called members only.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** A named series of bars in one colour. */
public interface IBarDataSet {
    String getLabel();

    List<BarEntry> getValues();

    int getColor();

    boolean isDrawValuesEnabled();
}
