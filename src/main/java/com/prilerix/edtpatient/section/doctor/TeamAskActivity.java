/*
 * A first-ask screen for a team consult, built on the hooks of FirstAskActivity. setupViews sets
 * chatType to 2 and reads the team from the intent. submitAsk logs into chat, sends the first
 * message into the team's first chat, re-reads the chat list and hands it to
 * TeamAskStartSubscriber. The header's right action cancels the first chat in the list through
 * TeamAskCancelSubscriber. Both flows query by teamHuid, which setupViews fills only when the team
 * extra is present.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.ConsultChatMessages;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.common.chat.ChatMessageSender;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamAskActivity extends FirstAskActivity {

    @Override
    protected void onHeaderRightClick() {

        // The subscriber is kept in a local variable because attachView is called on it after
        // subscribe.
        final LoadingSubscriber reviewPostCancelSubscriber = new TeamAskCancelSubscriber(this);

        // 查询当前咨询单并取消第一条
        mApiService.getTeamChats(null, this.mUser.getBean().getHuid(), teamHuid)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    // A failed list response becomes an ErrorMessageException, so no cancel
                    // command is sent. A successful one cancels the chat at index 0.
                    if (listResponse.isSuccessful()) {
                        return mApiService.performTeamChatCommand(listResponse.body().get(0).getHuid(), "cancel");
                    } else {
                        return Observable.error(new ErrorMessageException("error", true));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(reviewPostCancelSubscriber);

        reviewPostCancelSubscriber.attachView(this);

    }

	@Override
	protected void setupViews() {
		chatType = 2;

        team = (TeamBean) getIntent().getSerializableExtra("team");

        // With no team extra, teamHuid is left as it was and later passed unchanged to
        // getTeamChats.
        if (team != null) {
            teamHuid = team.getHuid();
        }

	}

	@Override
    public void loadData() {

	}

	@Override
    protected void submitAsk(FirstAskModel model) {

        // Chat login is started before the first message is sent.
        ChatHelper.initChatLogin();

        sendFirstAsk(model);

	}

    protected void sendFirstAsk(FirstAskModel model) {
        // The chain runs on io in three steps: read the team chats, send the first ask into the
        // first chat, then read the chats again, so the subscriber receives the refreshed list on
        // the main thread.
        mApiService.getTeamChats(null, mUser.getBean().getHuid(), teamHuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    // Only element 0 is used, and its last_flow gid is passed as the target to
                    // sendFirstAskWithVitals.
                    PatientsConsultChatModel patientsConsultChatModel = listResponse.body().get(0);
                    // The sender info is set from the user's huid, passed in both of the first two
                    // slots, then teamHuid and the user's name.
                    ChatMessageSender.setUserInfo(mUser.getBean().getHuid(), mUser.getBean().getHuid(), teamHuid,
                            mUser.getBean().getName());
                    return ConsultChatMessages.sendFirstAskWithVitals(patientsConsultChatModel,
                            patientsConsultChatModel.getLast_flow().getGid(), model, chatType, mContext);
                })
                .observeOn(Schedulers.io())
                .flatMap(messageResult -> mApiService.getTeamChats(null, mUser.getBean().getHuid(), teamHuid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeamAskStartSubscriber(this, mContext, true, true));
    }
}
