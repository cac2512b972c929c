/*
 * First reply of the append-info flow: on success it starts registration with the RegBean prepared
 * in submitInfo, and on failure it shows the server's message.
 */
package com.prilerix.edtpatient.section.dianxin;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.equipment.RegBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class AppendInfoSubmitCallback extends SimpleDataCallback<String> {
    final TeleAppendInfoActivity activity;
    final RegBean regBean;

    AppendInfoSubmitCallback(TeleAppendInfoActivity activity, RegBean regBean) {
        this.activity = activity;
        this.regBean = regBean;
    }

    @Override
    public void onSuccess(String s) {
        activity.registerInfo(regBean);
    }

    @Override
    public void onFailed(String msg) {
        super.onFailed(msg);
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            activity.showToastMessage(msg);
        }
    }
}
