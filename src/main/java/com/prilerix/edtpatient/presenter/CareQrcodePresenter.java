/*
 * Requests a care QR code for a serial number and ssid using the given token, through the
 * activity's API service. The call runs on io, and its result is delivered on the main thread to
 * CareQrcodeSubscriber. That subscriber is configured with this presenter's flag and active values
 * and passes the body on to the callback.
 */
package com.prilerix.edtpatient.presenter;

import android.support.annotation.NonNull;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CareQrcodePresenter extends FlagBuilder<CareQrcodePresenter> {
    private EhcapBaseActivity activity;

    public CareQrcodePresenter(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取绑定监护关系二维码
     */
    public void getCareQrcode(String token, String serialNo, String ssid, @NonNull SimpleDataCallback<CareQrcodeBean> callback) {
        // The callback is required to be non-null because the subscriber calls onSuccess on it
        // without checking.
        activity.mApiService.createCareQrcodeWithExtra(token, serialNo, ssid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CareQrcodeSubscriber(CareQrcodePresenter.this, activity, flag, active, callback));
    }
}
