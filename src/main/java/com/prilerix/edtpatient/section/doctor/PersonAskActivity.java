/*
 * Runs the first-ask flow for a personal doctor chat. loadData fetches the doctor named by the
 * "huid" intent extra; submitAsk logs into chat, finds the patient's chat with that doctor, sends
 * the first ask with vitals and fetches the chat list again for PersonAskStartSubscriber. The
 * header's right button cancels the patient's chat with doctorHuid. submitAsk needs the doctor
 * field to be set, since sendFirstAsk reads doctor.getHuid().
 */
package com.prilerix.edtpatient.section.doctor;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.ConsultChatMessages;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_common.error.ErrorMessageException;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonAskActivity extends FirstAskActivity {

    @Override
    protected void onHeaderRightClick() {
        PersonAskCancelSubscriber cancelSubscriber = new PersonAskCancelSubscriber(this);
        // Network work is subscribed on the io scheduler and results come back on the main thread
        // for the subscriber.
        mApiService.getChats(mUser.getBean().getHuid(), doctorHuid, null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    // A failed lookup turns into an ErrorMessageException, so no cancel request is sent.
                    if (!listResponse.isSuccessful()) {
                        return Observable.error(new ErrorMessageException("error", true));
                    }

                    // Only the first chat returned for this patient and doctor is cancelled.
                    PatientsConsultChatModel chat = listResponse.body().get(0);
                    return mApiService.performChatAction(chat.getHuid(), "cancel");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cancelSubscriber);

        // The view is attached after subscribing, so the subscriber gets this activity before the
        // io work delivers a result on the main thread.
        cancelSubscriber.attachView(this);
    }

    @Override
    public void loadData() {
        PersonAskDoctorSubscriber doctorSubscriber = new PersonAskDoctorSubscriber(this);
        Intent intent = getIntent();
        // The doctor to load comes only from the "huid" intent extra.
        String key = intent.getStringExtra("huid");
        new DoctorRepository(key)
                .fetchDoctor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doctorSubscriber);

        doctorSubscriber.attachView(this);
    }

    @Override
    protected void setupViews() {
        // chatType 1 is passed on to sendFirstAskWithVitals and marks this ask as a personal
        // doctor chat; the treatment field is shown for it.
        chatType = 1;
        treatmentEdit.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    protected void submitAsk(FirstAskModel firstAskModule) {
        // Chat login starts before the first ask is sent.
        ChatHelper.initChatLogin();
        sendFirstAsk(firstAskModule);
    }

    /**
     * 寻找咨询,发first_ask
     */
    protected void sendFirstAsk(FirstAskModel firstAskModule) {
        String key = doctor.getHuid();
        mApiService.getChats(mUser.getBean().getHuid(), key, null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // Takes the first chat for this patient and doctor and sends the form through
                    // it, with the doctor's huid from that chat.
                    PatientsConsultChatModel model = response.body().get(0);
                    return ConsultChatMessages.sendFirstAskWithVitals(model, model.getDoctor().getHuid(), firstAskModule, chatType, mContext);
                })
                .observeOn(Schedulers.io())
                .flatMap(patientsConsultChatModelResponse -> {
                    // The second lookup uses the doctor huid from the model that
                    // sendFirstAskWithVitals returned, not the doctor field, and its result goes
                    // to PersonAskStartSubscriber on the main thread.
                    String huid = mUser.getBean().getHuid();
                    String doctorHuid = patientsConsultChatModelResponse.getDoctor().getHuid();
                    return mApiService.getChats(huid, doctorHuid, null);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonAskStartSubscriber(this, mContext));
    }
}
