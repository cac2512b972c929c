/*
 * Binds and releases the views of WithdrawProgressActivity. inject looks up each id in source
 * through the ButterKnife finder, casts the view to the field's type and assigns it to the
 * matching field of the target. reset sets those same fields back to null.
 * ButterKnife.inject(this) in the activity finds this class by its name, so the name and package
 * must stay in step with the activity. findRequiredView fails with a message naming the field when
 * an id is absent from the inflated layout.
 */
package com.prilerix.edtpatient.section.balance;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class WithdrawProgressActivity$$ViewInjector {
    /**
     * For an activity, source is the activity itself, so setContentView must have run before this
     * call or every lookup fails.
     */
    public static void inject(ButterKnife.Finder finder, final WithdrawProgressActivity target, Object source) {
        // The title resolves through com.dalrelio.patient.R, unlike the remaining ids.
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        // Lookups run in this order, and the first missing id throws, leaving every later field
        // unset.
        target.mTvDetailStyle = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_detail_style, "field 'mTvDetailStyle'");
        target.mTvDetailTime = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_detail_time, "field 'mTvDetailTime'");
        target.mTvDetailAmount = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_detail_amount, "field 'mTvDetailAmount'");
        target.mTvDetailStatus = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_detail_status, "field 'mTvDetailStatus'");
        target.mIvDetailMore = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_detail_more, "field 'mIvDetailMore'");
        // The success, progress and submit stages each bind a title, date, content text, icon and
        // row layout, in the same order.
        target.mTvProgressSuccess = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_success, "field 'mTvProgressSuccess'");
        target.mTvProgressSuccessDate = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_success_date, "field 'mTvProgressSuccessDate'");
        target.mTvProgressSuccessContent = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_success_content, "field 'mTvProgressSuccessContent'");
        target.mIvIconSuccess = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_icon_success, "field 'mIvIconSuccess'");
        target.mRlProgressSuccess = (RelativeLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_progress_success, "field 'mRlProgressSuccess'");
        target.mTvProgressProgress = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_progress, "field 'mTvProgressProgress'");
        target.mTvProgressProgressDate = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_progress_date, "field 'mTvProgressProgressDate'");
        target.mTvProgressProgressContent = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_progress_content, "field 'mTvProgressProgressContent'");
        target.mIvIconProgress = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_icon_progress, "field 'mIvIconProgress'");
        // The success line is held as a plain View, so its lookup needs no cast.
        target.mViewSuccessLine = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.view_success_line, "field 'mViewSuccessLine'");
        target.mRlProgressProgress = (RelativeLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_progress_progress, "field 'mRlProgressProgress'");
        target.mTvProgressSubmit = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_submit, "field 'mTvProgressSubmit'");
        target.mTvProgressSubmitDate = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_submit_date, "field 'mTvProgressSubmitDate'");
        target.mTvProgressSubmitContent = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_progress_submit_content, "field 'mTvProgressSubmitContent'");
        target.mIvIconSubmit = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_icon_submit, "field 'mIvIconSubmit'");
        target.mRlProgressSubmit = (RelativeLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_progress_submit, "field 'mRlProgressSubmit'");
    }

    /**
     * Clears the same twenty-two fields that inject sets, so a field added to one method needs the
     * same change in the other.
     */
    public static void reset(WithdrawProgressActivity target) {
        target.mCtvTitle = null;
        target.mTvDetailStyle = null;
        target.mTvDetailTime = null;
        target.mTvDetailAmount = null;
        target.mTvDetailStatus = null;
        target.mIvDetailMore = null;
        target.mTvProgressSuccess = null;
        target.mTvProgressSuccessDate = null;
        target.mTvProgressSuccessContent = null;
        target.mIvIconSuccess = null;
        target.mRlProgressSuccess = null;
        target.mTvProgressProgress = null;
        target.mTvProgressProgressDate = null;
        target.mTvProgressProgressContent = null;
        target.mIvIconProgress = null;
        target.mViewSuccessLine = null;
        target.mRlProgressProgress = null;
        target.mTvProgressSubmit = null;
        target.mTvProgressSubmitDate = null;
        target.mTvProgressSubmitContent = null;
        target.mIvIconSubmit = null;
        target.mRlProgressSubmit = null;
    }
}
