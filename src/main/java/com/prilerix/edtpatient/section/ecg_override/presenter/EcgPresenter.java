/*
 * Presenter for the ECG detail screen. The constructor builds its helpers from the activity: the
 * word repository, chat service, ECG repository and coupon loader, the last two tied to the
 * logged-in user's huid. Each public method starts one request and hands a small callback or
 * subscriber class that writes the result into view. attachView must be called before results
 * arrive, since every callback reads view at delivery time.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.consult.ConsultChatService;
import com.prilerix.edtpatient.section.coupons.request.CouponLoader;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_common.util.DateUtils;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.text.ParseException;

public class EcgPresenter implements PresenterMarker {
    /**
     * Package-private so the callback classes in this package can reach it.
     */
    EcgDetailView view;
    private ConsultChatService chatService;
    private EcgWordPresenter repository;
    private EcgRepository ecgApi;
    /**
     * Read by the detail flatMap steps to request ECG detail.
     */
    PatientApi apiService;
    CouponLoader couponsService;
    private EhcapBaseActivity activity;

    public EcgPresenter(EhcapBaseActivity activity) {
        this.repository = new EcgWordPresenter(activity);
        this.chatService = new ConsultChatService(activity);
        this.activity = activity;
        this.apiService = activity.mApiService;
        // activity.mUser and its bean must be non-null when the presenter is built.
        this.ecgApi = new EcgRepository(activity.mUser.getBean().getHuid());
        this.couponsService = new CouponLoader(activity, activity.mApiService, activity.mUser.getBean().getHuid());
    }

    /**
     * Record from getRecord, then the detail via EcgDetailFetchFunc; no progress indicator, error
     * messages shown.
     */
    public void loadEcgDetail(String id) {
        this.ecgApi.getRecord(id)
                .flatMap(new EcgDetailFetchFunc(this))
                .subscribe(new EcgDetailSubscriber(this, this.activity, false, true));
    }

    /**
     * Same chain as loadEcgDetail, but the record comes from fetchRemoteRecord and goes through
     * the ById func and subscriber.
     */
    public void loadEcgDetailById(String id) {
        this.ecgApi.fetchRemoteRecord(id)
                .flatMap(new EcgDetailByIdFunc(this))
                .subscribe(new EcgDetailByIdSubscriber(this, this.activity, false, true));
    }

    public void attachView(BaseMvpView baseView) {
        // Throws ClassCastException if the view does not implement EcgDetailView.
        this.view = (EcgDetailView) baseView;
    }

    public void loadDoctor(String id) {
        repository.loadDoctor(id, new DoctorCallback(this));
    }

    public void downloadFile(String id) {
        repository.downloadFile(id, new DownloadFileCallback(this));
    }

    public void loadEcgWords() {
        repository.loadWords(new EcgWordsCallback(this));
    }

    public void loadRecordText(String id, String date) {
        String formattedDate;
        // A date that cannot be parsed does not stop the request; a fixed fallback string is sent
        // in its place.
        try {
            formattedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = "demo";
        }
        this.repository.enableFlag()
                .requestPrice(id, formattedDate, new ReportTextCallback(this));
    }

    public void loadEcgList(String id, String date, boolean refresh) {
        // refresh is passed through to CloseIceCallback, not to closeIce.
        repository.closeIce(id, date, new CloseIceCallback(this, refresh));
    }

    public void loadChatFor(String id) {
        repository.toggleReference(id, new ToggleCallback(this));
    }

    public void loadEcgSummary(String id, boolean share) {
        repository.setEcgStatus(id, share, new SimpleResponseCallback(this));
    }

    public void sendChatMessage(String id, String huid, String msg) {
        // The two true flags go to fetchChats unchanged, and ChatListCallback receives the result.
        this.chatService.fetchChats(id, huid, msg, true, true, new ChatListCallback(this));
    }

    public void loadCouponsForEcg(String huid, String ecgHuid) {
        // huid and ecgHuid travel with PriceCallback, not with the request itself.
        repository.loadAssetService(new PriceCallback(this, huid, ecgHuid));
    }
}
