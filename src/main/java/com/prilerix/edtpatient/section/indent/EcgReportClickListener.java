/*
 * On a tap, looks up the ECG work orders for the bound huid and hands the result to a new
 * EcgReportObserver that opens the report. Taps for which ClickGuard.isFastClick() is true return
 * before any request is sent.
 */
package com.prilerix.edtpatient.section.indent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class EcgReportClickListener implements View.OnClickListener{

    final MyIndentAdapter adapter;
    final String huid;

    EcgReportClickListener(MyIndentAdapter adapter, String huid){
        this.adapter=adapter;
        this.huid=huid;
    }

    @Override
    public void onClick(View v){
        if(ClickGuard.isFastClick()){
            return;
        }

        adapter.activity.mApiService.searchEcgWorkOrders(huid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EcgReportObserver(this,adapter.activity));

    }
}
