/*
 * Binds ViceBinderActivity's eleven view fields to views in source. Each id is looked up with
 * findRequiredView, cast to the field's widget type and assigned. reset nulls the same eleven
 * fields.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class ViceBinderActivity$$ViewInjector {
  /**
   * Binding stops at the first missing id with an exception that carries the quoted field
   * description. Fields after that step stay unassigned, and the activity's initView and
   * initListener would then hit null.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.activity.ViceBinderActivity target, Object source) {
    View view;
    // ctv_title resolves through com.dalrelio.patient.R, while every other id resolves through
    // com.prilerix.edtpatient.R, matching the activity's annotations.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_ecg_history, "field 'mTvEcgHistory'");
    target.mTvEcgHistory = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_ecg_history, "field 'mRlEcgHistory'");
    target.mRlEcgHistory = (RelativeLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_chat_history, "field 'mTvChatHistory'");
    target.mTvChatHistory = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_chat_history, "field 'mRlChatHistory'");
    target.mRlChatHistory = (RelativeLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_binder_icon, "field 'mRivBinderIcon'");
    // The view under riv_binder_icon must be the roundedimageview library's RoundedImageView, or
    // this cast throws.
    target.mRivBinderIcon = (RoundedImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_binder_name, "field 'mTvBinderName'");
    target.mTvBinderName = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_binder_phone, "field 'mTvBinderPhone'");
    target.mTvBinderPhone = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_end_date, "field 'mTvEndDate'");
    target.mTvEndDate = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_bind_date, "field 'mTvBindDate'");
    target.mTvBindDate = (TextView) view;
  }

  /**
   * After this call the activity no longer holds its views, and any click or view code that still
   * runs would read null fields.
   */
  public static void reset(com.prilerix.edtpatient.section.equipment.activity.ViceBinderActivity target) {
    target.mCtvTitle = null;
    target.mRvList = null;
    target.mTvEcgHistory = null;
    target.mRlEcgHistory = null;
    target.mTvChatHistory = null;
    target.mRlChatHistory = null;
    target.mRivBinderIcon = null;
    target.mTvBinderName = null;
    target.mTvBinderPhone = null;
    target.mTvEndDate = null;
    target.mTvBindDate = null;
  }
}
