/*
 * Applies a tap in the department dialog. It shows the department, starts the expert load for its
 * id, and clears the time and expert fields. The department's price then decides whether the price
 * row is shown.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_model.patient.bean.DepartModel;
import com.hyphenate.easeui.utils.FormatUtils;

class SectionItemClickListener implements AdapterView.OnItemClickListener {
    final GreenDaoPage1 page;
    final AlertDialog dialog;

    SectionItemClickListener(GreenDaoPage1 greenDaoPage1, AlertDialog departDialog) {
        page = greenDaoPage1;
        dialog = departDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // departList is indexed directly by position, so the adapter must show that list in the
        // same order.
        DepartModel departModel = page.departList.get(position);
        page.mTvGreendaoStarttime.setText("");//这里重选时清空小字段的数据内容
        page.mEtGreendaoPageExpert.setText("");//这里重选时清空小字段的数据内容
        // departmentSelected holds the department id and drives the expert load.
        page.departmentSelected = departModel.getId();
        page.mEtGreendaoPageSection.setText(departModel.getName());
        page.loadExperts(page.departmentSelected);
        // The department's price is kept as text in hospitalName.
        page.hospitalName = departModel.getPrice();
        // An empty price hides the price row and clears its text.
        if (!TextUtils.isEmpty(page.hospitalName)) {
            page.mLlDepartPrice.setVisibility(View.VISIBLE);
            // A price such as "50" is parsed to a double and formatted by
            // FormatUtils.Double2String before 元/次 is added; text that is not a number makes
            // Double.valueOf throw NumberFormatException.
            page.mTvGreendaoPrice.setText(FormatUtils.Double2String(Double.valueOf(page.hospitalName).doubleValue()) +
                    "元/次");
        } else {
            page.mTvGreendaoPrice.setText("");
            page.mLlDepartPrice.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
