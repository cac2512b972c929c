/*
 * Combines a local database with the patient API, so callers get stored ECG data at once and fresh
 * data after it. listRecords and getRecord each concatenate a local read with a server request,
 * and the server results are written back to the database; lists are first sorted newest first.
 * fetchFile serves an ECG file from the cache directory when it is present and otherwise downloads
 * it there. The constructor injects apiService, dateFormat and downloadService through the
 * application component, and the network and sorting methods depend on them.
 */
package com.prilerix.edtpatient.section.ecg_override;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.ecg.EcgReference;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.equipment.EcgMemberModel;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads one patient's ECG records from the local database and the server, and caches ECG files locally.
 */

public class EcgRepository {

    /**
     * Patient whose records this instance reads; set by the constructor and used in the list query
     * and in setReadState.
     */
    String patientHuid;


    PatientApi apiService;

    /**
     * The Response wrapper is passed through unchanged, and the result is observed on the main
     * thread.
     */
    public Observable<Response<List<EcgReference>>> fetchReferences() {
        return apiService.getEcgReferences(patientHuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    SimpleDateFormat dateFormat;

    PatientApi downloadService;

    /**
     * constructor for only one specific patient
     */
    public EcgRepository(String patientHuid) {
        this.patientHuid = patientHuid;
        // Must run here, before any other method, because apiService, dateFormat and
        // downloadService stay null until injection.
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * EcgRangeSubscriber runs the local read on the io scheduler. Passing true to observeOn delays
     * errors, so values already queued still arrive before an error.
     */
    private Observable<List<RealmPatientEcgObject>> loadLocalList(String beginDate, String endDate) {
        return Observable.create(
                new EcgRangeSubscriber(this, beginDate, endDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);

    }

    private Observable<List<RealmPatientEcgObject>> fetchRemoteList(String beginDate, String endDate) {
        return apiService.getEcgsByRange(patientHuid, beginDate,endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .map(response -> {
                    sortByMeasureTime(response.body());// 这里做一遍排序，降序排列
                    return response.body();
                })
                .doOnNext(list -> {
                    // An empty server list is not saved, so the local records stay as they were.
                    if (!list.isEmpty()) {
                        saveRecords(list);
                    }
                })
                ;
    }

    /**
     * 获取单条心电记录
     * @param huid 心电hid
     * @return RealmPatientObject
     */
    public Observable<RealmPatientEcgObject> getRecord(String huid) {
        // concatWith subscribes to the server request only after the local read completes, so a
        // subscriber can receive two records: the stored one, then the fresh one.
        return loadLocalRecord(huid).concatWith(fetchRemoteRecord(huid));
    }

    /**
     * 获取本地库单条心电记录
     * @param huid 心电hid
     * @return RealmPatientObject
     */
    public Observable<RealmPatientEcgObject> loadLocalRecord(String huid) {
        // Unlike the list read, this local lookup is both subscribed and observed on the main
        // thread.
        return Observable.create(new EcgSingleSubscriber(this, huid))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }


    /**
     * 获取服务器库单条心电记录
     * @param huid 心电hid
     * @return RealmPatientObject
     */
    public Observable<RealmPatientEcgObject> fetchRemoteRecord(String huid) {
        return apiService.getEcg(huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .map(Response::body)
                .doOnNext(record -> {
                    // A null body is still passed downstream, but it is not cached.
                    if (null != record) {
                        cacheRecord(record);
                    }
                });
    }

    /**
     * 根据时间获取心电记录列表，包括从server获取
     * @param beginDate 开始时间
     * @param endDate 结束时间
     * @return Observable<List<RealmPatientObject>
     */
    public Observable<List<RealmPatientEcgObject>> listRecords(String beginDate, String endDate) {
        // Local records come first and the sorted server list second. If the local read errors,
        // concat ends without requesting the server.
        return Observable.concat(loadLocalList(beginDate,endDate),fetchRemoteList(beginDate,endDate));
    }

    /**
     * 缓存心电某条记录到本地
     * @param record 心电对象
     */
    private void cacheRecord(RealmPatientEcgObject record) {
        // record里有个member对象，也要一起缓存进库里
        EcgMemberModel member = record.getMember();
        if (member != null) {
            // The member is written before the record, and each is keyed by its own huid.
            DbHelper.syncUpdateByHuid(member, member.getHuid());
        }
        DbHelper.syncUpdateByHuid(record,record.getHuid());

    }

    /**
     * list排序，按测量时间降序
     * @param list ecg列表
     */
    private void sortByMeasureTime(List<RealmPatientEcgObject> list) {
        // Comparing o2 before o1 puts the newest first: with o1 measured at 10:00 and o2 at 12:00,
        // the result is positive and o2 sorts ahead. An unparseable time counts as equal to the
        // other item.
        Collections.sort(list, (o1,o2) -> {
            try {
                return Long.compare(dateFormat.parse(o2.getMeasure_time()).getTime(),
                        dateFormat.parse(o1.getMeasure_time()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        });
    }

    /**
     * save ecg list to dbhelper.
     */
    void saveRecords(List<RealmPatientEcgObject> records) {
        for (RealmPatientEcgObject o : records) {
            o.saveSelf(true);
        }
    }

    /**
     * check whether the file is in the local storage.
     */
    public static boolean isFileCached(String downloadUrl) {

        // The cache key is the download URL itself, appended to the cache directory by localPath.
        File file = new File(localPath(downloadUrl));
        return file.exists();
    }

    /**
     * 设置已读记录
     *
     * @param hasWarning   为true时设为"NORMAL"，否则设为"UNREAD"
     * @param ecgReportHuid 报告的hid
     */
    public void setReadState(boolean hasWarning, String ecgReportHuid) {
        // The record must match both this patient and the report huid; when none matches, nothing
        // changes.
        RealmPatientEcgObject obj = DbHelper.findFirstByTwoFields(
                RealmPatientEcgObject.class,
                "ownHuid", patientHuid,
                "huid", ecgReportHuid
        );
        if (obj != null) {
            if (hasWarning) {
                obj.setRead_type("NORMAL");
            } else {
                obj.setRead_type("UNREAD");
            }
            DbHelper.syncUpdateByHuid(obj, obj.getHuid());
        }
    }

    /**
     * 将url地址转化为本地文件地址
     */
    public static String localPath(String url) {
        if (url == null) {
            return null;
        }
        // The URL is appended as it is: with a directory D and url "a/b.pdf" the path is D +
        // "a/b.pdf", so slashes in the URL become subdirectories of D.
        return ecgCacheDir() + url;
    }

    /**
     * 得到Ecg文件的缓存目录
     *
     */
    public static String ecgCacheDir() {
        return EhcPatientApplication.getInstance()
                .getExternalPath("/examplehealth/patient/ecg/");
    }

    /**
     * 获取指定的Ecg文件，本地已有则直接返回，否则下载
     */
    public Observable<File> fetchFile(String downloadUrl) {
        // A cached file is emitted directly. Otherwise the cache directory is created if it is
        // missing, before EcgPdfHelper writes the download to localPath(downloadUrl).
        if (isFileCached(downloadUrl)) {
            return Observable.create(new CachedFileOnSubscribe(this, downloadUrl));
        } else {
            File dir = new File(ecgCacheDir());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return EcgPdfHelper.downloadEcgFile(
                    localPath(downloadUrl),
                    downloadUrl,
                    downloadService
            );
        }
    }

    /**
     * 提交数据
     * @param record    心电记录
     */
    public Observable<Response<SimpleResponseMessageModel>> submitRecord(RealmPatientEcgObject record, boolean readState) {
        // Sends the record's huid and readState to apiService.deleteEcg and observes the response
        // on the main thread.
        return apiService.deleteEcg(record.getHuid(),readState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
