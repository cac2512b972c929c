package com.prilerix.edtpatient.helper;

import android.text.TextUtils;
import android.widget.TextView;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.CheckUpdateRespModel;
import com.prilerix.framework_common.util.VersionComparator;

import retrofit2.Response;

/**
 * Shows on a label whether the server's latest version is newer than this one (1.0.0).
 */
final class UpdateCheckObserver extends LoadingSubscriber<Response<CheckUpdateRespModel>> {

    private final TextView textView;

    UpdateCheckObserver(BaseActivity activity, boolean showProgress, boolean showErrorMsg, TextView textView) {
        super(activity, showProgress, showErrorMsg);
        this.textView = textView;
    }

    @Override
    public void onNext(Response<CheckUpdateRespModel> res) {
        CheckUpdateRespModel model = res.body();
        if (res.isSuccessful() && model != null && !TextUtils.isEmpty(model.getVersion())
                && VersionComparator.compareVersion(model.getVersion(), "1.0.0") > 0) {
            UpdateChecker.showNewVersion(model, textView);
        } else {
            UpdateChecker.showLatestVersion(textView);
        }
    }
}
