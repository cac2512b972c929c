/*
 * Handles the select button. On KitKat or later, the click calls PayAdapter.whenNoExpirationPay
 * with a SchemeDetailPayCallback whose onPass submits the plan. On earlier versions the click does
 * nothing.
 */
package com.prilerix.edtpatient.section.scheme;

import android.os.Build;
import android.view.View;

import app.common.pay.check.PayAdapter;

class SchemeDetailQueryClickListener implements View.OnClickListener
{

    /**
     * Package-level so that SchemeDetailPayCallback can reach the activity's presenter and fields.
     */
    final SchemeDetailActivity activity;


    SchemeDetailQueryClickListener(SchemeDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PayAdapter.whenNoExpirationPay(activity.mContext, new SchemeDetailPayCallback(this));
        }

    }
}
