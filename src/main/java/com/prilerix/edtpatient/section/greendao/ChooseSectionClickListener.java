/*
 * Opens the department dialog of GreenDaoPage1 only when departments are offered and a hospital
 * has been chosen, after skipping too-fast clicks.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;
import android.widget.Toast;

import com.prilerix.framework_common.util.ClickGuard;

class ChooseSectionClickListener implements View.OnClickListener {
    final GreenDaoPage1 page;

    ChooseSectionClickListener(GreenDaoPage1 page1) {
        page = page1;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // An exact match on this hint text means no departments are offered, so a toast replaces
        // the dialog.
        if (page.mEtGreendaoPageSection.getHint().toString().equals("暂无可选科室")) {
            Toast.makeText(page.getActivity(), "暂无可选科室", Toast.LENGTH_SHORT).show();
            return;
        }
        // HospitalItemClickListener stores the chosen hospital's id in provinceId; zero means none
        // yet.
        if (page.provinceId == 0) {
            Toast.makeText(page.getActivity(), "请先选择医院", Toast.LENGTH_SHORT).show();
        } else {
            page.showDepartDialog();
        }
    }
}
