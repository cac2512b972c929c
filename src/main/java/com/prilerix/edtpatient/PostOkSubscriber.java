/*
 * Callback for a PostOkModel result that, on success, only writes an error-level log entry tagged
 * TAG.
 */
package com.prilerix.edtpatient;

import android.util.Log;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class PostOkSubscriber extends SimpleDataCallback<PostOkModel> {
    final BaseMainActivity activity;

    PostOkSubscriber(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final PostOkModel postOkModel) {
        Log.e("TAG", "");
    }
}
