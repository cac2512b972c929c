/*
 * Data source for ECG records, combining the patient API with the local database. Listing fetches
 * a server page, saves each record locally, then rereads the same page from the database; on any
 * error in that chain, the local page alone is served. Uploading sends the recording's fields and
 * its PDF and EDF files as a multipart request; on a response it replaces the local record,
 * deletes the temporary files and notifies the caller.
 */
package com.dalrelio.patient.ecgrecord;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.common.file.path.DirectoryProvider;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_common.util.RequestParams;
import com.prilerix.framework_model.patient.api.PatientApi;

import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EcgRepository extends FlagBuilder<EcgRepository> {
    /**
     * Package-visible so the helper actions can reach the activity for file paths and the UI
     * thread.
     */
    EhcapBaseActivity activity;

    private PatientApi apiService;


    public EcgRepository(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
    }


    /**
     * Fetches one server page, newest measure_time first like the local page read after it. Every
     * returned record is saved locally before it is passed on. limit and offset go through unchanged.
     */
    private Observable<List<RealmPatientEcgObject>> fetchEcgPage(String ownHuid, String memberHuid, String resultType, int limit, int offset) {
        // observeOn comes before map and doOnNext, so response unwrapping and caching run on the
        // main thread rather than the io scheduler.
        return apiService.getEcgs(ownHuid, memberHuid, resultType, null, limit, offset, "-measure_time")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.body().getResults())
                // 网络请求成功之后，缓存数据
                .doOnNext(list -> {
                    cacheEcgPage(list, ownHuid);
                });
    }

    public void loadEcgList(String ownHuid, String memberHuid, String resultType, int limit, int offset, SimpleDataCallback<List<RealmPatientEcgObject>> callback) {
        // onErrorResumeNext sits after flatMap, so a failed request, a failed cache write or a
        // failed reread all fall back to the local page. The local Observable is only built here;
        // it queries only when subscribed.
        fetchEcgPage(ownHuid, memberHuid, resultType, limit, offset)
                // 当网络请求返回成功之后，再重新从数据库读数据
                .flatMap(new EcgLoadFunc(this, ownHuid, memberHuid, resultType, limit, offset))
                .onErrorResumeNext(queryLocalEcg(ownHuid, memberHuid, resultType, limit, offset))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EcgNextSubscriber(this, callback));
    }

    private void cacheEcgPage(List<RealmPatientEcgObject> list, String ownHuid) {
        for (RealmPatientEcgObject e : list) {
            e.saveSelf(true);
        }
    }

    /**
     * Both subscription and emission are on the main thread, so the database read runs there.
     */
    final Observable<List<RealmPatientEcgObject>> queryLocalEcg(String ownHuid, String memberHuid, String resultType, int limit, int offset) {
        return Observable.create(new EcgQueryFunc(this, memberHuid, resultType, ownHuid, limit, offset))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void uploadEcg(RealmPatientEcgObject ecg, @Nullable SimpleDataCallback<RealmPatientEcgObject> callback) {
        // RefreshLocalEcgAction runs before observeOn, on the io scheduler, while
        // DeleteTempFilesAction runs after it on the main thread. Both run only when a response is
        // emitted, so on error the files stay in place.
        apiService.uploadEcgMultipart(buildUploadParams(ecg))
                .subscribeOn(Schedulers.io())
                .doOnNext(new RefreshLocalEcgAction(this, ecg))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new DeleteTempFilesAction(this, ecg))
                .subscribe(new EcgSaveSubscriber(this, activity, flag, active, callback));
    }

    private Map<String, RequestBody> buildUploadParams(RealmPatientEcgObject ecg) {
        RequestParams.ParamsBuilder builder = RequestParams.newBuilder();
        // Numbers are turned into strings by concatenation. member_huid and note are sent as null
        // when there is no member or the note is empty. The file parts read the same
        // timestamp-keyed paths that DeleteTempFilesAction later deletes.
        builder.addParam("bpm", "" + ecg.getBpm());
        builder.addParam("duration", "" + ecg.getDuration());
        builder.addParam("member_huid", ecg.getMember() == null ? null : ecg.getMember().getHuid());
        builder.addParam("note", !TextUtils.isEmpty(ecg.getNote()) ? ecg.getNote() : null);
        builder.addParam("measure_time", ecg.getMeasure_time());

        builder.addFilePart("pdf_file", "pdf_file", new File(DirectoryProvider.getPdfPath(activity, ecg.getTimestamp())), AppConstant.MEDIA_TYPE_PDF);
        builder.addFilePart("edf_file", "edf_file", new File(DirectoryProvider.getEdfPath(activity, ecg.getTimestamp())), AppConstant.MEDIA_TYPE_EDF);
        return builder.getParts();
    }
}
