/*
 * Binds each view field of AddEquipmentTestActivity to the view with the matching id, found
 * through ButterKnife's Finder, and reset nulls them again. Each id must match the activity's
 * @InjectView annotation for the same field.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class AddEquipmentTestActivity$$ViewInjector {
    /**
     * Each findRequiredView throws if the id is absent, naming the field from the description
     * string. Lookups run in order, so a failure leaves the earlier fields set and the later ones
     * untouched.
     */
    public static void inject(ButterKnife.Finder finder, final AddEquipmentTestActivity target, Object source) {
        // This id comes from com.dalrelio.patient.R while the other ids use com.prilerix.edtpatient.R,
        // matching the activity's annotations.
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        // Each result is cast to the field's declared type, so a layout view of another class
        // fails here with a ClassCastException.
        target.mIvCard = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_card, "field 'mIvCard'");
        target.mBtnBindEquipment = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_bind_equipment, "field 'mBtnBindEquipment'");
        target.mTvAddEquipmentHelp = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_add_equipment_help, "field 'mTvAddEquipmentHelp'");
        target.mLvList = (RecyclerView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_list, "field 'mLvList'");
        target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
        target.mTvHint = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_hint, "field 'mTvHint'");
    }

    /**
     * Nulls all seven injected fields so the activity stops referencing its views. The fields must
     * be injected again before they are used.
     */
    public static void reset(AddEquipmentTestActivity target) {
        target.mCtvTitle = null;
        target.mIvCard = null;
        target.mBtnBindEquipment = null;
        target.mTvAddEquipmentHelp = null;
        target.mLvList = null;
        target.mFlFragment = null;
        target.mTvHint = null;
    }
}
