/*
 * Binds the order screen's views into the annotated fields of OrderActivity and clears them again,
 * using ButterKnife's Finder to look each one up by resource id. inject must run after the content
 * view exists, since every lookup is required. reset sets each of the same fields back to null,
 * and after that any listener that reads a field such as the pager would fail.
 */
package com.prilerix.edtpatient.section.greendao;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.NoScrollViewPager;

public class OrderActivity$$ViewInjector {
    /**
     * Each required lookup fails at once if the id is absent from the inflated layout. Each cast
     * fails if the view there has a different type, for example when a RelativeLayout is expected
     * but the layout holds something else.
     */
    public static void inject(ButterKnife.Finder finder, final OrderActivity target, Object source) {
        // The quoted text names the target field so that a failed lookup reports which field could
        // not be bound.
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mIvAppendCircle1 = (ImageView) finder.findRequiredView(source, R.id.iv_append_circle1, "field 'mIvAppendCircle1'");
        target.mIvCircle1 = (RelativeLayout) finder.findRequiredView(source, R.id.iv_circle_1, "field 'mIvCircle1'");
        target.mTopbarLine1 = (ImageView) finder.findRequiredView(source, R.id.topbar_line1, "field 'mTopbarLine1'");
        target.mRlTopbar1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_topbar_1, "field 'mRlTopbar1'");
        target.mTvAppendinfoText1 = (TextView) finder.findRequiredView(source, R.id.tv_appendinfo_text_1, "field 'mTvAppendinfoText1'");
        target.mIvAppendCircle2 = (ImageView) finder.findRequiredView(source, R.id.iv_append_circle2, "field 'mIvAppendCircle2'");
        target.mIvCircle2 = (RelativeLayout) finder.findRequiredView(source, R.id.iv_circle_2, "field 'mIvCircle2'");
        target.mTopbarLine2 = (ImageView) finder.findRequiredView(source, R.id.topbar_line2, "field 'mTopbarLine2'");
        target.mRlTopbar2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_topbar_2, "field 'mRlTopbar2'");
        target.mTvAppendinfoText2 = (TextView) finder.findRequiredView(source, R.id.tv_appendinfo_text_2, "field 'mTvAppendinfoText2'");
        target.mIvAppendCircle3 = (ImageView) finder.findRequiredView(source, R.id.iv_append_circle3, "field 'mIvAppendCircle3'");
        target.mIvCircle3 = (RelativeLayout) finder.findRequiredView(source, R.id.iv_circle_3, "field 'mIvCircle3'");
        target.mRlTopbar3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_topbar_3, "field 'mRlTopbar3'");
        target.mTvAppendinfoText3 = (TextView) finder.findRequiredView(source, R.id.tv_appendinfo_text_3, "field 'mTvAppendinfoText3'");
        target.mRlRegTopbar = (RelativeLayout) finder.findRequiredView(source, R.id.rl_reg_topbar, "field 'mRlRegTopbar'");
        // This pager is the one the next, back and submit listeners read through the activity, so
        // its binding must succeed for the wizard to work.
        target.mVpAppendInfo = (NoScrollViewPager) finder.findRequiredView(source, R.id.vp_appendInfo, "field 'mVpAppendInfo'");
    }

    /**
     * Reset covers the same fields as inject, so no view reference bound by inject outlives the
     * reset.
     */
    public static void reset(OrderActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mIvAppendCircle1 = null;
        target.mIvCircle1 = null;
        target.mTopbarLine1 = null;
        target.mRlTopbar1 = null;
        target.mTvAppendinfoText1 = null;
        target.mIvAppendCircle2 = null;
        target.mIvCircle2 = null;
        target.mTopbarLine2 = null;
        target.mRlTopbar2 = null;
        target.mTvAppendinfoText2 = null;
        target.mIvAppendCircle3 = null;
        target.mIvCircle3 = null;
        target.mRlTopbar3 = null;
        target.mTvAppendinfoText3 = null;
        target.mRlRegTopbar = null;
        target.mVpAppendInfo = null;
    }
}
