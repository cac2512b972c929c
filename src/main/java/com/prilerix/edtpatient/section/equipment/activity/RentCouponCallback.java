/*
 * Once the coupon lookup succeeds, fills the shared RENT report type with the rent amount and
 * city, then opens the payment screen for it. A coupon is attached only when the returned bean has
 * a non-empty huid.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.text.TextUtils;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;

class RentCouponCallback extends SimpleDataCallback<CouponsBean> {
    final EquipRentIndexActivity activity;

    RentCouponCallback(EquipRentIndexActivity equipRentIndexActivity) {
        this.activity = equipRentIndexActivity;
    }

    @Override
    public void onSuccess(CouponsBean couponsBean) {
        // The price and notice travel on the RENT value itself, since startPayActivity receives
        // only that value and the optional coupon.
        ReportType.RENT.setPriceText(this.activity.rentAmount.getAmount());
        ReportType.RENT.setNotice(this.activity.city);
        AbsPayActivity.startPayActivity(this.activity.mContext, ReportType.RENT, TextUtils.isEmpty(couponsBean.getHuid()) ? null : new CouponItem(couponsBean));
    }
}
