/*
 * Binds ScanQRSuccessFragment's skip-install button from source by id and nulls it in reset.
 * findRequiredView fails with this field's name if the layout lacks the id.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.widget.Button;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ScanQRSuccessFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.fragment.ScanQRSuccessFragment target, Object source) {
        target.mBtnSkipInstall = (Button) finder.findRequiredView(source, R.id.btn_skip_install, "field 'mBtnSkipInstall'");
    }

    public static void reset(com.prilerix.edtpatient.section.equipment.fragment.ScanQRSuccessFragment target) {
        target.mBtnSkipInstall = null;
    }
}
