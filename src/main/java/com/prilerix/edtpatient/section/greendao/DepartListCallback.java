/*
 * Receives the department list response for GreenDaoPage1. When the subscription starts it shows
 * the host activity's loading indicator. On the response it hides the indicator, stores the body
 * as the page's departList, and sets the section field's hint by whether any departments came
 * back.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.DepartModel;

import java.util.List;

import retrofit2.Response;

class DepartListCallback extends LoadingSubscriber<Response<List<DepartModel>>> {
    final GreenDaoPage1 page;

    DepartListCallback(GreenDaoPage1 greenDaoPage1, BaseActivity baseActivity) {
        super(baseActivity);
        this.page = greenDaoPage1;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onStart() {
        super.onStart();
        ((EhcapBaseActivity) this.page.getActivity()).showLoading();
    }

    @Override
    public void onNext(Response<List<DepartModel>> response) {
        ((EhcapBaseActivity) this.page.getActivity()).hideLoading();
        // body() can be null, for example on an unsuccessful response. A null list and an empty
        // list both get the first hint, and any non-empty list gets the second.
        this.page.departList = response.body();
        if (this.page.departList == null || this.page.departList.size() == 0) {
            this.page.mEtGreendaoPageSection.setHint("暂无可选科室");
        } else {
            this.page.mEtGreendaoPageSection.setHint("请选择科室");
        }
    }
}
