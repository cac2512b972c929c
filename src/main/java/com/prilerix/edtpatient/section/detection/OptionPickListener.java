/*
 * Copies the label picked in an OptionPicker into the given TextView. MeasurePreInfoActivity later
 * reads that text back to work out the sex code.
 */
package com.prilerix.edtpatient.section.detection;

import android.widget.TextView;

/**
 * 选项改变事件
 */
class OptionPickListener extends cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener {

    final MeasurePreInfoActivity activity;

    final TextView view;

    OptionPickListener(MeasurePreInfoActivity activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    @Override
    public void onOptionPicked(int index, String item) {
        view.setText(item);
    }
}
