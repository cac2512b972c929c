/*
 * Puts the number picked in a NumberPicker into the TextView given at construction, as
 * whole-number text that MeasurePreInfoActivity parses and submits later.
 */
package com.prilerix.edtpatient.section.detection;

import android.widget.TextView;

/**
 * 值改变事件监听
 */
class NumberPickListener extends cn.qqtheme.framework.picker.NumberPicker.OnNumberPickListener {

    final MeasurePreInfoActivity activity;

    final TextView view;

    NumberPickListener(MeasurePreInfoActivity activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    @Override
    public void onNumberPicked(int index, Number item) {
        // intValue drops any fraction, so 172.0 shows as "172".
        view.setText(item.intValue() + "");
    }
}
