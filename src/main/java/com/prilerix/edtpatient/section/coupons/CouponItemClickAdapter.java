/*
 * Reacts to a coupon click in a coupons fragment. Outside the selectable case it opens the sending
 * doctor's detail page. Inside it, it records the coupon's huid on the host activity's orderType,
 * refreshes the list, and enables the confirm button. The host activity is assumed to be
 * PaySelectActivity when from is 3, and MyCouponsActivity otherwise.
 */
package com.prilerix.edtpatient.section.coupons;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.edtpatient.section.pay_override.PaySelectActivity;

class CouponItemClickAdapter extends CouponsListAdapter {

    final CouponsFragment fragment;

    final PayParams tab;

    CouponItemClickAdapter(CouponsFragment fragment, PayParams tab) {
        super();
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public void onItemClick(String value, CouponItem coupon) {
        // A coupon is selectable only when value is non-empty, the tab is the "usable" one and
        // isRent is false. For example, a click on the "unused" tab, which sets isRent, always
        // takes this branch.
        if (TextUtils.isEmpty(value) || !TextUtils.equals(tab.productName, "usable") || coupon == null || tab.isRent) {
            if (coupon.coupon.getSender() == null || TextUtils.isEmpty(coupon.coupon.getSender().getHuidX())) { // 没有医生信息不可跳转到医生详情
                return;
            } else {
                // The doctor's huidX is passed under the "huid" extra, the key
                // DoctorDetailNewActivity is started with here.
                String huidX = coupon.coupon.getSender().getHuidX();
                Intent intent = new Intent(fragment.getActivity(), DoctorDetailNewActivity.class);
                intent.putExtra("huid", huidX);
                fragment.startActivity(intent);
                return;
            }
        }
        if (fragment.from == 3) { // 宿主为支付选择页
            PaySelectActivity activity = ((PaySelectActivity)fragment.getActivity());
            activity.orderType.setSelectedDate(value);

        } else { // 宿主为 MyCouponsActivity
            MyCouponsActivity activity = (MyCouponsActivity) fragment.getActivity();
            // Both hosts store the choice by the same setSelectedDate call, so either can read the
            // selected coupon from its orderType.
            activity.orderType.setSelectedDate(value);
        }

        // Passing the source and redrawing lets the rows show the new selection.
        fragment.adapter.setSource(fragment.from);
        fragment.adapter.notifyDataSetChanged();

        // The chosen coupon is kept on the fragment, and the confirm button is made visible,
        // enabled and coloured only after a valid selection.
        fragment.selectedCoupon = coupon;
        fragment.mBtnCoupons.setEnabled(true);
        fragment.mBtnCoupons.setVisibility(View.VISIBLE);
        fragment.mBtnCoupons.setBackgroundColor(Color.parseColor("#60b0e3"));
    }
}
