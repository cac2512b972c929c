/*
 * Rx action that, on each Long emission, builds a FamilyRepository for the activity's context and
 * loads care push messages into a FamilyDialogSubscriber.
 */
package com.prilerix.edtpatient;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.family.FamilyRepository;

import rx.functions.Action1;

class PushListAction implements Action1<Long> {
    final BaseMainActivity activity;

    PushListAction(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Long aLong) {
        ((FamilyRepository) new FamilyRepository(((EhcapBaseActivity) activity).mContext).enableFlag())
                .loadCarePushMessages(new FamilyDialogSubscriber(this));
    }
}
