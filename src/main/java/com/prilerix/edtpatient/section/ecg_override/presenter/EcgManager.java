/*
 * Uploads locally stored ECG records and replaces the local copy with what the server returns.
 * upload checks the record and its PDF, sends a multipart request, saves the returned record off
 * the main thread, removes the cached files on the main thread and reports to the callback.
 * loadEcgList reads matching records, splits them and sends each one through SaveEcgSubscriber and
 * SaveResultSubscriber back into upload, so one callback fires once per record.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.common.file.path.DirectoryProvider;
import app.http.rx.RetryWithDelay;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_common.util.RequestParams;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ECG业务
 * 目前主要是ECG数据相关的模型
 * 上传，数据存数据库等
 */

public class EcgManager extends FlagBuilder<EcgManager> {
    /**
     * Package-private so SaveRefreshAction and DeleteCacheAction can reach the activity for
     * runOnUiThread and file paths.
     */
    EhcapBaseActivity activity;
    private PatientApi apiService;

    public EcgManager(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
    }

    public void upload(RealmPatientEcgObject ecgItem, @NonNull SimpleDataCallback<RealmPatientEcgObject> callback) {
        // A null record or a missing PDF fails early: the dialog is shown, onFailed is called and
        // no request is sent.
        if (ecgItem == null) {
            activity.showMessageDialog("数据异常");
            callback.onFailed("数据异常");
            return;
        }
        String pdf_path = DirectoryProvider.getPdfPath(activity, ecgItem.getTimestamp());
        File file = new File(pdf_path);
        if (!file.exists()) {
            activity.showMessageDialog("文件不存在!");
            callback.onFailed("文件不存在!");
            return;
        }
        // SaveRefreshAction sits before observeOn and so runs on the io scheduler, while
        // DeleteCacheAction and the subscriber run on the main thread; an exception in either
        // action becomes onError and skips the later steps. The inherited flag and active values
        // become the subscriber's showProgress and showErrorMsg.
        apiService.uploadEcgMultipart(buildUploadParams(ecgItem))
                .retryWhen(new RetryWithDelay(1, 2))
                .subscribeOn(Schedulers.io())
//                新建线程中保存更新数据
                .doOnNext(new SaveRefreshAction(this, ecgItem))
                .observeOn(AndroidSchedulers.mainThread())
//                删除缓存文件
                .doOnNext(new DeleteCacheAction(this, ecgItem))
//               数据回调
                .subscribe(new EcgUploadSubscriber(this, activity, flag, active, callback));
    }

    /**
     * 生成上传参数
     */
    private Map<String, RequestBody> buildUploadParams(RealmPatientEcgObject ecgItem) {
        // Numbers are sent as text, so a bpm of 72 becomes "72"; an empty note or symptom text and
        // a missing member are passed as null.
        RequestParams.ParamsBuilder builder = RequestParams.newBuilder();
        builder.addParam("bpm", ecgItem.getBpm() + "");
        builder.addParam("duration", ecgItem.getDuration() + "");
        builder.addParam("member_huid", ecgItem.getMember() == null ? null : ecgItem.getMember().getHuid());
        builder.addParam("note", TextUtils.isEmpty(ecgItem.getNote()) ? null : ecgItem.getNote());
        builder.addParam("measure_time", ecgItem.getMeasure_time());
        builder.addParam("symp_info", TextUtils.isEmpty(ecgItem.getSymp_info()) ? null : ecgItem.getSymp_info());
        // Both files are found by the record's timestamp, the same paths DeleteCacheAction later
        // removes.
        builder.addFilePart("pdf_file", "pdf_file", new File(DirectoryProvider.getPdfPath(activity, ecgItem.getTimestamp())), AppConstant.MEDIA_TYPE_PDF);
        builder.addFilePart("edf_file", "edf_file", new File(DirectoryProvider.getEdfPath(activity, ecgItem.getTimestamp())), AppConstant.MEDIA_TYPE_EDF);
        return builder.getParts();
    }

    public void loadEcgList(SimpleDataCallback<RealmPatientEcgObject> callback) {
        // getDBChild is called on each record while still on the io scheduler, before results move
        // to the main thread.
        Observable.create(new QueryEcgListOnSubscribe(this))
                .flatMap(Observable::from)//拆分为单条记录
                .doOnNext(RealmPatientEcgObject::getDBChild)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveEcgSubscriber(this, callback));
    }

}
