/*
 * Binds the views of GreenDaoPage2, among them a library FlowLayout. inject fetches each required
 * view by id from the source and casts it to the field's type. reset nulls the same fields once
 * the fragment's view is destroyed.
 */
package com.prilerix.edtpatient.section.greendao;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.zhy.view.flowlayout.FlowLayout;

public class GreenDaoPage2$$ViewInjector {
    /**
     * Fails with an error naming the field if the layout lacks an id, and with a
     * ClassCastException if a view's type differs from the field's type.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.greendao.GreenDaoPage2 target, Object source) {
        target.mTvPatientName = (TextView) finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'");
        target.mLlPatient = (LinearLayout) finder.findRequiredView(source, R.id.ll_patient, "field 'mLlPatient'");
        target.mEtPatientDemand = (EditText) finder.findRequiredView(source, R.id.et_patient_demand, "field 'mEtPatientDemand'");
        target.etPatientHistory = (EditText) finder.findRequiredView(source, R.id.et_patient_history, "field 'etPatientHistory'");
        target.mFlow = (FlowLayout) finder.findRequiredView(source, R.id.flow, "field 'mFlow'");
        target.mIvSpeechHistory = (ImageView) finder.findRequiredView(source, R.id.iv_speech_history, "field 'mIvSpeechHistory'");
        target.mIvSpeechDemand = (ImageView) finder.findRequiredView(source, R.id.iv_speech_demand, "field 'mIvSpeechDemand'");
    }

    /**
     * Leaves no reference to the destroyed views; every field bound by inject is null after this.
     */
    public static void reset(com.prilerix.edtpatient.section.greendao.GreenDaoPage2 target) {
        target.mTvPatientName = null;
        target.mLlPatient = null;
        target.mEtPatientDemand = null;
        target.etPatientHistory = null;
        target.mFlow = null;
        target.mIvSpeechHistory = null;
        target.mIvSpeechDemand = null;
    }
}
