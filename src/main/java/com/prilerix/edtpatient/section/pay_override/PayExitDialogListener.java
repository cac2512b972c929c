/*
 * Reacts to the buttons of a payment dialog for AbsPayActivity, choosing the action from the
 * integer tag the dialog passes.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.content.DialogInterface;

import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_common.util.ClickGuard;

class PayExitDialogListener implements OnDialogClickListener
{

    final AbsPayActivity activity;


    PayExitDialogListener(AbsPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int tag) {
        switch (tag) {
            // Tag 0 closes the activity and tag 1 submits the payment again; the switch has no
            // default, so any other tag does nothing.
            case 0:
                //放弃支付
                activity.finish();
                break;
            case 1:
                // When ClickGuard.isFastClick reports true, the tap is dropped without calling
                // submitPay.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                activity.submitPay();
                //继续支付
                break;
        }
    }

}
