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

/**
 * Presenter for one activity: loads ECG words, references, the recommended doctor, files, notes,
 * ECG status, the ECHAT asset service and poster prices, and reports each result through the given
 * callback.
 */
public class EcgWordPresenter extends FlagBuilder<EcgWordPresenter> {

    EhcapBaseActivity activity;

    private PatientApi apiService;
    private EcgRepository ecgRepo;

    /**
     * The API service and the user's huid are read from the activity once; ecgRepo keeps the huid
     * it was built with.
     */
    public EcgWordPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
        this.ecgRepo = new EcgRepository(activity.mUser.getBean().getHuid());
    }

    /**
     * Reads every stored EcgWord from the local database.
     */
    private l.h_2<List<EcgWord>> cachedWords() {
        return l.h_2.a(DbHelper.findAll(EcgWord.class));
    }

    /**
     * Network source for the word list; EcgWordMapFunc and EcgWordSaveAction run in the order they
     * are chained here.
     */
    private l.h_2<List<EcgWord>> remoteWords() {
        return apiService.getEcgWords()
                .b(l.g.a_2.c())
                .d(new EcgWordMapFunc(this))
                .a(rx.android.b.a_2.a())
                .b(new EcgWordSaveAction(this));
    }

    /**
     * Combines the database copy with the network copy and hands the result to callback through
     * EcgWordSubscriber.
     */
    public void loadWords(SimpleDataCallback<List<EcgWord>> callback) {
        cachedWords().b(remoteWords()).a(new EcgWordSubscriber(this, callback));
    }

    public void toggleReference(String ecgId, SimpleDataCallback<Boolean> callback) {
        ecgRepo.fetchReferences().a(new EcgReferenceSubscriber2(this, activity, true, true, ecgId, callback));
    }

    public void loadDoctor(String id, SimpleDataCallback<DoctorBean> callback) {
        apiService.getRecommendedDoctor(id)
                .b(l.g.a_2.c())
                .a(rx.android.b.a_2.a())
                .a(new DoctorSubscriber(this, activity, false, true, callback));
    }

    public void downloadFile(String id, SimpleDataCallback<File> callback) {
        ecgRepo.fetchFile(id).a(new PosterFileSubscriber(this, activity, false, true, callback));
    }

    public void closeIce(String ecgId, String note, SimpleDataCallback<CloseIceRespModel> callback) {
        apiService.addEcgNote(ecgId, note)
                .b(l.g.a_2.c())
                .a(rx.android.b.a_2.a())
                .a(new CloseIceSubscriber(this, activity, false, true, callback));
    }

    /**
     * The show flag is passed to deleteEcg together with ecgId; SaveHuidAction is given the same
     * ecgId and is chained before the subscriber.
     */
    public void setEcgStatus(String ecgId, boolean show, SimpleDataCallback<SimpleResponseMessageModel> callback) {
        apiService.deleteEcg(ecgId, show)
                .b(l.g.a_2.c())
                .a(rx.android.b.a_2.a())
                .b(new SaveHuidAction(this, ecgId))
                .a(new SimpleResponseSubscriber(this, activity, true, true, callback));
    }

    public void loadAssetService(SimpleDataCallback<AssetServiceRespModel> callback) {
        // "ECHAT" selects which asset service is requested.
        apiService.getAssetServices("ECHAT")
                .b(l.g.a_2.c())
                .a(rx.android.b.a_2.a())
                .d(new AssetServiceMapFunc(this))
                .a(new EchatServiceSubscriber(this, callback));
    }

    /**
     * Starts from PosterFileOnSubscribe and continues with fetchPrice; both get the same docId and
     * gender.
     */
    public void requestPrice(String docId, String gender, SimpleDataCallback<String> callback) {
        l.h_2.a(new PosterFileOnSubscribe(this, docId, gender))
                .d(fetchPrice(docId, gender))
                .a(new StringResultSubscriber(this, activity, flag, active, callback));
    }

    /**
     * Downloads the poster for docId, then PosterWriteFunc writes it using docId and gender.
     */
    private l.h_2<String> fetchPrice(String docId, String gender) {
        return apiService.getEcgPoster(docId)
                .b(l.g.a_2.c())
                .d(new PosterDownloadFunc(this))
                .d(new PosterWriteFunc(this, docId, gender));
    }
}
