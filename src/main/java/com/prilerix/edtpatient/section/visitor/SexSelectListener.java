/*
 * Writes the picked option, one of the activity's sexOptions, into the sex label; validateInput
 * and submitVisitor later read the choice back from that label's text.
 */
package com.prilerix.edtpatient.section.visitor;

import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

class SexSelectListener extends OptionPicker.OnOptionPickListener {

    final MeasureVisitorGuideActivity activity;
    final TextView sexView;

    SexSelectListener(MeasureVisitorGuideActivity activity,
                      TextView sex) {
        this.activity = activity;
        this.sexView = sex;
    }


    @Override
    public void onOptionPicked(int index, String item) {
        sexView.setText(item);
    }
}
