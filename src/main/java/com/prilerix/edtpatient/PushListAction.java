package com.prilerix.edtpatient;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.family.FamilyRepository;

import l.b.b_2;

class PushListAction implements b_2<Long> {
    final BaseMainActivity activity;

    PushListAction(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Long aLong) {
        ((FamilyRepository) new FamilyRepository(((EhcapBaseActivity) activity).mContext).init())
                .loadCarePushMessages(new FamilyDialogSubscriber(this));
    }
}
