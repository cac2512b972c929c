/*
 * Rx subscriber that drives what happens after a login or registration returns the patient detail.
 * onNext fetches the patient's channel, and ChannelLoginCallback then calls handleLoginDetail.
 * That method saves the session, chooses the next screen and logs in to chat, logging out first
 * when a chat user was logged in before. Loading is shown in onStart and hidden on error or in
 * handleLoginDetail.
 */
package com.prilerix.edtpatient.core.entry;

import app.http.rx.LoadingSubscriber;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.common.util.ParityUtil;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.prilerix.edtpatient.section.detection.MeasureGuidePadActivity;
import com.prilerix.edtpatient.section.fragment.home.ChannelPresenter;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.hyphenate.chat.EMClient;

import java.util.List;

import retrofit2.Response;

public class LoginResultSubscriber extends LoadingSubscriber<Response<EhPatientDetail>> {

    private EhcapBaseActivity activity;

    /**
     * Chooses the post-login route: true sends the user to add equipment, false goes to the main
     * screen.
     */
    private boolean isFromRegister = true;

    public LoginResultSubscriber(EhcapBaseActivity activity, boolean isFromRegister) {
        this.activity = activity;
        this.isFromRegister = isFromRegister;
    }

    private void openAppendInfo() {
        Intent intent = new Intent();
        intent.setClass(activity, AppendInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onError(PostOkModel model) {
        activity.hideLoading();
        // An empty or null message produces no toast, only the hidden loading.
        if (!TextUtils.isEmpty(model.getMessage())) {
            activity.showToastMessage("" + model.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<EhPatientDetail> t) {
        // Assumes a non-null body. Loading stays visible until the channel callback reaches
        // handleLoginDetail.
        new ChannelPresenter(activity).fetchChannel(t.body().getChannel(), new ChannelLoginCallback(this, t));
    }


    final void handleLoginDetail(EhPatientDetail ehPatientDetail) {
        activity.hideLoading();
        PreferenceUtil.putPatientFlag(activity.getApplicationContext(), "isFrist", false);
        PatientSession.savePatient(ehPatientDetail);
        // When ParityUtil.isOdd accepts the integrity value, the app is marked ready and routed
        // onward. Otherwise the user is sent to complete their information.
        if (ParityUtil.isOdd(ehPatientDetail.getIntegrity())) {
            EhcPatientApplication.getInstance().setReady(true);
            // The "detection" flag takes priority over isFromRegister: when set, the measure guide
            // opens regardless of origin.
            if (PreferenceUtil.getPatientFlag(activity.getApplicationContext(), "detection")) {
                MeasureGuidePadActivity.start(activity);
            } else {

                if (this.isFromRegister) {
                    RouteKt.navigate("/equipment/add", "from", "register");
                } else {
                    RouteKt.navigateSimple("/main/main");
                    PreferenceUtil.putPatientFlag(activity, "register", false);
                }
            }
            // Runs after navigation is requested, so the target screen is already launched when
            // the tracked activities close.
            finishOtherActivities();
        } else {
            openAppendInfo();
        }
        //登录环信
        EMClient eic = EMClient.getInstance();
        // A chat user who was logged in before is logged out first. EaseLoginCallback then logs in
        // with this patient's credentials on either logout outcome.
        if (!eic.isLoggedInBefore()) {
            loginChat(ehPatientDetail.getHuid(), ehPatientDetail.getChat_password());
        } else {
            // 已登录过则先登出，再重新登录
            logoutThenLogin(ehPatientDetail, eic);
        }
    }

    private void logoutThenLogin(EhPatientDetail ehPatientDetail, EMClient eic) {
        eic.logout(true, new EaseLoginCallback(this, ehPatientDetail));
    }

    /***
     * 结束已记录的所有页面
     */
    private void finishOtherActivities() {
        List<Activity> list = EhcPatientApplication.getInstance().activityTracker.getActivities();
        // A null or empty tracker list finishes nothing.
        if (list != null && list.isEmpty() == false) {
            for (Activity ac : list) {
                ac.finish();
            }
        }
    }

    /**
     * 登录环信账号
     */
    void loginChat(String userId, String password) {
        // ChatLoginCallback receives the result; the credentials come from the saved patient
        // detail.
        EMClient.getInstance().login(userId, password, new ChatLoginCallback(this));
    }


}
