/*
 * Receives the experts of the chosen department and stores them on GreenDaoPage1 for the expert
 * dialog, with a 任意专家 row placed first. The expert field's hint tells the user whether any experts
 * exist. Loading is shown at start and hidden when the response arrives.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.common.ExpertBean;

import java.util.List;

import retrofit2.Response;

class ExpertListCallback extends LoadingSubscriber<Response<List<ExpertBean>>> {
    final GreenDaoPage1 page;

    ExpertListCallback(GreenDaoPage1 greenDaoPage1, BaseActivity baseActivity) {
        super(baseActivity);
        page = greenDaoPage1;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((EhcapBaseActivity) page.getActivity()).showLoading();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<List<ExpertBean>> listResponse) {
        ((EhcapBaseActivity) page.getActivity()).hideLoading();
        // A failed response leaves expertList and the hint unchanged. An empty or missing body
        // only changes the hint to the no-experts string, so the previous expertList stays.
        if (listResponse.isSuccessful()) {
            if (listResponse.body() == null || listResponse.body().isEmpty()) {
                page.mEtGreendaoPageExpert.setHint(page.getString(R.string.expert_no));
            } else {
                // The body list itself is stored and then added to, so it must accept add. Two
                // experts become [任意专家, first, second].
                page.expertList = listResponse.body();
                ExpertBean nolimit = new ExpertBean();
                nolimit.setName("任意专家");
                page.expertList.add(0, nolimit);
                page.mEtGreendaoPageExpert.setHint(page.getString(R.string.expert_hint));
            }
        }
    }
}
