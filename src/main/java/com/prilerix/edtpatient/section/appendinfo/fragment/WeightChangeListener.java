/*
 * Copies each weight ruler value to the hosting AppendInfoActivity and rewrites the fragment's
 * weight label to match.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.prilerix.framework_common.view.RulerView;

class WeightChangeListener implements RulerView.OnValueChangeListener {

    final AppendInfoThirdFragment fragment;

    WeightChangeListener(AppendInfoThirdFragment appendInfoThirdFragment) {
        super();
        this.fragment = appendInfoThirdFragment;
    }

    @Override
    public void onValueChanged(float pos) {
        // The cast drops the fraction, so 62.7 becomes 62, which is both stored as weight and
        // shown after the hint text.
        int i = (int) pos;
        ((AppendInfoActivity) fragment.mContext).weight = i;
        fragment.mTvWeight.setText((new StringBuilder()).append(fragment.getString(R.string.append_weight_hint)).append("- ").append(i).toString());
    }
}
