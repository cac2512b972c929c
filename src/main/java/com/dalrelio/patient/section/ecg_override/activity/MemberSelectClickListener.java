/*
 * Handles a pick in EcgListActivity's member popup. It closes the popup, records whose records to
 * show, updates the title and reloads the list from the first page.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.view.View;

import com.prilerix.edtpatient.section.ecg_override.adapter.MemberSelectAdapter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_common.view.CommonPopupWindow;

class MemberSelectClickListener implements OnItemClickListener {
    final EcgListActivity activity;
    final CommonPopupWindow dialog;
    final MemberSelectAdapter adapter;

    MemberSelectClickListener(EcgListActivity activity, CommonPopupWindow dialog, MemberSelectAdapter adapter) {
        this.activity = activity;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        dialog.dismiss();
        UserMemberModel bean = (UserMemberModel) adapter.getItems().get(position);
        // Position 0 is treated as the account's own entry: selectedMemberHuid goes back to null
        // and the title resets. Any other position uses that member's huid and name.
        if (position != 0) {//自己的心电,没有成员huid
            activity.selectedMemberHuid = bean.getHuid();
            activity.mTvName.setText(bean.getName());
        } else {
            activity.selectedMemberHuid = null;
            activity.mTvName.setText("心电报告");
        }
        activity.loadFirstPage();
    }
}
