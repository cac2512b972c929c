/*
 * Adapts ChattingActivity to a team chat with chatType 2. setInputMenuListener takes the team and
 * the last flow's group id from consultChatModel and stores user info on ChatMessageSender. Later
 * calls such as onChatReady and queryMessages read that team. The consult, the time left and the
 * message pages come from the team calls of apiService, and the toolbar menu offers order
 * cancellation and gated evaluation.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.consult.CommentState;
import com.prilerix.edtpatient.section.doctor.activity.MyTeamActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.common.chat.ChatMessageSender;
import com.prilerix.framework_model.patient.bean.enity.ChatMessagesModel;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamChattingActivity extends ChattingActivity {

    @Override
    protected void updateMessageBoundaries() {
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // Cancellation asks first: only the negative button runs TeamRecallClickListener,
                // and the positive button just closes the dialog.
                case R.id.action_cancel_order:
                    new AlertDialog.Builder(currentActivity)
                            .setNegativeButton("取消订单", new TeamRecallClickListener(this))
                            .setTitle("您确定要取消订单吗?")
                            .setPositiveButton("暂不取消", null)
                            .show();
                    break;
                case R.id.action_evalute:
                    // While comments are off, a hint toast is shown and the handler returns early.
                    // Otherwise evaluation is not yet open and a different toast appears.
                    if (commentState == CommentState.COMMENT_OFF) {
                        showToastMessage("咨询过程和咨询完成后才能进行评论哦!");
                        return false;
                    }
                    showToastMessage("敬请期待！");
                    break;
            }
            return false;
        });
    }

    @Override
    public void hideTimeLeftBar() {
        // The request runs on an io thread for patientHuid, and its result is handled on the main
        // thread.
        apiService.getTeamChatTimeLeft(patientHuid, "timeleft")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    Log.e("test", "timeleft:" + response.code() + response.message());
                    Log.e("test", "timeleft:" + response.body().timeleft);
                    // The time left is shown as formatted text and is also sent to uiHandler as a
                    // boxed Float in a Message with no what code.
                    float t = response.body().timeleft;
                    setTimeLeftText(formatTimeLeft(t));
                    Message msg = Message.obtain();
                    msg.obj = t;
                    uiHandler.sendMessage(msg);
                }, e -> e.printStackTrace());
    }


    @Override
    public void refreshChatData() {
        // Loads the team chat by patientHuid, whereas the regular chat uses the consult's huid.
        // The result goes to TeamConsultChatCallback.
        TeamConsultChatCallback subscriber = new TeamConsultChatCallback(this);
        apiService.getTeamChat(patientHuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriber.attachView(this);
    }

    protected void onConsultLoaded(PatientsConsultChatModel model) {
    }

    @Override
    public void onChatReady() {
        // Opens the team screen for the team set in setInputMenuListener, passing an empty second
        // argument.
        MyTeamActivity.start(currentActivity, team.getHuid(), "");
    }

    @Override
    protected void setInputMenuListener() {

        // Without a team, teamHuid keeps its previous value. The target is the group id of the
        // last flow, so last_flow must be present.
        chatType = 2;
        team = consultChatModel.getTeam();
        if (team != null) {
            teamHuid = consultChatModel.getTeam().getHuid();
        }
        userName = consultChatModel.getLast_flow().getGid();
        // myName fills both name slots. The names and team id are stored on ChatMessageSender
        // through a static call, not on one sender instance.
        ChatMessageSender.setUserInfo(myName, myName, teamHuid, patient.getBean().getName());
    }


    @Override
    public void queryMessages(List<EMMessage> messages, String chanel, String timeStampString, int page, boolean isUp) {
        LoadingSubscriber<Response<ChatMessagesModel>> loadMessagesSubscriber = new TeamChatMessagesCallback(TeamChattingActivity.this, isUp);
        // Requires a team and a patient on consultChatModel. Unlike the regular chat, the page is
        // passed as an int here.
        apiService.getTeamChatMessages(consultChatModel.getHuid(), chanel, timeStampString, null, consultChatModel.getPatient().getHuid(), consultChatModel.getTeam().getHuid(), page, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loadMessagesSubscriber);
        loadMessagesSubscriber.attachView(this);
    }

    @Override
    protected void setMessengerProfile(EaseUser EaseUser, String messengerusername) {
        // The avatar address is built from the upper-cased messenger user name, so that name must
        // not be null. versionCode holds the name itself, and unlike the regular chat no nickname
        // or sex is set.
        EaseUser.setAvatar("http://cdn.example/user/" + messengerusername.toUpperCase() + "/avatar.jpg");
        EaseUser.versionCode = messengerusername + "";
        EaseUser.token = EhcPatientApplication.getInstance().getPatient().getAccessToken();
    }
}
