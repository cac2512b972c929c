/*
 * Binds each view field of a doctor-list row holder to the view with the matching id inside a
 * source object, and clears those fields again. inject looks up sixteen ids through the
 * ButterKnife finder and casts each result to the type of its field. reset sets the same sixteen
 * fields to null, so the holder no longer refers to the row's views. The quoted field names are
 * the descriptions the finder uses when it reports a required view that is missing.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorAdapter$ViewHolder$$ViewInjector {
  /**
   * source is whatever the finder searches, such as a row view. Every lookup is required and runs
   * in order, so an id missing from the layout stops injection partway: the fields before it are
   * set and the ones after it are untouched.
   */
  public static void inject(ButterKnife.Finder finder, final DoctorAdapter.ViewHolder target, Object source) {
    // Each cast must match the widget class in the layout. A view of an unrelated class under this
    // id fails with a ClassCastException.
    target.mTvStickHeader = (TextView) finder.findRequiredView(source, R.id.tv_stick_header, "field 'mTvStickHeader'");
    target.mLlStickHeader = (LinearLayout) finder.findRequiredView(source, R.id.ll_stick_header, "field 'mLlStickHeader'");
    target.mIvDoctorItemIcon = (RoundedImageView) finder.findRequiredView(source, R.id.iv_doctor_item_icon, "field 'mIvDoctorItemIcon'");
    target.mTvItemDoctorName = (TextView) finder.findRequiredView(source, R.id.tv_item_doctor_name, "field 'mTvItemDoctorName'");
    target.mTvItemDoctorDepartment = (TextView) finder.findRequiredView(source, R.id.tv_item_doctor_department, "field 'mTvItemDoctorDepartment'");
    target.mTvItemDoctorTitle = (TextView) finder.findRequiredView(source, R.id.tv_item_doctor_title, "field 'mTvItemDoctorTitle'");
    target.mTvItemDoctorHosp = (TextView) finder.findRequiredView(source, R.id.tv_item_doctor_hosp, "field 'mTvItemDoctorHosp'");
    // This field is typed LinearLayout, so the view with this id in the doctor row layout must be
    // a LinearLayout or a subclass of it.
    target.mRlPQuizIcon = (LinearLayout) finder.findRequiredView(source, R.id.rl_p_quiz_icon, "field 'mRlPQuizIcon'");
    target.mTvItemDoctorDesp = (TextView) finder.findRequiredView(source, R.id.tv_item_doctor_desp, "field 'mTvItemDoctorDesp'");
    target.mIvChatLable = (ImageView) finder.findRequiredView(source, R.id.iv_chat_lable, "field 'mIvChatLable'");
    target.mTvChatType = (TextView) finder.findRequiredView(source, R.id.tv_chat_type, "field 'mTvChatType'");
    target.mTvChatPrice = (TextView) finder.findRequiredView(source, R.id.tv_chat_price, "field 'mTvChatPrice'");
    target.mIvVipLable = (ImageView) finder.findRequiredView(source, R.id.iv_vip_lable, "field 'mIvVipLable'");
    target.mTvVipType = (TextView) finder.findRequiredView(source, R.id.tv_vip_type, "field 'mTvVipType'");
    target.mTvVipPrice = (TextView) finder.findRequiredView(source, R.id.tv_vip_price, "field 'mTvVipPrice'");
    target.mTvFollow = (TextView) finder.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow'");
  }

  /**
   * Nulls exactly the fields that inject sets. It does not touch the views themselves, which stay
   * as they are.
   */
  public static void reset(DoctorAdapter.ViewHolder target) {
    target.mTvStickHeader = null;
    target.mLlStickHeader = null;
    target.mIvDoctorItemIcon = null;
    target.mTvItemDoctorName = null;
    target.mTvItemDoctorDepartment = null;
    target.mTvItemDoctorTitle = null;
    target.mTvItemDoctorHosp = null;
    target.mRlPQuizIcon = null;
    target.mTvItemDoctorDesp = null;
    target.mIvChatLable = null;
    target.mTvChatType = null;
    target.mTvChatPrice = null;
    target.mIvVipLable = null;
    target.mTvVipType = null;
    target.mTvVipPrice = null;
    target.mTvFollow = null;
  }
}
