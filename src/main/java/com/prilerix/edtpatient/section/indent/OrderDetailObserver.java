/*
 * Opens OrderDetailActivity for the first visit returned by getVisits, passing that visit's huid
 * rather than the huid the request was made with; a missing or empty list shows a tips dialog.
 */
package com.prilerix.edtpatient.section.indent;

import android.content.Intent;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.section.greendao.OrderDetailActivity;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.util.UiHelper;

import java.util.List;

import retrofit2.Response;

class OrderDetailObserver extends LoadingSubscriber<Response<List<VisitModel>>> {

    final OrderDetailClickListener owner;

    OrderDetailObserver(OrderDetailClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onNext(Response<List<VisitModel>> response){
        // There is no isSuccessful check: Retrofit's body() is null for an error status, so such
        // responses reach the same dialog as an empty list.
        List<VisitModel> models=response.body();
        if(null!=models&&0<models.size()){
            String huid=models.get(0).getHuid();
            Intent intent = new Intent(owner.adapter.activity, OrderDetailActivity.class);
            intent.putExtra("huid", huid);
            owner.adapter.activity.startActivity(intent);
        }else {
            UiHelper.showTipsDialog(owner.adapter.activity,"提示","订单不存在");
        }
    }

    @Override
    public void onCompleted(){

    }
}
