/*
 * OkHttp callback for an upload started from MyActivity. Both outcomes hide the loading indicator
 * on context, which must be an EhcapBaseActivity. On HTTP 200 it fetches the full account and
 * copies its update_time into the user bean, then saves the patient and refreshes user info. It
 * then posts AboutMeRefreshEvent and shows a success toast. Other status codes and the
 * account-fetch error are only logged or ignored.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.Context;
import android.util.Log;

import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.mvp.event.AboutMeRefreshEvent;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class UploadCallback implements Callback {
    final MyActivity activity;
    final Context context;
    final EhcapBaseActivity baseActivity;

    UploadCallback(MyActivity activity, Context context, EhcapBaseActivity baseActivity) {
        this.activity = activity;
        this.context = context;
        this.baseActivity = baseActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("test", "failed");
        e.printStackTrace();
        ((EhcapBaseActivity) this.context).hideLoading();
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) throws IOException {
        ((EhcapBaseActivity) this.context).hideLoading();
        // Closing before reading the code still works, because the status code comes from the
        // response line and the body is never read.
        response.close();
        switch (response.code()) {
            case 200:
                Log.i("TAG", "upSuccess");
                // observeOn the main thread runs the user updates, the event post and the toast on
                // the UI thread.
                this.baseActivity.mApiService
                        .getAccount("full")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe((Action1<Response>) accountResponse -> {
                            // Assumes the account response body is an EhPatientDetail.
                            baseActivity.mUser.getBean().setUpdate_time(((EhPatientDetail) accountResponse.body()).getUpdate_time());
                            PatientSession.persistPatient();
                            baseActivity.refreshUserInfo();
                            EventBus.getDefault().post(new AboutMeRefreshEvent());
                            activity.showToastMessage("上传成功");

                        }, (Action1<Throwable>) throwable -> {
                            Log.e("test", "getAccount failed");
                            throwable.printStackTrace();
                        });
                break;
            default:
                break;
        }
    }
}
