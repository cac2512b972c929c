/*
 * On a tap, fetches the visits for the bound huid and lets a new OrderDetailObserver open the
 * order detail screen. The observer is built per accepted click, subscribed, then given the
 * activity through attachView, the same order of steps ChatClickListener uses.
 */
package com.prilerix.edtpatient.section.indent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.util.ClickGuard;

import java.util.List;

import retrofit2.Response;

class OrderDetailClickListener implements View.OnClickListener{

    final MyIndentAdapter adapter;
    final String huid;
    /**
     * Holds the observer of the most recent accepted click only.
     */
    LoadingSubscriber<Response<List<VisitModel>>> requestObserver;

    OrderDetailClickListener(MyIndentAdapter adapter,String huid) {
        this.adapter = adapter;
        this.huid = huid;
    }

    @Override
    public void onClick(View v){
        if(ClickGuard.isFastClick()){
            return;
        }
        requestObserver=new OrderDetailObserver(this);
        adapter.activity.mApiService.getVisits(huid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestObserver);
        requestObserver.attachView(adapter.activity);
    }
}
