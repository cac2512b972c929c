/*
 * Adapts ChattingActivity to a private-doctor chat with chatType 7. The consult, the time left and
 * the message pages are loaded through the getRChat calls of apiService, and the results go to the
 * Regular callbacks on the main thread. setInputMenuListener makes the doctor the target and must
 * run while consultChatModel holds a doctor, since setMessengerProfile reads the same doctor. The
 * toolbar menu offers order cancellation through a confirm dialog.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.support.v7.app.AlertDialog;
import android.util.Log;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.regular.RegularChatStarter;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegularChattingActivity extends ChattingActivity {

    /**
     * Leaving asks RegularChatStarter about the patient's channel and passes finish as the
     * callback, so the screen does not close right away.
     */
    protected void exitChat() {
        RegularChatStarter.queryChannel(currentActivity, patient.getBean().getChannel(),
                this::finish);
    }

    protected void onConsultLoaded(PatientsConsultChatModel model) {
    }

    @Override
    public void onChatReady() {
    }

    @Override
    public void hideTimeLeftBar() {
        // Requests the time left for patientHuid on an io thread and delivers it to
        // RegularTimeLeftCallback on the main thread.
        apiService.getRChatTimeLeft(patientHuid, "timeleft")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RegularTimeLeftCallback(this));
    }

    @Override
    public void refreshChatData() {
        // Reloads by consultChatModel's own huid, so a consult must already be loaded before a
        // refresh.
        LoadingSubscriber<Response<PatientsConsultChatModel>> subscriber = new RegularConsultChatCallback(this);
        apiService.getRChat(consultChatModel.getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriber.attachView(this);
    }

    @Override
    protected void updateMessageBoundaries() {
        // Each branch ends by returning false. Cancellation asks first: the negative button runs
        // RegularRecallClickListener, and the positive button has no listener, so it only closes
        // the dialog.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_cancel_order:
                    new AlertDialog.Builder(currentActivity)
                            .setNegativeButton("取消订单", new RegularRecallClickListener(this))
                            .setTitle("您确定要取消订单吗?")
                            .setPositiveButton("暂不取消", null)
                            .show();
                    break;
                // Evaluation is not available in this chat and only shows a toast.
                case R.id.action_evalute:
                    showToastMessage("暂未开通");
                    break;
            }
            return false;
        });
    }

    @Override
    protected void setInputMenuListener() {
        // Sets chatType 7 and makes the doctor the target. consultChatModel must already contain a
        // doctor.
        chatType = 7;

        DoctorBean doctor = consultChatModel.getDoctor();
        chatTitle = "私人医生";
        Log.e("test", "current c" + doctor.getHuid());
        // Concatenating with "" turns a null image into the text "null" rather than a null
        // avatarUrl.
        avatarUrl = doctor.getImage() + "";
        // The doctor's huid becomes the chat target, while chatTitle stays fixed for every doctor.
        userName = doctor.getHuid();
    }

    @Override
    public void initListener() {
        // The consult-again button and the right image each get their own listener holding this
        // activity.
        consultAgainButton.setOnClickListener(new RegularActionClickListener(this));
        rightImageView.setOnClickListener(new RegularOtherClickListener(this));
    }

    @Override
    public void queryMessages(List<EMMessage> messages, String chanel, String timeStampString, int page, boolean isUp) {
        LoadingSubscriber loadMsgsSubscriber = new RegularChatMessagesCallback(RegularChattingActivity.this, isUp);
        // The page goes as a string. The patient's huid is read from consultChatModel, so the patient
        // must be loaded.
        apiService.getRChatMessages(chanel, timeStampString, consultChatModel.getPatient().getHuid(), null, page + "", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loadMsgsSubscriber);
        loadMsgsSubscriber.attachView(this);

    }


    @Override
    protected void setMessengerProfile(EaseUser EaseUser, String messengerusername) {
        // versionCode carries the avatar URL set in setInputMenuListener, while the shown avatar
        // is always the default head URL. Sex and nickname come from the consult's doctor.
        EaseUser.versionCode = avatarUrl;
        EaseUser.setAvatar(OssUrlProvider.getInstance().getDefaultHeadUrl());

        DoctorBean doctor = consultChatModel.getDoctor();
        EaseUser.sex = doctor.getSex();
        EaseUser.setNickname(doctor.getName());
        Log.e("test", "return Messenger name ==" + EaseUser.getUsername());

        // 这里可以提供token
        EaseUser.token = EhcPatientApplication.getInstance().getPatient().getAccessToken();
    }
}
