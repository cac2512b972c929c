/*
 * Finishes TeamConsultFragment's start-consult flow: once the channel fetch succeeds, it returns
 * RESULT_OK with extra "item" = 1 to the fragment's host activity and closes it.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.app.Activity;
import android.content.Intent;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class ChannelCallback extends SimpleDataCallback<ChannelBean> {

    final TeamConsultFragment fragment;

    ChannelCallback(TeamConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ChannelBean bean) {
        Intent intent = new Intent();
        // PersonConsultFragment.startConsult puts 0 under the same key instead.
        intent.putExtra("item", 1);
        fragment.mContext.setResult(Activity.RESULT_OK, intent);
        fragment.mContext.finish();
    }
}
