/*
 * Binds the views of FamilyDoctorActivity from its layout into the activity's package-private
 * fields, and clears them again.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyDoctorActivity$$ViewInjector {
  /**
   * Each view is looked up by id in source; with ButterKnife's findRequiredView a missing id
   * throws, and the field name string is used in that error message.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.doctor.FamilyDoctorActivity target, Object source) {
    target.mFlFragment = (FrameLayout) finder.findRequiredView(source, R.id.fl_fragment, "field 'mFlFragment'");
    target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mTvToolbarTitle = (TextView) finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    target.mIvToolbarRight = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'");
    target.mCivChatUnread = (CircleImageView) finder.findRequiredView(source, R.id.civ_chat_unread, "field 'mCivChatUnread'");
    target.mLlRight = (LinearLayout) finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'");
  }

  /**
   * Sets every bound field to null so the activity stops holding references to its views once they
   * are released.
   */
  public static void reset(com.prilerix.edtpatient.section.doctor.FamilyDoctorActivity target) {
    target.mFlFragment = null;
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mIvToolbarRight = null;
    target.mCivChatUnread = null;
    target.mLlRight = null;
  }
}
