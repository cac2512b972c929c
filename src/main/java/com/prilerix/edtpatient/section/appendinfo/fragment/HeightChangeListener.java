/*
 * Copies each height ruler value to the hosting AppendInfoActivity and rewrites the fragment's
 * height label to match.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.prilerix.framework_common.view.RulerView;

class HeightChangeListener implements RulerView.OnValueChangeListener {
    final AppendInfoThirdFragment fragment;

    HeightChangeListener(AppendInfoThirdFragment appendInfoThirdFragment) {
        super();
        this.fragment = appendInfoThirdFragment;
    }

    @Override
    public void onValueChanged(float pos) {
        // The cast truncates, so 170.9 becomes 170, and the activity and the label always get the
        // same integer.
        int i = (int) pos;
        ((AppendInfoActivity) fragment.mContext).height = i;
        fragment.mTvHeight.setText((new StringBuilder()).append(fragment.getString(R.string.append_height_hint)).append("- ").append(i).toString());
    }
}
