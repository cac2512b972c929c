/*
 * Handles clicks in the member picker dialog: picking a member sets MeasureStarter.selectedMember
 * and starts the measurement, while the add entry opens InsertManagrActivity. The dialog is
 * dismissed in both cases.
 */
package com.dalrelio.patient.measure;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.aboutme.users.InsertManagrActivity;
import com.prilerix.edtpatient.ui.member.adapter.MemberAdapter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;

import java.util.List;

final class MemberSelectListener implements MemberAdapter.OnItemClickListener {
    final List list;
    final EhcapBaseActivity activity;

    final Dialog dialog;

    MemberSelectListener(List list, EhcapBaseActivity activity, Dialog dialog) {
        this.list = list;
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onItemClick(View view, int position) {
        String huid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
        UserMemberModel bean = (UserMemberModel) list.get(position);

        // Picking the entry whose huid equals the owner's clears selectedMember, so buildUserInfo
        // uses the owner's patient profile rather than the member record.
        if (TextUtils.equals(bean.getHuid(), huid)) {
            MeasureStarter.selectedMember = null;
        } else {
            MeasureStarter.selectedMember = bean;
        }
        // Starting goes through resetMemberAndStart, the same path used when no picker is shown,
        // so the selection just made is what buildUserInfo reads.
        MeasureStarter.resetMemberAndStart(activity);

        dialog.dismiss();
    }

    @Override
    public void onAddClick(View view, int position) {
        InsertManagrActivity.open(activity, 80);
        dialog.dismiss();
    }
}
