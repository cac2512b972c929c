/*
 * ChattingActivity variant for a one-to-one consult with a doctor. It fills the chat identity from
 * the consult's doctor (chat type 1, title, avatar and user name) and loads message pages through
 * getChatMessages. It also refreshes the consult through getChat, queries the time left, and
 * fetches the doctor once the chat is ready. The toolbar menu offers cancel order, confirmed
 * through a dialog, and evaluate, which only shows a not-yet-available toast. Every network call
 * runs on the io scheduler and delivers to the main thread through a Person* callback.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.doctor.DoctorRepository;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonChattingActivity extends ChattingActivity {


    /**
     * The negative button carries the cancel action through PersonRecallClickListener. The
     * positive button has no listener, so it only closes the dialog.
     */
    private void showCancelOrderDialog() {
        new AlertDialog.Builder(currentActivity)
                .setNegativeButton("取消订单", new PersonRecallClickListener(this))
                .setTitle("您确定要取消订单吗?")
                .setPositiveButton("暂不取消", null).show();
    }


    @Override
    public void hideTimeLeftBar() {
        // Rather than hiding a view directly, this queries the time left for patientHuid with
        // "timeleft" and lets PersonTimeLeftCallback act on the result.
        try {
            apiService.getChatTimeLeft(patientHuid, "timeleft")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PersonTimeLeftCallback(this));
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing the stream land here; errors
            // inside the stream go to the callback.
            e.printStackTrace();
        }
    }

    @Override
    public void refreshChatData() {
        LoadingSubscriber<Response<PatientsConsultChatModel>> callback =
                new PersonConsultChatCallback(this);
        apiService.getChat(consultChatModel.getHuid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        callback.attachView(this);
    }

    @Override
    public void onChatReady() {
        // The current consult's doctor is fetched off the main thread, and
        // PersonDoctorAuthCallback handles the result.
        new DoctorRepository(consultChatModel.getDoctor().getHuid())
                .fetchDoctor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonDoctorAuthCallback(this, currentActivity, false, true));
    }

    @Override
    protected void updateMessageBoundaries() {
        // Returning false reports the click as not consumed. Item ids other than the two cases are
        // ignored.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_cancel_order:
                    showCancelOrderDialog();
                    break;
                case R.id.action_evalute:
                    showToastMessage("暂未开通");
                    break;
            }
            return false;
        });
    }


    @Override
    protected void setInputMenuListener() {
        // userName becomes the doctor's huid, and setMessengerProfile builds the avatar URL from
        // it. Because avatarUrl is built by string concatenation, a null image becomes the text
        // "null" rather than null.
        chatType = 1;
        DoctorBean doctor = consultChatModel.getDoctor();
        chatTitle = doctor.getName();
        Log.e("test", "current c" + doctor.getHuid());
        avatarUrl = "" + doctor.getImage();
        userName = doctor.getHuid();
    }

    protected void onConsultLoaded(PatientsConsultChatModel patientsConsultChatModel) {
        consultChatModel.getHuid();
    }

    @Override
    public void queryMessages(List<EMMessage> messageList, String beforeTime, String afterTime, final int limit, final boolean loadTop) {
        // The page is filtered by consult, patient and doctor huids, the two time bounds and
        // limit. loadTop is only passed on to PersonChatMessagesCallback.
        apiService.getChatMessages(consultChatModel.getHuid(), beforeTime, afterTime, null, consultChatModel.getPatient().getHuid(), consultChatModel.getDoctor().getHuid(), limit, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PersonChatMessagesCallback(this, currentActivity, loadTop));
    }


    @Override
    protected void setMessengerProfile(EaseUser params, String toChatUsername) {
        // Depends on userName having been set to the doctor's huid in setInputMenuListener.
        String iconURL = "http://files.example/user/" + userName + "/avatar.jpg";
        params.versionCode = avatarUrl;
        params.setAvatar(iconURL);
        params.sex = consultChatModel.getDoctor().getSex();
        params.setNickname(consultChatModel.getDoctor().getName());
        Log.e("test", "return Messenger name ==" + params.getUsername());
        // The token comes from the patient held by the application instance.
        params.token = EhcPatientApplication.getInstance().getPatient().getAccessToken();
    }
}
