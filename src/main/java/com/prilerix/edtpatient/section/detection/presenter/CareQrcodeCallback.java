/*
 * Relays a successful care QR code reply, requested by EcgBindPresenter.requestCareQrcode, to the
 * presenter's view through showQrcode.
 */
package com.prilerix.edtpatient.section.detection.presenter;

import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class CareQrcodeCallback extends SimpleDataCallback<CareQrcodeBean> {
    final EcgBindPresenter presenter;

    CareQrcodeCallback(EcgBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CareQrcodeBean data) {
        presenter.view.showQrcode(data);
    }
}
