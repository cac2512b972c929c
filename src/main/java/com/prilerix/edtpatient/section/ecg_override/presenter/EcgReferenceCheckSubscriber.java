/*
 * Checks whether a list of ECG references contains one whose ECG has the given huid, and reports
 * the answer to the callback as a boolean.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.ecg.EcgReference;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

import retrofit2.Response;

class EcgReferenceCheckSubscriber extends LoadingSubscriber<Response<List<EcgReference>>> {

    final SimpleDataCallback callback;
    final EcgWordPresenter parent;
    final String huid;

    EcgReferenceCheckSubscriber(EcgWordPresenter parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg, String huid, SimpleDataCallback callback) {
        super(activity, showProgress, showErrorMsg);
        this.parent = parent;
        this.huid = huid;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<List<EcgReference>> listResponse) {
        // The flag starts false, so a null or empty body reports false. The loop does not stop at
        // the first hit, and any matching entry sets true: for huid "A" and references whose ECGs
        // have huids "B", "A" and a null ECG, the result is true.
        boolean hasOrder = false;
        if (listResponse.body() != null && !listResponse.body().isEmpty()) {
            for (EcgReference reference : listResponse.body()) {
                if (reference.getEcg() != null && TextUtils.equals(reference.getEcg().getHuid(), huid)) {
                    hasOrder = true;
                }
            }
        }
        callback.onSuccess(hasOrder);
    }
}
