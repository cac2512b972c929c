/*
 * Drives the forward step of the three-page order wizard held in the activity's pager. On page 0
 * it validates the entered fields, builds a new order model on the activity and saves it. On page
 * 1 it requires a chosen visitor, copies the demand and history text onto that visitor and saves
 * it. A failed check shows a toast and returns before the pager moves; otherwise the pager is
 * advanced by one.
 */
package com.prilerix.edtpatient.section.greendao;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.patient.bean.RealmGreenDaoOrderModel;

class NextStepClickListener implements View.OnClickListener {
    final OrderActivity activity;
    final InputMethodManager inputMethodManager;

    NextStepClickListener(OrderActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onClick(View v) {
        String area;
        String hospital;
        String expert;
        String depart;
        String startTime;
        // Read once to pick the branch; the advance at the end reads the pager again.
        int currentItem = activity.mVpAppendInfo.getCurrentItem();
        if (currentItem == 0) {
            // The page comes from GreenDaoPageFactory, so the cast holds only while index 0 there
            // is a GreenDaoPage1.
            GreenDaoPage1 page1 = (GreenDaoPage1) GreenDaoPageFactory.getPage(0);
            area = page1.mEtGreendaoPageArea.getText().toString().trim();
            hospital = page1.mEtGreendaoPageHosp.getText().toString().trim();
            expert = page1.mEtGreendaoPageExpert.getText().toString().trim();
            depart = page1.mEtGreendaoPageSection.getText().toString().trim();
            startTime = page1.mTvGreendaoStarttime.getText().toString().trim();

            // Each field is trimmed first, so input made only of spaces counts as empty and blocks
            // the step.
            if (TextUtils.isEmpty(area) || TextUtils.isEmpty(hospital) || TextUtils.isEmpty(depart)
                    || TextUtils.isEmpty(expert) || TextUtils.isEmpty(startTime)) {
                activity.showToastMessage("请填写完整信息");
                return;
            }
            // Runs only after the emptiness check, so e.g. the one-character name "A" (length 1)
            // is rejected here with its own message.
            if (expert.length() < 2) {
                activity.showToastMessage("专家姓名最少两个字");
                return;
            }
            String visitType = activity.visitType;
            // A fresh model replaces any earlier one, so going back and pressing next again
            // rebuilds the order rather than editing it.
            activity.orderModel = new RealmGreenDaoOrderModel();
            activity.orderModel.setArea(area);
            activity.orderModel.setHoapital(hospital);
            activity.orderModel.setDepart(depart);
            activity.orderModel.setExpert(expert);

            activity.orderModel.setExpert_id(page1.expertName);
            activity.orderModel.setPrice(page1.hospitalName);
            activity.orderModel.setExpect_time(page1.departName);
            activity.orderModel.setVisit_type(visitType);
            activity.orderModel.setDepart_id(page1.departmentSelected + "");
            activity.orderModel.setHosp_id("" + page1.provinceId);
            // The order is stored by the field "id" with the value "1"; the visitor save on page 1
            // uses the same field and value.
            DbHelper.saveOrUpdateByField(activity.orderModel, "id", "1");
        } else if (currentItem == 1) {
            String demand;
            String etPatientHistory;
            GreenDaoPage2 page2 = (GreenDaoPage2) GreenDaoPageFactory.getPage(1);
            // Hidden before the check so the keyboard also closes when the toast is shown and the
            // method returns.
            activity.hideKeyboard(inputMethodManager);
            if (TextUtils.isEmpty(page2.mTvPatientName.getText().toString().trim())) {
                activity.showToastMessage("请选择就诊人");
                return;
            } else {
                // The activity now shares the page's visitor object, so the two setters below also
                // change what the page holds.
                activity.visitor = page2.visitor;
                demand = page2.mEtPatientDemand.getText().toString().trim();
                etPatientHistory = page2.etPatientHistory.getText().toString().trim();
                activity.visitor.setDemand(demand);
                activity.visitor.setHistoty(etPatientHistory);

                DbHelper.saveOrUpdateByField(activity.visitor, "id", "1");
            }
        }

        activity.mVpAppendInfo.setCurrentItem(activity.mVpAppendInfo.getCurrentItem() + 1);
    }
}
