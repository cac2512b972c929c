/*
 * Subscriber for the remaining consult time. It shows the formatted time on the activity and posts
 * the raw float to the activity's uiHandler as a Message whose obj holds the value.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.os.Message;
import android.util.Log;

import com.prilerix.framework_model.patient.bean.enity.ConsultsTimeLeftModel;

import retrofit2.Response;

/**
 * 时间回调
 */
class TimeLeftCallback extends LoadingSubscriber<Response<ConsultsTimeLeftModel>> {
    final VipChattingActivity activity;

    TimeLeftCallback(VipChattingActivity vipChattingActivity) {
        this.activity = vipChattingActivity;
    }

    @Override
    public void onNext(Response<ConsultsTimeLeftModel> response) {
        Log.e("test", "timeleft:" + response.code() + response.message());
        Log.e("test", "timeleft:" + response.body().timeleft);
        // The same timeleft value feeds both the text and the handler message.
        float timeLeft = response.body().timeleft;
        this.activity.setTimeLeftText(this.activity.formatTimeLeft(timeLeft));
        // The message's what is left at its default of 0, and the float travels only in obj.
        Message obtain = Message.obtain();
        obtain.obj = Float.valueOf(timeLeft);
        this.activity.uiHandler.sendMessage(obtain);
    }

    @Override
    public void onCompleted() {
    }
}
