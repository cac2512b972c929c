/*
 * Takes the picked birth year, stores it in the activity's selectedYear for submitVisitor, and
 * shows it in the given label with the 年 suffix.
 */
package com.prilerix.edtpatient.section.visitor;

import android.widget.TextView;

import cn.qqtheme.framework.picker.NumberPicker;

class AgeSelectListener extends NumberPicker.OnNumberPickListener {
    final MeasureVisitorGuideActivity activity;
    final TextView yearView;

    AgeSelectListener(MeasureVisitorGuideActivity activity, TextView year) {
        this.activity = activity;
        this.yearView = year;
    }

    @Override
    public void onNumberPicked(int index, Number item) {
        activity.selectedYear = item.intValue();
        // A non-empty label is what lets validateInput accept the year.
        yearView.setText(item.intValue() + "年");
    }
}
