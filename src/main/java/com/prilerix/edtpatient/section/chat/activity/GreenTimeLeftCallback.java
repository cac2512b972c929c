/*
 * Receives the time-left response for a green chat. It shows the formatted remaining time on the
 * activity, then passes the raw float to the activity's uiHandler inside a Message.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.os.Message;
import android.util.Log;

import com.prilerix.framework_model.patient.bean.enity.ConsultsTimeLeftModel;

import retrofit2.Response;

class GreenTimeLeftCallback extends LoadingSubscriber<Response<ConsultsTimeLeftModel>>
{
    final GreenChattingActivity activity;
    GreenTimeLeftCallback(GreenChattingActivity activity)
    {this.activity = activity;}

    /**
     * Nothing is done on completion; all the work happens in onNext.
     */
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
        // hand the remaining time over to the UI handler
        Message message = Message.obtain();
        // The float is boxed into a Float in obj, and what keeps its default of 0, so the
        // receiving handler has to read the value from obj.
        message.obj = timeleft;
        activity.uiHandler.sendMessage(message);
    }

}
