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
        // Position 0 never reads members, resets the title to 筛选 and the charts to the opened huid;
        // any other position must be a valid index into members, whose charts are then drawn.
        if (position != 0) {
            activity.mCtvTitle.setRightTitleText(((UserMemberModel) activity.members.get(position)).getName());
            activity.huid = ((UserMemberModel) activity.members.get(position)).getHuid();
        } else {
            activity.mCtvTitle.setRightTitleText("筛选");
            activity.huid = activity.getIntent().getStringExtra("huid");
        }
        activity.getSupportFragmentManager().beginTransaction().replace(com.prilerix.edtpatient.R.id.fl_fragment, new EvaluationFragment()).commit();
    }
}
