/*
 * Applies a tap in the hospital dialog. It stores the hospital's id in provinceId, shows its name
 * and starts the department load for that id. It also clears the time, expert and department
 * fields, which depend on the hospital.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_model.patient.bean.HospitalModel;

class HospitalItemClickListener implements AdapterView.OnItemClickListener {
    final GreenDaoPage1 page;
    final AlertDialog dialog;

    HospitalItemClickListener(GreenDaoPage1 greenDaoPage1, AlertDialog areaDialog) {
        page = greenDaoPage1;
        dialog = areaDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Once this sets provinceId to a non-zero id, ChooseSectionClickListener treats a hospital
        // as chosen.
        page.provinceId = ((HospitalModel) page.hospitalList.get(position)).getMyId();
        page.mEtGreendaoPageHosp.setText(((HospitalModel) page.hospitalList.get(position)).getName());
        page.loadDepartments(page.provinceId);
        page.mTvGreendaoStarttime.setText("");//这里重选时清空小字段的数据内容
        page.mEtGreendaoPageExpert.setText("");
        page.mEtGreendaoPageSection.setText("");
        dialog.dismiss();
    }
}
