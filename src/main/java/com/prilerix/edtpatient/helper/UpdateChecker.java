/*
 * Requests the latest patient app version on an IO thread and delivers the response on the main
 * thread to a subscriber. One overload reports into a TextView through UpdateCheckObserver. The
 * other uses VersionCheckSubscriber, which offers a download dialog or shows a toast. The two
 * static helpers set the TextView text for the up-to-date and new-version cases.
 */
package com.prilerix.edtpatient.helper;

import android.graphics.Color;
import android.widget.TextView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.CheckUpdateRespModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class UpdateChecker {

    static void showLatestVersion(TextView textView) {
        textView.setText("当前已是最新版本");
    }

    static void showNewVersion(CheckUpdateRespModel model, TextView textView) {
        textView.setText("新版本：" + model.getVersion());
        // "#ff0000" parses to opaque red for the new-version line.
        textView.setTextColor(Color.parseColor("#ff0000"));
    }

    public static void checkUpdate(EhcapBaseActivity activity, PatientApi patientApi, TextView textView) {
        // observeOn(mainThread) is required because the subscriber updates views.
        patientApi.getLatestVersion("android", "patient_dx")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckObserver(activity, false, true, textView));
    }

    public static void checkUpdate(EhcapBaseActivity activity, PatientApi patientApi) {
        // Same platform and app identifiers as above; only the subscriber differs.
        patientApi.getLatestVersion("android", "patient_dx")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionCheckSubscriber(activity, true, true, activity));
    }
}
