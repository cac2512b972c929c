/*
 * Binds the six view fields of EquipmentNewActivity from the inflated source by resource ID, and
 * reset sets them back to null.
 */
package com.dalrelio.patient.section.equipment.activity;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class EquipmentNewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final EquipmentNewActivity target, Object source) {
        // findRequiredView fails if the ID is absent, and the quoted text names the field in that
        // error. The fields must stay non-private for these direct assignments.
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
        target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mFlFragment = (FrameLayout) finder.findRequiredView(source, R.id.fl_fragment, "field 'mFlFragment'");
    }

    /**
     * Clears the same six fields that inject sets, so the activity no longer holds view references
     * after teardown.
     */
    public static void reset(EquipmentNewActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mIvToolbar = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mFlFragment = null;
    }
}
