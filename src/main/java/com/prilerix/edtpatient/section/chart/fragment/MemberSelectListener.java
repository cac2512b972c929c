package com.prilerix.edtpatient.section.chart.fragment;

import android.view.View;

import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.OnItemClickListener;

/**
 * 成员选择器点击事件
 */

class MemberSelectListener implements OnItemClickListener {

    final RecentChartActivity activity;

    MemberSelectListener(RecentChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 never reads members and resets the title to 筛选; any other position must be a
        // valid index into members.
        if (position != 0) {
            activity.mCtvTitle.setRightTitleText(((UserMemberModel) activity.members.get(position)).getName());
        } else {
            activity.mCtvTitle.setRightTitleText("筛选");
        }
    }
}
