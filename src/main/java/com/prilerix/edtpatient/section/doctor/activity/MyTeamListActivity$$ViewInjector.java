/*
 * Binds and releases MyTeamListActivity's eight view fields for ButterKnife. inject looks each one
 * up by id in source and assigns it with a cast, and reset sets every one back to null.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MyTeamListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.doctor.activity.MyTeamListActivity target, Object source) {
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
        target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mLvDoc = (ListView) finder.findRequiredView(source, R.id.lv_doc, "field 'mLvDoc'");
        target.mSrlDoctorList = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_doctor_list, "field 'mSrlDoctorList'");
        target.mTvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    }

    /**
     * Nulls every field that inject assigns. A field added to inject belongs here too, so that no
     * view reference outlives the layout.
     */
    public static void reset(com.prilerix.edtpatient.section.doctor.activity.MyTeamListActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mIvToolbar = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mLvDoc = null;
        target.mSrlDoctorList = null;
        target.mTvNoData = null;
    }
}
