/*
 * Dialog click callback for the about-me screen that ignores which button was pressed and places a
 * phone call through CallUtils to the number held in the phone_call string resource, using the
 * fragment's context.
 */
package com.prilerix.edtpatient.section.fragment;

import android.content.DialogInterface;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_model.patient.chat.CallUtils;

class AboutMeCallDialogListener implements OnDialogClickListener {
    private final AboutMeFragment fragment;

    AboutMeCallDialogListener(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        CallUtils.callPhone(fragment.mContext, fragment.getString(R.string.phone_call));
    }
}
