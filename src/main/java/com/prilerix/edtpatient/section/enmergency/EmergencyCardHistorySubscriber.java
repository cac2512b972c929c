/*
 * Handles the call history response for EmergencyCardActivity. It stores the body in iceCallList,
 * then shows the history heading with a new IceHistoryAdapter when the list has entries and hides
 * the heading otherwise. In every case it then calls onCallHistoryLoaded with the stored list.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.view.View;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.IceCallModel;

import java.util.List;

import retrofit2.Response;

class EmergencyCardHistorySubscriber extends LoadingSubscriber<Response<List<IceCallModel>>> {

    private final EmergencyCardActivity activity;

    EmergencyCardHistorySubscriber(EmergencyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<IceCallModel>> response) {

        activity.iceCallList = response.body();

        if (activity.iceCallList != null) {
            if (activity.iceCallList.size() != 0) {
                // 呼叫历史
                activity.mTvCallHistory.setVisibility(View.VISIBLE);

                activity.mLvCard.setAdapter(new IceHistoryAdapter(activity.iceCallList));
            } else {
                // An empty or null list hides only the heading; the list view keeps any adapter
                // set by an earlier response.
                activity.mTvCallHistory.setVisibility(View.GONE);
            }
        } else {
            // 呼叫历史
            activity.mTvCallHistory.setVisibility(View.GONE);
        }

        activity.onCallHistoryLoaded(activity.iceCallList);
    }

    @Override
    public void onCompleted() {

    }
}
