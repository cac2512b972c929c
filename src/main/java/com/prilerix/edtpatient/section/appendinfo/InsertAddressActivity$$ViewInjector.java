/*
 * Binds the address screen's widgets. `inject` finds seven views in the source by id and stores
 * each one, cast to its field's type, in the target activity; `reset` sets the same seven fields
 * back to null. `ButterKnife.inject(this)` in the activity lands here, after `setContentView`, so
 * every lookup runs against the inflated layout.
 */
package com.prilerix.edtpatient.section.appendinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class InsertAddressActivity$$ViewInjector {
    /**
     * `findRequiredView` fails with the quoted field description when an id is missing from the
     * layout, so a renamed id shows up at inject time rather than as a later null field. Each cast
     * must match the view class in the layout; `bt_p_edittag_save` is read as a `TextView`, so a
     * `Button` there would fit too.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.appendinfo.InsertAddressActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mToolbarPatientDetail = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.bt_p_edittag_save, "field 'mBtPEdittagSave'");
        target.mBtPEdittagSave = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_adress, "field 'mEtAdress'");
        target.mEtAdress = (AutoCompleteTextView) view;
        view = finder.findRequiredView(source, R.id.ll_adress_name, "field 'mLlAdressName'");
        target.mLlAdressName = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.et_door, "field 'mEtDoor'");
        target.mEtDoor = (AutoCompleteTextView) view;
        view = finder.findRequiredView(source, R.id.bt_mysetting_exit, "field 'mBtMysettingExit'");
        target.mBtMysettingExit = (Button) view;
    }

    /**
     * Once this has run, the activity's widget fields are null, so no listener code may touch them
     * afterwards.
     */
    public static void reset(com.prilerix.edtpatient.section.appendinfo.InsertAddressActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mBtPEdittagSave = null;
        target.mEtAdress = null;
        target.mLlAdressName = null;
        target.mEtDoor = null;
        target.mBtMysettingExit = null;
    }
}
