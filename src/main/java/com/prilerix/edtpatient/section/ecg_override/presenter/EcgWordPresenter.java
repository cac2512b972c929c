/*
 * Runs the ECG screen's requests against PatientApi and EcgRepository for the activity's user.
 * Each result goes to a subscriber class that wraps the caller's SimpleDataCallback. Network calls
 * subscribe on the io scheduler and deliver on the main thread. Word lists come first from the
 * local database and then from the server, and the price request tries a local poster step before
 * downloading one.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.ecg.EcgWord;
import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import java.io.File;
import java.util.List;

public class EcgWordPresenter extends FlagBuilder<EcgWordPresenter> {

    /**
     * Passed to most subscribers; the constructor also takes the API service and the user's huid
     * from it.
     */
    EhcapBaseActivity activity;

    private PatientApi apiService;
    private EcgRepository ecgRepo;

    public EcgWordPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
        // The repository is bound to the user's huid at construction, so each presenter serves
        // that one user.
        this.ecgRepo = new EcgRepository(activity.mUser.getBean().getHuid());
    }

    private rx.Observable<List<EcgWord>> cachedWords() {
        // Observable.just takes a ready value, so findAll runs when this method is called, on the
        // calling thread, not at subscription.
        return rx.Observable.just(DbHelper.findAll(EcgWord.class));
    }

    /**
     * EcgWordMapFunc maps the response into words on the io thread, and EcgWordSaveAction then
     * sees each list on the main thread.
     */
    private rx.Observable<List<EcgWord>> remoteWords() {
        return apiService.getEcgWords()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(new EcgWordMapFunc(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new EcgWordSaveAction(this));
    }

    public void loadWords(SimpleDataCallback<List<EcgWord>> callback) {
        // concatWith emits the cached list first and subscribes to the server only after that
        // completes. The subscriber can therefore get two lists, cached then remote.
        cachedWords().concatWith(remoteWords()).subscribe(new EcgWordSubscriber(this, callback));
    }

    public void toggleReference(String ecgId, SimpleDataCallback<Boolean> callback) {
        // The reference list is fetched first, and EcgReferenceCheckSubscriber receives it
        // together with ecgId and the callback.
        ecgRepo.fetchReferences().subscribe(new EcgReferenceCheckSubscriber(this, activity, true, true, ecgId, callback));
    }

    public void loadDoctor(String id, SimpleDataCallback<DoctorBean> callback) {
        apiService.getRecommendedDoctor(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DoctorSubscriber(this, activity, false, true, callback));
    }

    public void downloadFile(String id, SimpleDataCallback<File> callback) {
        ecgRepo.fetchFile(id).subscribe(new PosterFileSubscriber(this, activity, false, true, callback));
    }

    public void closeIce(String ecgId, String note, SimpleDataCallback<CloseIceRespModel> callback) {
        apiService.addEcgNote(ecgId, note)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CloseIceSubscriber(this, activity, false, true, callback));
    }

    public void setEcgStatus(String ecgId, boolean show, SimpleDataCallback<SimpleResponseMessageModel> callback) {
        // SaveHuidAction runs with ecgId on the main thread for each response, before
        // SimpleResponseSubscriber gets it.
        apiService.deleteEcg(ecgId, show)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new SaveHuidAction(this, ecgId))
                .subscribe(new SimpleResponseSubscriber(this, activity, true, true, callback));
    }

    public void loadAssetService(SimpleDataCallback<AssetServiceRespModel> callback) {
        // The flatMap comes after observeOn, so AssetServiceMapFunc runs on the main thread.
        apiService.getAssetServices("ECHAT")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new AssetServiceMapFunc(this))
                .subscribe(new EchatServiceSubscriber(this, callback));
    }

    /**
     * Starts from PosterFileOnSubscribe and falls back to fetchPrice when no local poster exists; both get the same docId and
     * gender.
     */
    public void requestPrice(String docId, String gender, SimpleDataCallback<String> callback) {
        // fetchPrice is called here to build the fallback observable, but that observable is
        // subscribed only when the local poster step signals an error.
        rx.Observable.create(new PosterFileOnSubscribe(this, docId, gender))
                .onErrorResumeNext(fetchPrice(docId, gender))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StringResultSubscriber(this, activity, flag, active, callback));
    }

    private rx.Observable<String> fetchPrice(String docId, String gender) {
        // Gets the poster info, downloads the file through PosterDownloadFunc, and then
        // PosterWriteFunc, given docId and gender, maps it to the string result.
        return apiService.getEcgPoster(docId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(new PosterDownloadFunc(this))
                .flatMap(new PosterWriteFunc(this, docId, gender));
    }
}
