/*
 * Shows the consult's remaining time in EcgChattingActivity. It reads timeleft from the response
 * body and sets the text through formatTimeLeft and setTimeLeftText. It then posts a Message
 * carrying the value to uiHandler. Completion does nothing.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.os.Message;
import android.util.Log;

import com.prilerix.framework_model.patient.bean.enity.ConsultsTimeLeftModel;

import retrofit2.Response;

class TimeLeftSubscriber extends LoadingSubscriber<Response<ConsultsTimeLeftModel>> {

    final EcgChattingActivity outer;

    TimeLeftSubscriber(EcgChattingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<ConsultsTimeLeftModel> consultsTimeLeftModelResponse) {
        Log.e("test", "timeleft:"
                + consultsTimeLeftModelResponse.code()
                + consultsTimeLeftModelResponse.message());
        Log.e("test", "timeleft:"
                + consultsTimeLeftModelResponse.body().timeleft);
        float timeLeft = consultsTimeLeftModelResponse.body().timeleft;
        outer.setTimeLeftText(outer.formatTimeLeft(timeLeft));
        // Message.obtain takes a message from the pool with what left at 0. obj holds the float
        // boxed as a Float, which uiHandler must read back.
        Message message = Message.obtain();
        message.obj = timeLeft;
        outer.uiHandler.sendMessage(message);
    }
}
