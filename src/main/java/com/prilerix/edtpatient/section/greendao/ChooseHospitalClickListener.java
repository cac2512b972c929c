/*
 * Opens the hospital dialog once an area has been picked, after skipping clicks that ClickGuard
 * reports as too fast.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;
import android.widget.Toast;

import com.prilerix.framework_common.util.ClickGuard;

class ChooseHospitalClickListener implements View.OnClickListener {
    final GreenDaoPage1 page;

    ChooseHospitalClickListener(GreenDaoPage1 greenDaoPage1) {
        page = greenDaoPage1;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // HospitalListCallback sets exactly this hint when a load returns no hospitals, so
        // matching it stops an empty dialog.
        if (page.mEtGreendaoPageHosp.getHint().toString().equals("暂无可选择医院")) {
            Toast.makeText(page.getActivity(), "暂无可选择医院", Toast.LENGTH_SHORT).show();
            return;
        }
        // Either id being non-zero counts as an area chosen; the dialog gets whatever hospitalList
        // holds at this call.
        if (page.departId != 0 || page.hospitalId != 0) {
            page.loadHospitals(page.departId);
            page.showHospitalDialog(page.hospitalList);
        } else {
            Toast.makeText(page.getActivity(), "请先选择地区", Toast.LENGTH_SHORT).show();
        }
    }
}
