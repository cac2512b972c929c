/*
 * Once PayAdapter calls onPass, submits the scheme selection through the activity's presenter,
 * using the current user's huid and the stored schemeId.
 */
package com.prilerix.edtpatient.section.scheme;

import app.common.pay.check.PayAdapter;

class SchemeDetailPayCallback implements PayAdapter.Callback
{

    final SchemeDetailQueryClickListener listener;


    SchemeDetailPayCallback(SchemeDetailQueryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPass() {
        listener.activity.presenter.submitPlan(listener.activity.mUser.getBean()
                .getHuid(), listener.activity.schemeId);
    }

}
