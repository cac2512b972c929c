/*
 * Fills a card list fragment from a coupon response. Loading is shown on the host activity in
 * onStart and hidden in onNext. The fragment's coupons list is rebuilt, handed to its adapter, and
 * used to toggle between the list and the empty view. A non-empty result also posts a PhotoInfo
 * event with the tab title and the count.
 */
package com.prilerix.edtpatient.section.coupons;

import android.view.View;

import com.prilerix.edtpatient.bean.PhotoInfo;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import java.util.List;

import app.http.rx.LoadingSubscriber;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

class CardListSubscriber extends LoadingSubscriber<Response<List<CouponsBean>>> {

    final CardFragment fragment;

    CardListSubscriber(CardFragment fragment, BaseActivity baseActivity) {
        super(baseActivity);

        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This cast assumes the fragment is attached to an EhcapBaseActivity, and fails with
        // ClassCastException otherwise.
        EhcapBaseActivity ehcapBaseActivity = (EhcapBaseActivity) fragment.getActivity();
        ehcapBaseActivity.showLoading();
    }

    /**
     * Left empty, so nothing runs on completion; the loading indicator is hidden in onNext
     * instead.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<List<CouponsBean>> response) {
        EhcapBaseActivity ehcapBaseActivity = (EhcapBaseActivity) fragment.getActivity();
        ehcapBaseActivity.hideLoading();
        List<CouponsBean> coupons = response.body();
        // A null or empty body does not clear the previous coupons, so any earlier list stays on
        // screen.
        if (coupons != null && coupons.size() > 0) {
            fragment.coupons.clear();
            for (CouponsBean couponsBean : coupons) {
                // Null entries are skipped, so the count can be smaller than the response size;
                // for example, 4 items with one null give 3.
                if (couponsBean != null) {
                    fragment.coupons.add(couponsBean);
                }
            }
        }
        fragment.adapter.setCoupons(fragment.coupons);
        if (fragment.coupons.size() > 0) {
            fragment.mLvCard.setVisibility(View.VISIBLE);
            fragment.mLlNoCard.setVisibility(View.GONE);
            // The event carries the tab title and the card count, for example that title with a
            // count of 3.
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.label = fragment.payParams.orderNo;
            photoInfo.count = fragment.coupons.size();
            EventBus.getDefault().post(photoInfo);
        } else {
            fragment.mLvCard.setVisibility(View.GONE);
            fragment.mLlNoCard.setVisibility(View.VISIBLE);
        }
    }
}
