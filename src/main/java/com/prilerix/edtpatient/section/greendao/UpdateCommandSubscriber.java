/*
 * Handles the reply to editing an order's demand text. Either way the field is locked again and
 * the edit button replaces the edit controls; on failure the stored demand is restored, and on
 * success the typed text stays and a toast appears.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import android.view.View;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;

import retrofit2.Response;

class UpdateCommandSubscriber extends LoadingSubscriber<Response<CloseIceRespModel>> {

    final OrderDetailActivity mActivity;

    UpdateCommandSubscriber(OrderDetailActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onError(PostOkModel t) {
        // The base handler runs first, then the UI reset is posted to the main thread, since it
        // touches views.
        super.onError(t);
        mActivity.runOnUiThread(() -> {
            // 修改失败
            mActivity.mEtOrderdetailCommand.setText(mActivity.visit.getDemand());
            mActivity.mEtOrderdetailCommand.setEnabled(false);
            mActivity.mLlOrderdetailEdit.setVisibility(View.GONE);
            mActivity.mTvOrderdetailEdit.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onNext(Response<CloseIceRespModel> e) {
        // 修改成功
        mActivity.mLlOrderdetailEdit.setVisibility(View.GONE);
        mActivity.mTvOrderdetailEdit.setVisibility(View.VISIBLE);
        mActivity.mEtOrderdetailCommand.setEnabled(false);
        mActivity.showToastMessage("修改成功");
    }

    /**
     * Left empty, so completion changes nothing on screen.
     */
    @Override
    public void onCompleted() {
    }
}
