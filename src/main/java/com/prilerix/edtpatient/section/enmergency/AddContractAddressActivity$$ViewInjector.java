/*
 * Binds the nine views of AddContractAddressActivity from its layout and releases them again.
 * inject looks up each id on the source and casts the view into the activity field named in the
 * message string; reset sets those same fields to null. Both methods cover the same nine fields,
 * so a field added to the activity needs a line in each.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class AddContractAddressActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AddContractAddressActivity target, Object source) {
        // Each lookup is required, so a layout without one of these ids fails during inject
        // instead of leaving a null field.
        target.toolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'toolbarPatientDetail'");
        target.tvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'tvEcgPatientDetail'");
        target.btPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'btPSelectSave'");
        target.llPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'llPdBt'");
        target.etAddContractHome = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_add_contract_home, "field 'etAddContractHome'");
        target.etAddContractDoor = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_add_contract_door, "field 'etAddContractDoor'");
        target.etDcontractName = (EditText) finder.findRequiredView(source, R.id.et_dcontract_name, "field 'etDcontractName'");
        target.etDcontractPhone = (EditText) finder.findRequiredView(source, R.id.et_dcontract_phone, "field 'etDcontractPhone'");
        target.ivInsertContactsSelect = (ImageView) finder.findRequiredView(source, R.id.iv_insert_contacts_select, "field 'ivInsertContactsSelect'");
    }

    /**
     * Nulls every bound field so the activity no longer references its views after a reset.
     */
    public static void reset(AddContractAddressActivity target) {
        target.toolbarPatientDetail = null;
        target.tvEcgPatientDetail = null;
        target.btPSelectSave = null;
        target.llPdBt = null;
        target.etAddContractHome = null;
        target.etAddContractDoor = null;
        target.etDcontractName = null;
        target.etDcontractPhone = null;
        target.ivInsertContactsSelect = null;
    }
}
