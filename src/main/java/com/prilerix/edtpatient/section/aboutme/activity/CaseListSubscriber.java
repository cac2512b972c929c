/*
 * Puts the fetched list of patient cases into the case list adapter. This is the response path for
 * loading cases, for example after a delete calls loadCases.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientCaseBean;

import java.util.List;

import retrofit2.Response;

/**
 * 设置病历列表数据。
 */
class CaseListSubscriber extends LoadingSubscriber<Response<List<PatientCaseBean>>> {
    final CaseListActivity activity;

    CaseListSubscriber(CaseListActivity activity, BaseActivity baseActivity, boolean showDialog, boolean showToastMsg) {
        super(baseActivity, showDialog, showToastMsg);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<PatientCaseBean>> listModel) {
        // Retrofit returns a null body for unsuccessful responses, and in that case the adapter
        // keeps its current items instead of being cleared.
        if (listModel.body() != null) {
            activity.adapter.setItems(listModel.body());
        }
    }
}
