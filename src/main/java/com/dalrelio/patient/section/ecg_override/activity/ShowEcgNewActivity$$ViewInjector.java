/*
 * Connects the activity's view fields to its inflated layout and later disconnects them. Its
 * inject method looks up each layout id in the given source, casts the view to the field's
 * declared type and stores it on the target. Its reset method sets the same 40 fields back to
 * null. Call inject after the layout is inflated and before any code reads these fields. Call
 * reset only when the views are no longer needed.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_common.view.MyPDFView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;
import com.zhy.view.flowlayout.FlowLayout;

public class ShowEcgNewActivity$$ViewInjector {
    /**
     * The Finder decides how an id is resolved against source, which can be an activity or a view.
     * findRequiredView fails instead of returning null when the id is absent. Every field assigned
     * here is therefore non-null once inject returns, and later code in the activity dereferences
     * these fields without null checks.
     */
    public static void inject(ButterKnife.Finder finder, final ShowEcgNewActivity target, Object source) {
        // The third argument only names the field in the error raised when the id cannot be found.
        // It does not affect the lookup.
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mPdfview = (MyPDFView) finder.findRequiredView(source, R.id.pdfview, "field 'mPdfview'");
        // mViewPdf is assigned without a cast because the field is a plain View. The same holds
        // for mLineReadUnread and mLineReading below.
        target.mViewPdf = finder.findRequiredView(source, R.id.view_pdf, "field 'mViewPdf'");
        target.mTvDoctorName = (TextView) finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mTvDoctorName'");
        target.mTvHospital = (TextView) finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
        target.mTvApartment = (TextView) finder.findRequiredView(source, R.id.tv_apartment, "field 'mTvApartment'");
        // Each cast must match the widget type in the layout, or inject throws a
        // ClassCastException at this line.
        target.mLlEcgReadHead = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_read_head, "field 'mLlEcgReadHead'");
        target.mFlowShowecg = (FlowLayout) finder.findRequiredView(source, R.id.flow_showecg, "field 'mFlowShowecg'");
        target.mTvShowecgDescribe = (TextView) finder.findRequiredView(source, R.id.tv_showecg_describe, "field 'mTvShowecgDescribe'");
        target.mTvShowecgTime = (TextView) finder.findRequiredView(source, R.id.tv_showecg_time, "field 'mTvShowecgTime'");
        target.mLlEcgReadResult = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_read_result, "field 'mLlEcgReadResult'");
        target.mCbEcgNormal = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_normal, "field 'mCbEcgNormal'");
        target.mCbEcgTightness = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_tightness, "field 'mCbEcgTightness'");
        target.mCbEcgStethalgia = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_stethalgia, "field 'mCbEcgStethalgia'");
        target.mCbEcgNervous = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_nervous, "field 'mCbEcgNervous'");
        target.mLlEcgList = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_list, "field 'mLlEcgList'");
        target.mTvShowectDes = (EditText) finder.findRequiredView(source, R.id.tv_showect_des, "field 'mTvShowectDes'");
        target.mTvNoEcgDes = (TextView) finder.findRequiredView(source, R.id.tv_no_ecg_des, "field 'mTvNoEcgDes'");
        target.mIvSpeechDes = (ImageView) finder.findRequiredView(source, R.id.iv_speech_des, "field 'mIvSpeechDes'");
        target.mRlEcgDescribe = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ecg_describe, "field 'mRlEcgDescribe'");
        target.mTvEcgDes = (TextView) finder.findRequiredView(source, R.id.tv_ecg_des, "field 'mTvEcgDes'");
        target.mTvEcgDesDate = (TextView) finder.findRequiredView(source, R.id.tv_ecg_des_date, "field 'mTvEcgDesDate'");
        target.mRivIcon = (RoundedImageView) finder.findRequiredView(source, R.id.riv_icon, "field 'mRivIcon'");
        // The activity attaches its scroll listener to this scroll view and posts to it from
        // onWindowFocusChanged, so the lookup must succeed before listeners are set.
        target.mSvParent = (NestedScrollView) finder.findRequiredView(source, R.id.sv_parent, "field 'mSvParent'");
        target.mTvItemIdentity = (TextView) finder.findRequiredView(source, R.id.tv_item_identity, "field 'mTvItemIdentity'");
        target.mTvItemEcghistoryState = (TextView) finder.findRequiredView(source, R.id.tv_item_ecghistory_state, "field 'mTvItemEcghistoryState'");
        target.mLlLableBg = (LinearLayout) finder.findRequiredView(source, R.id.ll_lable_bg, "field 'mLlLableBg'");
        target.mTvItemEcghistoryBpm = (TextView) finder.findRequiredView(source, R.id.tv_item_ecghistory_bpm, "field 'mTvItemEcghistoryBpm'");
        target.mRlEcgResult = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ecg_result, "field 'mRlEcgResult'");
        target.mLlUnreadButton = (LinearLayout) finder.findRequiredView(source, R.id.ll_unread_button, "field 'mLlUnreadButton'");
        target.mLlReadingButton = (LinearLayout) finder.findRequiredView(source, R.id.ll_reading_button, "field 'mLlReadingButton'");
        target.mLlEcgUnreadDes = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_unread_des, "field 'mLlEcgUnreadDes'");
        target.mLlEcgReadDes = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_read_des, "field 'mLlEcgReadDes'");
        target.mLlEcgAttention = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_attention, "field 'mLlEcgAttention'");
        target.mTvEcgAsk = (TextView) finder.findRequiredView(source, R.id.tv_ecg_ask, "field 'mTvEcgAsk'");
        target.mLineReadUnread = finder.findRequiredView(source, R.id.line_read_unread, "field 'mLineReadUnread'");
        target.mLineReading = finder.findRequiredView(source, R.id.line_reading, "field 'mLineReading'");
        target.mPbPdf = (ProgressBar) finder.findRequiredView(source, R.id.pb_pdf, "field 'mPbPdf'");
        target.mRlPdf = (RelativeLayout) finder.findRequiredView(source, R.id.rl_pdf, "field 'mRlPdf'");
        // The activity later casts this card's layout params to RelativeLayout.LayoutParams, so
        // its parent in the layout must be a RelativeLayout.
        target.mCvBg = (CardView) finder.findRequiredView(source, R.id.cv_bg, "field 'mCvBg'");
    }

    /**
     * Nulls the fields in the same order inject assigned them, so the target no longer holds
     * references to the old view tree. Any later use of these fields before a new inject throws a
     * NullPointerException.
     */
    public static void reset(ShowEcgNewActivity target) {
        target.mCtvTitle = null;
        target.mPdfview = null;
        target.mViewPdf = null;
        target.mTvDoctorName = null;
        target.mTvHospital = null;
        target.mTvApartment = null;
        target.mLlEcgReadHead = null;
        target.mFlowShowecg = null;
        target.mTvShowecgDescribe = null;
        target.mTvShowecgTime = null;
        target.mLlEcgReadResult = null;
        target.mCbEcgNormal = null;
        target.mCbEcgTightness = null;
        target.mCbEcgStethalgia = null;
        target.mCbEcgNervous = null;
        target.mLlEcgList = null;
        target.mTvShowectDes = null;
        target.mTvNoEcgDes = null;
        target.mIvSpeechDes = null;
        target.mRlEcgDescribe = null;
        target.mTvEcgDes = null;
        target.mTvEcgDesDate = null;
        target.mRivIcon = null;
        target.mSvParent = null;
        target.mTvItemIdentity = null;
        target.mTvItemEcghistoryState = null;
        target.mLlLableBg = null;
        target.mTvItemEcghistoryBpm = null;
        target.mRlEcgResult = null;
        target.mLlUnreadButton = null;
        target.mLlReadingButton = null;
        target.mLlEcgUnreadDes = null;
        target.mLlEcgReadDes = null;
        target.mLlEcgAttention = null;
        target.mTvEcgAsk = null;
        target.mLineReadUnread = null;
        target.mLineReading = null;
        target.mPbPdf = null;
        target.mRlPdf = null;
        target.mCvBg = null;
    }
}
