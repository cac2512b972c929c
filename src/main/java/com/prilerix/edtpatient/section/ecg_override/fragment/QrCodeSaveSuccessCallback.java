/*
 * Runs after the QR-code image has been saved: it shows a fixed toast through the activity context
 * and closes the dialog, reaching the fragment through the parent callback.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import com.prilerix.framework_common.callback.SimpleDataCallback;

class QrCodeSaveSuccessCallback extends SimpleDataCallback<String> {
    final QrCodeBitmapSaveCallback parent;

    QrCodeSaveSuccessCallback(QrCodeBitmapSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String d) {
        parent.fragment.mContext.showToastMessage("二维码已保存到相册");
        parent.fragment.dismiss();
    }
}
