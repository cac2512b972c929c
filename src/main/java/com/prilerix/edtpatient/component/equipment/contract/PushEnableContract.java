package com.prilerix.edtpatient.component.equipment.contract;

import android.os.Build;
import android.provider.Settings;

import app.http.rx.LoadingSubscriber;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.PushModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.bean.PostPushModel;

import okhttp3.RequestBody;
import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers this device's push token with the server (as the add-equipment screen uploads it),
 * then marks push as enabled in the saved patient.
 */
public class PushEnableContract {

    private final BaseActivity activity;

    public PushEnableContract(BaseActivity activity) {
        this.activity = activity;
    }

    public void execute(final SimpleDataCallback<PostOkModel> callback) {
        String registrationID = JPushInterface.getRegistrationID(activity.getApplicationContext());
        String deviceID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String brand = Build.MODEL + "  " + Build.BOARD + "  " + Build.MANUFACTURER;
        PostPushModel postPushModel = new PostPushModel(registrationID, deviceID, "ANDROID", brand);
        RequestBody body = RequestBody.create(RequestConstants.jsonType, new Gson().toJson(postPushModel));
        EhcPatientApplication.getInstance().getAppComponent().getPatientApi().login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingSubscriber<Response<PushModel>>(activity, false, false) {
                    @Override
                    public void onNext(Response<PushModel> response) {
                        if (response.isSuccessful()) {
                            PatientSession.setPushEnabled(true);
                            callback.onSuccessNoData();
                        } else {
                            callback.onFailed(response.message());
                        }
                    }
                });
    }
}
