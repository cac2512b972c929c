/*
 * Applies a tap in the expert dialog. The chosen expert's name fills the expert field, its id is
 * kept as text in expertName, and the visit time is cleared.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_model.patient.bean.common.ExpertBean;

class ExpertItemClickListener implements AdapterView.OnItemClickListener {
    final GreenDaoPage1 page;
    final AlertDialog dialog;

    ExpertItemClickListener(GreenDaoPage1 greenDaoPage1, AlertDialog areaDialog) {
        page = greenDaoPage1;
        dialog = areaDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 of expertList is the 任意专家 entry that ExpertListCallback adds, so positions match
        // the list as stored.
        ExpertBean expertBean = (ExpertBean) page.expertList.get(position);
        page.mTvGreendaoStarttime.setText("");//这里重选时清空小字段的数据内容
        page.mEtGreendaoPageExpert.setText("");//这里重选时清空小字段的数据内容
        // Concatenating with "" turns the id into a string, e.g. id 12 gives "12".
        page.expertName = "" + expertBean.getId();
        page.mEtGreendaoPageExpert.setText(expertBean.getName());
        dialog.dismiss();
    }
}
