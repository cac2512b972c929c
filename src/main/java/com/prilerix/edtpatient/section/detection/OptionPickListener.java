package com.prilerix.edtpatient.section.detection;

import android.widget.TextView;

/**
 * 选项改变事件
 */
class OptionPickListener extends cn.qqtheme.framework.a.c_2.a_2 {

    final MeasurePreInfoActivity activity;

    final TextView view;

    OptionPickListener(MeasurePreInfoActivity activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    /**
     * Shows the option text; submitInfo later maps it to "M" or "F".
     */
    @Override
    public void b(int index, String item) {
        view.setText(item);
    }
}
