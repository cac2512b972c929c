/*
 * Handles a coupon list response for one tab of a coupons fragment. An empty result shows the
 * empty layout and hides the confirm button. Otherwise the list is given to the adapter and any
 * earlier selection is restored. A ReportInfo event is then posted, which MyCouponsActivity uses
 * to add a count to the matching tab title.
 */
package com.prilerix.edtpatient.section.coupons;

import android.view.View;

import com.prilerix.edtpatient.bean.ReportInfo;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import java.util.List;

import app.http.rx.LoadingSubscriber;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

class CouponsSubscriber extends LoadingSubscriber<Response<List<CouponsBean>>> {

    final PayParams tab;

    final CouponsFragment fragment;
    CouponsSubscriber(CouponsFragment fragment, PayParams tab) {
        super();
        this.tab = tab;
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<List<CouponsBean>> response) {
        List<CouponsBean> list = response.body();

        // This early return also skips the ReportInfo event, so an empty tab never gets a count
        // suffix.
        if (list == null || list.size() == 0) {
            fragment.mLlFragmentCoupons.setVisibility(View.VISIBLE);
            fragment.mBtnCoupons.setVisibility(View.GONE);
            return;
        }
        fragment.mLlFragmentCoupons.setVisibility(View.GONE);
        fragment.adapter.setCoupons(list);
        // The selection is restored only after setCoupons, so it is applied to the new list.
        fragment.restoreSelection(list);
        ReportInfo info = new ReportInfo();
        // caption must equal the tab text exactly, leading spaces included, for the tab lookup in
        // MyCouponsActivity to match it.
        info.caption = tab.orderNo;
        info.total = list.size();
        EventBus.getDefault().post(info);
    }
}
