/*
 * Takes a fetched consult for the regular chat. When the body is not null, it becomes both
 * previousConsultModel and consultChatModel and is passed to refreshModelAfterDelay.
 * onConsultLoaded and refreshOptionsMenu then run. A null body changes nothing.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import retrofit2.Response;

class RegularConsultChatCallback extends LoadingSubscriber<Response<PatientsConsultChatModel>>
{

    final RegularChattingActivity activity;

    RegularConsultChatCallback(RegularChattingActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted()
    {
    }

    @Override
    public void onNext(Response<PatientsConsultChatModel> consultChatModelResponse)
    {
        if (consultChatModelResponse.body() != null) {
            activity.previousConsultModel = consultChatModelResponse.body();
            activity.consultChatModel = consultChatModelResponse.body();
            // Failures here are printed and swallowed, so the load callback and the menu refresh
            // still happen.
            try {
                activity.refreshModelAfterDelay(consultChatModelResponse.body());
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.onConsultLoaded(activity.previousConsultModel);
            activity.refreshOptionsMenu();
        }
    }
}
