/*
 * Callback for the channel lookup in RegularChatStarter.queryChannel. When the channel reports
 * regular chat it starts the regular chat flow, passing the finish callback on; otherwise it shows
 * a hint toast.
 */
package com.prilerix.edtpatient.section.chat.regular;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.FinishCallback;
import com.prilerix.framework_common.callback.SimpleDataCallback;

final class ChannelCheckCallback extends SimpleDataCallback<ChannelBean> {

    final BaseActivity activity;
    final FinishCallback callback;

    ChannelCheckCallback(BaseActivity activity, FinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ChannelBean data) {

        if (data.isHas_rchat()) {
            RegularChatStarter.startRegularChat(activity, callback);
        } else {
            RegularChatUtils.showToast(activity, R.string.regular_chat_enable_hint);
        }
    }
}
