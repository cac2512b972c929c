/*
 * Doctor chat built on ChattingActivity, in which setInputMenuListener makes the consult's doctor
 * the counterpart with chatType 5. Message pages, chat refreshes, the time-left lookup and the
 * doctor fetch run on the io scheduler. Their results are delivered on the main thread to the
 * matching subscriber.
 */
package com.prilerix.edtpatient.section.chat.activity;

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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EcgChattingActivity extends ChattingActivity
{
    @Override
    public void hideTimeLeftBar() {
        // Asks the server for the time left instead of hiding the bar directly; TimeLeftSubscriber
        // handles the reply.
        apiService
                .getEcgChatTimeLeft(patientHuid, "timeleft")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TimeLeftSubscriber(this));
    }

    @Override
    public void refreshChatData()
    {
        ChatRefreshSubscriber chatRefreshSubscriber = new ChatRefreshSubscriber(this);
        apiService
                .getEcgChat(consultChatModel.getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatRefreshSubscriber);
        chatRefreshSubscriber.attachView(this);
    }

    @Override
    public void onChatReady()
    {
        new DoctorRepository(consultChatModel.getDoctor().getHuid())
                .fetchDoctor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe
                        (new DoctorAuthSubscriber(this, currentActivity, false, true));
    }

    @Override
    protected void updateMessageBoundaries()
    {
        // Cancel order asks for confirmation: the cancel-order button runs
        // RecallMessageClickListener, and the not-now button only closes the dialog. Evaluate
        // shows a toast saying it is not yet available.
        toolbar.setOnMenuItemClickListener(item -> {
            int i = item.getItemId();
            if (i == R.id.action_cancel_order)
            {
                new AlertDialog.Builder(currentActivity)
                        .setNegativeButton("取消订单", new RecallMessageClickListener(this))
                        .setTitle("您确定要取消订单吗?")
                        .setPositiveButton("暂不取消", null)
                        .show();
            } else if (i == R.id.action_evalute)
            {
                showToastMessage("暂未开通");
            }
            return false;
        });
    }

    @Override
    protected void setInputMenuListener()
    {
        chatType = 5;
        // The doctor's name becomes the title and its huid the userName. Its image is joined with
        // an empty string, so a null image becomes the text "null".
        DoctorBean receiver = consultChatModel.getDoctor();
        chatTitle = receiver.getName();
        Log.e("test", "current c" + receiver.getHuid());
        avatarUrl = receiver.getImage() + "";
        userName = receiver.getHuid();
    }

    @Override
    public void queryMessages(List<EMMessage> messages, String
            startTimeStamp, String endTimeStamp, int perPage, boolean isLoadFirst)
    {
        // Requests one page between the two timestamps, with perPage sent as text (20 becomes
        // "20"); isLoadFirst is passed through to onMessagesLoaded.
        EcgMessagesCallback ecgMessagesCallback = new EcgMessagesCallback(this,
                                                                          isLoadFirst);
        apiService.getEcgChatMessages(consultChatModel.getHuid(), startTimeStamp,
                     endTimeStamp, null, consultChatModel.getPatient().getHuid(), consultChatModel.getDoctor().getHuid(), "" + perPage, null)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(ecgMessagesCallback);
        ecgMessagesCallback.attachView(this);
    }

    @Override
    protected void setMessengerProfile(EaseUser easeUser, String username)
    {
        // The avatar path uses the userName field, which holds the doctor's huid, so the username
        // argument does not change it; versionCode holds the doctor's image text.
        String avatarUrl = "http://files.example/user/" + userName + "/avatar.jpg";
        easeUser.versionCode = this.avatarUrl;
        easeUser.setAvatar(avatarUrl);
        easeUser.sex = consultChatModel.getDoctor().getSex();
        easeUser.setNickname(consultChatModel.getDoctor().getName());
        Log.e("test", "return Messenger name ==" + easeUser.getUsername());
        easeUser.token = EhcPatientApplication.getInstance().getPatient
                ().getAccessToken();
    }

    protected void onModelChanged(PatientsConsultChatModel consultChatModel)
    {
    }
}
