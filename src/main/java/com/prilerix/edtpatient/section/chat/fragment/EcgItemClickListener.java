/*
 * Opens EcgChattingActivity for a tapped row of ConsultEcgFragment's list, passing that row's
 * PatientsConsultChatModel under "trans".
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.section.chat.activity.EcgChattingActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.OnItemClickListener;

class EcgItemClickListener implements OnItemClickListener {

    final ConsultEcgFragment fragment;

    EcgItemClickListener(ConsultEcgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        PatientsConsultChatModel model = (PatientsConsultChatModel) fragment.adapter.getItems().get(position);
        // Rows that are null, or have neither a doctor nor a team, are ignored, so tapping them
        // does nothing.
        if (model != null && (model.getDoctor() != null || model.getTeam() != null)) { // 跳转到聊天页面
            Intent intent = new Intent();
            intent.putExtra("trans", model);
            intent.setClass(fragment.mContext, EcgChattingActivity.class);
            fragment.startActivity(intent);
        }
    }
}
