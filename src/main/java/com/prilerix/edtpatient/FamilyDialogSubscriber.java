/*
 * Receives the loaded care push messages, stores them in the static
 * BaseMainActivity.pushMessageList and opens FamilyDialogActivity with the isList extra set.
 */
package com.prilerix.edtpatient;

import android.content.Intent;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.family.activity.FamilyDialogActivity;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class FamilyDialogSubscriber extends SimpleDataCallback<List<PushMessageModel>> {
    final PushListAction owner;
    FamilyDialogSubscriber(final PushListAction owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final List<PushMessageModel> pushMessageModels) {

        // The list is shared through a static field rather than the intent, and each load
        // overwrites the previous one.
        BaseMainActivity.pushMessageList = pushMessageModels;
        Intent intent = new Intent(((EhcapBaseActivity) owner.activity).mContext, FamilyDialogActivity.class);
        intent.putExtra("isList", true);
        owner.activity.startActivity(intent);
    }
}
