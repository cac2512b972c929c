/*
 * Passes the server's list of option maps straight to the new-case screen's fillVisitWays. It uses
 * the no-argument LoadingSubscriber constructor.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import app.http.rx.LoadingSubscriber;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 设置选项
 */
class CaseOptionsSubscriber extends LoadingSubscriber<Response<List<Map<String, String>>>> {
    final CaseNewActivity activity;

    CaseOptionsSubscriber(CaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<Map<String, String>>> list) {
        activity.fillVisitWays(list.body());
    }
}
