package com.prilerix.edtpatient.section.doctor;

import android.view.View;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.ConsultChatMessages;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_common.error.ErrorMessageException;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * VIP 首次咨询
 */
public class VipAskActivity extends FirstAskActivity {

    /**
     * Cancels the patient's first VIP chat with doctorHuid. That field is set by
     * VipAskDoctorSubscriber, so until the fetch in loadData delivers, the query runs with
     * whatever value the field holds.
     */
    @Override
    protected void onHeaderRightClick() {
        mApiService.getVChatsByDoctor(this.mUser.getBean().getHuid(), this.doctorHuid, null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    // A failed list response becomes an ErrorMessageException, so no cancel action
                    // is sent. A successful one cancels the chat at index 0.
                    if (listResponse.isSuccessful()) {
                        return this.mApiService.performVChatSimpleAction(listResponse.body().get(0).getHuid(), "cancel");
                    } else {
                        return Observable.error(new ErrorMessageException("error", true));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipAskCancelSubscriber(this, this.mContext));
    }

    @Override
    protected void setupViews() {

        // chatType is set to 4 here, and the treatment field is made visible on this screen.
        chatType = 4;
        treatmentEdit.setVisibility(View.VISIBLE);

	}

    @Override
    public void loadData() {
        LoadingSubscriber<DoctorBean> vipAskDoctorSubscriber = new VipAskDoctorSubscriber(this);
        // 用跳转传入的 huid 从网络获取医生信息
        DoctorRepository doctorRepository = new DoctorRepository(this.getIntent().getStringExtra("huid"));
        // fetchDoctor skips the cache. The repository saves the fetched bean to the database
        // before VipAskDoctorSubscriber stores it in doctor and doctorHuid.
        doctorRepository.fetchDoctor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vipAskDoctorSubscriber);

        vipAskDoctorSubscriber.attachView(this);

	}
	
    @Override
    protected void submitAsk(FirstAskModel model) {

        ChatHelper.initChatLogin();

        sendFirstAsk(model);

    }

    /**
     * Sends the first message into the first VIP chat with this doctor, then re-reads the chats on
     * io and hands the list to VipAskStartSubscriber on the main thread.
     */
    protected void sendFirstAsk(FirstAskModel model) {

        // this.doctor comes from loadData's fetch, so a null doctor throws here.
        String doctorHuid = this.doctor.getHuid();

        mApiService.getVChatsByDoctor(this.mUser.getBean().getHuid(), doctorHuid, null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    // Only element 0 is used, and that chat's doctor huid is passed as the target
                    // to sendFirstAskWithVitals.
                    PatientsConsultChatModel patientsConsultChatModel = listResponse.body().get(0);
                    return ConsultChatMessages.sendFirstAskWithVitals(patientsConsultChatModel,
                            patientsConsultChatModel.getDoctor().getHuid(), model, chatType, mContext);
                })
                .observeOn(Schedulers.io())
                .flatMap(messageResult -> mApiService.getVChatsByDoctor(this.mUser.getBean().getHuid(), messageResult.getDoctor().getHuid(), null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipAskStartSubscriber(this, this.mContext));
    }

}
