/*
 * Rebuilds the fragment's coupon list from a network response and hands it to the card adapter;
 * both error and completion end the fragment's pull-to-refresh.
 */
package com.dalrelio.patient.section.aboutme;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import java.util.List;

import retrofit2.Response;

class CouponsListSubscriber extends LoadingSubscriber<Response<List<CouponsBean>>> {

    final AboutMeFragment fragment;

    CouponsListSubscriber(AboutMeFragment aboutMeFragment, BaseActivity activity) {
        super(activity);
        this.fragment = aboutMeFragment;
    }

    @Override
    public void onNext(Response<List<CouponsBean>> listResponse) {
        List<CouponsBean> datas = listResponse.body();
        // Clearing first makes each response replace the previous coupons instead of adding to
        // them.
        fragment.couponsList.clear();
        if (datas != null && datas.size() > 0) {
            for (CouponsBean bean : datas) {
                if (bean != null) {
                    fragment.couponsList.add(bean);
                }
            }
            // The count shown covers only non-null entries; for example, a body of three entries
            // with one null shows 2.
            fragment.mTvCardInfoStatus.setText(fragment.couponsList.size() + "");
            // If every entry was null, the count reads 0 and a placeholder coupon with daily_reuse
            // -1 is added. This is the same placeholder used for an empty or missing body, so the
            // adapter is never given an empty list.
            if (fragment.couponsList.size() <= 0) {
                CouponsBean couponsModel = new CouponsBean();
                couponsModel.setDaily_reuse(-1);
                couponsModel.setName("");
                fragment.couponsList.add(couponsModel);
            }
        } else {
            // A null or empty body blanks the count text instead of showing 0.
            fragment.mTvCardInfoStatus.setText("");
            CouponsBean couponsModel = new CouponsBean();
            couponsModel.setDaily_reuse(-1);
            couponsModel.setName("");
            fragment.couponsList.add(couponsModel);
        }
        fragment.cardAdapter.setItems(fragment.couponsList);
    }

    @Override
    public void onError(PostOkModel okModel) {
        super.onError(okModel);
        fragment.stopRefresh();
    }

    @Override
    public void onCompleted() {
        fragment.stopRefresh();
    }
}
