/*
 * Drives the ECG bind screen through three requests: bind list, care QR code and phone binding.
 * Two service objects are built from the same activity to send them. Each request gets its own
 * callback holding this presenter, and that callback reads the presenter's view field when the
 * reply arrives to show the result.
 */
package com.prilerix.edtpatient.section.detection.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.presenter.BindPresenter;
import com.prilerix.edtpatient.presenter.CareQrcodePresenter;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class EcgBindPresenter extends ViewAttacher<EcgBindView> {

    private BindPresenter ecgBindService;
    private CareQrcodePresenter careQrcodeService;

    public EcgBindPresenter(EhcapBaseActivity activity) {
        ecgBindService = new BindPresenter(activity);
        careQrcodeService = new CareQrcodePresenter(activity);
    }

    /**
     * Only fetches the bind list for ssid; nothing is bound here.
     */
    public void loadEcgBindList(String ssid) {
        ecgBindService.getEcgBindList(ssid, new EcgBindCallback(this));
    }

    public void requestCareQrcode(String ssid) {
        // enableFlag is chained before the QR request and the phone bind request, but not before
        // the list fetch.
        careQrcodeService.enableFlag()
                .getCareQrcode("ORG_ECG_SCREEN", "SIGN", ssid, new CareQrcodeCallback(this));
    }

    public void submit(String mSsid, String phone) {
        ecgBindService.enableFlag().bindPhone(mSsid, phone, new PostOkCallback(this));
    }
}
