/*
 * Handles the result of a coupon lookup for ShowEcgNewActivity. The activity's reportType decides
 * whether the coupon is applied at once, applied after a notice dialog, or ignored. When no coupon
 * comes back, AskReadNewActivity opens with the record's huid and note instead.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.prilerix.edtpatient.section.ecg_override.AskReadNewActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;
import com.dalrelio.patient.R;

class CouponCallback extends SimpleDataCallback<CouponsBean> {
    final ShowEcgNewActivity activity;

    CouponCallback(ShowEcgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CouponsBean bean) {
        // reportType is filled in by EcgStateCallback, and a coupon result that arrives before it
        // is set does nothing.
        if (activity.reportType == null) {
            return;
        }
        if (activity.reportType == ReportType.NORMAL) {//正常报告
            if (activity.shouldSkipNormalTip()) {
                activity.applyCoupon(bean);
            } else {
                new AlertDialog.Builder(activity.mContext).setTitle("温馨提示").setMessage(R.string.read_ecg_normal).setPositiveButton("确定", new CouponConfirmClickListener(this, bean)).create().show();
            }
        } else if (activity.reportType == ReportType.QUICK || activity.reportType == ReportType.URGENT) {
            activity.applyCoupon(bean);
        }
    }

    @Override
    public void onSuccessNoData() {//无优惠券
        Intent intent = new Intent();
        intent.putExtra("huid", activity.ecgId);
        intent.putExtra("note", activity.note);
        intent.setClass(activity.mContext, AskReadNewActivity.class);
        activity.startActivity(intent);
    }
}
