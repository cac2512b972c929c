/*
 * Binds the emergency contact screen's widgets. `inject` finds eight views in the source by id and
 * stores each one, cast to its declared type, in the target activity's fields; `reset` nulls the
 * same eight fields.
 */
package com.prilerix.edtpatient.section.appendinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class InsertContractActivity$$ViewInjector {
    /**
     * Each `findRequiredView` fails with the quoted field description if its id is absent, so all
     * eight ids must exist in the inflated layout. `bt_p_select_save` is cast to `TextView` and
     * `bt_mycontact_del` to `Button`, matching the field types in the activity.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.appendinfo.InsertContractActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mToolbarPatientDetail = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mBtPSelectSave = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mLlPdBt = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.et_dcontract_name, "field 'mEtDcontractName'");
        target.mEtDcontractName = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_dcontract_phone, "field 'mEtDcontractPhone'");
        target.mEtDcontractPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.iv_insert_contacts_select, "field 'mIvInsertContactsSelect'");
        target.mIvInsertContactsSelect = (ImageView) view;
        view = finder.findRequiredView(source, R.id.bt_mycontact_del, "field 'mBtMycontactDel'");
        target.mBtMycontactDel = (Button) view;
    }

    /**
     * After this call the activity's widget fields are null, so click listeners that read them
     * must not run later.
     */
    public static void reset(com.prilerix.edtpatient.section.appendinfo.InsertContractActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mEtDcontractName = null;
        target.mEtDcontractPhone = null;
        target.mIvInsertContactsSelect = null;
        target.mBtMycontactDel = null;
    }
}
