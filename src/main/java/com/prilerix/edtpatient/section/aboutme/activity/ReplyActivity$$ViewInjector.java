/*
 * Binds ReplyActivity's toolbar, title, save label, button row, feedback input, submit button,
 * speech icon and telephone text by resource id, and reset sets all eight fields back to null.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ReplyActivity$$ViewInjector {
    /**
     * Each lookup casts the found view to the field type, so a layout element of another class
     * fails here with a ClassCastException. A missing id makes findRequiredView fail and names the
     * field in its message.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.ReplyActivity target, Object source) {
        // The field is named mToolbar although the layout id is toolbar_patient_detail; this
        // matches the annotation in the activity.
        target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbar'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mEtReplyContent = (EditText) finder.findRequiredView(source, R.id.et_reply_content, "field 'mEtReplyContent'");
        target.mBtReplyCommit = (Button) finder.findRequiredView(source, R.id.bt_reply_commit, "field 'mBtReplyCommit'");
        target.mIvSpeechReply = (ImageView) finder.findRequiredView(source, R.id.iv_speech_reply, "field 'mIvSpeechReply'");
        target.mTvTelephone = (TextView) finder.findRequiredView(source, R.id.tv_telephone, "field 'mTvTelephone'");
    }

    public static void reset(com.prilerix.edtpatient.section.aboutme.activity.ReplyActivity target) {
        target.mToolbar = null;
        target.mTvEcgPatientDetail = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mEtReplyContent = null;
        target.mBtReplyCommit = null;
        target.mIvSpeechReply = null;
        target.mTvTelephone = null;
    }
}
