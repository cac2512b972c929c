package com.prilerix.edtpatient.common.util;

import com.prilerix.framework_common.bean.common.PushModel;
import com.google.gson.Gson;

import l.g.a_2;
import l.h_2;

import retrofit2.Response;

public class PushSubscriber {
    h_2<Response<PushModel>> observable;
    public PushSubscriber(h_2<Response<PushModel>> observable){
        this.observable = observable;
    }
    public void subscribe(){
        // The success lambda only logs status and body; an error just prints its stack trace and
        // is not rethrown.
        observable.a(rx.android.b.a_2.a()).b(a_2.c())
                .a(state -> {
                    System.out.println("p:" + state.code() + "..." + state.message());
                    Gson gson = new Gson();
                    // Retrofit leaves body() null for non-2xx responses, and Gson then prints the
                    // text null.
                    System.out.println(gson.toJson(state.body()));
                }, e -> e.printStackTrace());
    }
}
