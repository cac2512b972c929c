/*
 * Turns the ECG work-order search result into navigation to the "/ecg/show" route, keyed by the
 * huid of the first order's ECG with isRead set to true.
 */
package com.prilerix.edtpatient.section.indent;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.util.UiHelper;
import com.prilerix.framework_model.patient.bean.EcgWorkOrderModel;

import java.util.List;

import retrofit2.Response;

class EcgReportObserver extends LoadingSubscriber<Response<List<EcgWorkOrderModel>>> {

    final EcgReportClickListener owner;

    EcgReportObserver(EcgReportClickListener owner, BaseActivity activity){
        // The activity is given through the constructor here, rather than through attachView as
        // the chat and visit observers receive it.
        super(activity);
        this.owner=owner;
    }

    @Override
    public void onNext(Response<List<EcgWorkOrderModel>> response){
        // Any exception in this block, such as a null body, an empty list or a missing ECG, falls
        // to the catch and shows the tips dialog instead of navigating.
        try {
            EcgWorkOrderModel model =response.body().get(0);
            RouteKt.build("/ecg/show")
                    .withString("huid", model.getEcg().getHuid())
                    .withBoolean("isRead",true)
                    .navigation();


        } catch (Exception e) {

            UiHelper.showTipsDialog(owner.adapter.activity,"提示","ECG不存在");
        }
    }

    @Override
    public void onCompleted(){

    }
}
