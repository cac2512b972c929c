/*
 * Binds the four views of AddAddressActivity from its layout and releases them again. inject looks
 * up each id on the given source and casts the view into the matching package-visible field, and
 * reset nulls the same four fields so the activity holds no view references.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class AddAddressActivity$$ViewInjector {
    /**
     * Each lookup is required, so a layout missing one of these ids fails here instead of leaving
     * a null field.
     */
    public static void inject(ButterKnife.Finder finder, final AddAddressActivity target, Object source) {
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mEtAdress = (AutoCompleteTextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_adress, "field 'mEtAdress'");
        target.mLlAdressName = (LinearLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_adress_name, "field 'mLlAdressName'");
        target.mLvAdressList = (ListView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_adress_list, "field 'mLvAdressList'");
    }

    public static void reset(AddAddressActivity target) {
        target.mCtvTitle = null;
        target.mEtAdress = null;
        target.mLlAdressName = null;
        target.mLvAdressList = null;
    }
}
