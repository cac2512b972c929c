/*
 * Subscribes once to a stream of push-model responses and prints each response's status code,
 * message and body, serialized to JSON with Gson, to standard output.
 */
package com.prilerix.edtpatient.common.util;

import com.prilerix.framework_common.bean.common.PushModel;
import com.google.gson.Gson;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import retrofit2.Response;

public class PushSubscriber {
    Observable<Response<PushModel>> observable;
    public PushSubscriber(Observable<Response<PushModel>> observable){
        this.observable = observable;
    }
    public void subscribe(){
        // The work runs on the io scheduler and results arrive on the Android main thread; an
        // error only prints a stack trace.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(state -> {
                    System.out.println("p:" + state.code() + "..." + state.message());
                    Gson gson = new Gson();
                    System.out.println(gson.toJson(state.body()));
                }, e -> e.printStackTrace());
    }
}
