/*
 * Receives the time-left response for a regular chat. It shows the formatted remaining time on the
 * activity, then sends the raw float to the activity's uiHandler.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.os.Message;
import android.util.Log;

import com.prilerix.framework_model.patient.bean.enity.ConsultsTimeLeftModel;

import retrofit2.Response;

class RegularTimeLeftCallback extends LoadingSubscriber<Response<ConsultsTimeLeftModel>>
{
    final RegularChattingActivity activity;
    RegularTimeLeftCallback(RegularChattingActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onNext(Response<ConsultsTimeLeftModel> model)
    {
        Log.e("test", "timeleft:" + model.code() + model.message());
        Log.e("test", "timeleft:" + model.body().timeleft);
        float timeleft = model.body().timeleft;
        activity.setTimeLeftText(activity.formatTimeLeft(timeleft));
        // A pooled Message carries the value as a boxed Float in obj, and what is left at 0, so
        // the handler must read obj.
        Message message = Message.obtain();
        message.obj = timeleft;
        activity.uiHandler.sendMessage(message);
    }

}
