/*
 * Fills the ChattingActivity hooks for the Vip chat with the Vip endpoints of apiService. Each
 * request subscribes on the io scheduler and delivers on the main thread to a callback object that
 * calls back into this activity. The current consultChatModel, with its doctor and patient, must
 * be set before these hooks run, since every request and field reads it. setMessengerProfile reads
 * userName and avatarUrl, which setInputMenuListener writes, so the profile depends on that hook
 * having run.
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

public class VipChattingActivity extends ChattingActivity {
    @Override
    public void hideTimeLeftBar() {
        // Requests the remaining time for this patient's chat. subscribeOn puts the call on the io
        // scheduler wherever it sits in the chain, and observeOn delivers to TimeLeftCallback on
        // the main thread.
        apiService.getVChatTimeLeft(patientHuid, "timeleft")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TimeLeftCallback(this));
    }

    protected void onConsultLoaded(PatientsConsultChatModel consultChatModel) {

    }

    @Override
    public void refreshChatData() {
        LoadingSubscriber<Response<PatientsConsultChatModel>> subscriber = new PatientsConsultCallback(this);
        // Reloads the consult by the huid of the current consultChatModel. The activity is
        // attached to the subscriber after subscribing.
        apiService.getVChat(consultChatModel.getHuid()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        subscriber.attachView(this);
    }

    @Override
    public void onChatReady() {
        // Fetches the doctor of the current consult. The result goes to DoctorAuthCallback with
        // this activity, currentActivity and the flags false and true.
        DoctorRepository repository = new DoctorRepository(consultChatModel.getDoctor().getHuid());
        repository.fetchDoctor().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorAuthCallback(this, currentActivity, false, true));

    }

    @Override
    protected void updateMessageBoundaries() {
        // Replaces any earlier menu listener on the toolbar. The cancel item asks for
        // confirmation, and only the dialog's negative button sends the recall through
        // RecallClickListener; the positive button has no listener. The evaluate item shows a
        // fixed toast and does nothing else.
        toolbar.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.action_cancel_order:
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                    builder.setNegativeButton("取消订单", new RecallClickListener(this))
                            .setTitle("您确定要取消订单吗?")
                            .setPositiveButton("暂不取消", null)
                            .show();
                    break;
                case R.id.action_evalute:
                    showToastMessage("暂未开通");
                    break;
            }
            // Returning false reports the click as not consumed, for the handled items and for
            // every other id.
            return false;
        });

    }

    @Override
    protected void setInputMenuListener() {
        // chatType, chatTitle, avatarUrl and userName are all set here from the consult's doctor;
        // userName becomes the doctor's huid.
        DoctorBean bean = consultChatModel.getDoctor();
        chatType = 4;
        chatTitle = bean.getName();
        Log.e("test", "current c" + bean.getHuid());
        // Appending "" turns the image into a String, so a null image becomes the text "null"
        // rather than a null reference.
        avatarUrl = bean.getImage() + "";
        userName = bean.getHuid();
    }


    @Override
    public void queryMessages(List<EMMessage> messageList, String beginId, String endId, int pageSize, boolean loadMore) {
        // loadMore becomes the callback's refresh flag, which is passed on to onMessagesLoaded.
        VipChatMessagesCallback callback = new VipChatMessagesCallback(this, loadMore);
        // The consult, patient and doctor huids come from consultChatModel. The page size is sent
        // as a string, and two optional arguments are left null.
        apiService.getVChatMessages(consultChatModel.getHuid(), beginId, endId,
                null,
                consultChatModel.getPatient().getHuid(),
                consultChatModel.getDoctor().getHuid(), pageSize + "", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
        callback.attachView(this);
    }

    @Override
    protected void setMessengerProfile(EaseUser easeUser, String myUsername) {
        // The avatar path is built from userName, the doctor's huid set in setInputMenuListener;
        // avatarUrl is stored in versionCode.
        String imagePath = "http://files.example/user/" +
                userName + "/avatar.jpg";
        easeUser.versionCode = avatarUrl;
        easeUser.setAvatar(imagePath);
        easeUser.sex = consultChatModel.getDoctor().getSex();
        easeUser.setNickname(consultChatModel.getDoctor().getName());
        Log.e("test", "return Messenger name ==" + easeUser.getUsername());
        // The token is the current patient's access token, read from the application instance.
        easeUser.token = EhcPatientApplication.getInstance().getPatient().getAccessToken();
    }

}
