/*
 * Binds the views of the AboutMeFragment layout to the fragment's fields, and clears them again.
 * inject looks up each of sixteen view ids through the ButterKnife Finder on the given source,
 * then casts each result into the matching field of the target. reset sets the same sixteen fields
 * back to null. After reset, the fragment holds no references to the views that inject attached.
 */
package com.prilerix.edtpatient.section.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 依赖注入View
 */
public class AboutMeFragment$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent from source,
   * so a layout missing any of these ids stops injection at that line. Each cast also requires the
   * view to be of the declared widget type; for example, rv_menu_list must be a RecyclerView and
   * srl_about_me a SmartRefreshLayout.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.fragment.AboutMeFragment target, Object source) {
    target.mRvMenuList = (RecyclerView) finder.findRequiredView(source, R.id.rv_menu_list, "field 'mRvMenuList'");
    target.mIvAboutmePhone = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_phone, "field 'mIvAboutmePhone'");
    target.mTvMePhone = (TextView) finder.findRequiredView(source, R.id.tv_me_phone, "field 'mTvMePhone'");
    target.mRlAboutmePhone = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_phone, "field 'mRlAboutmePhone'");
    target.mRivIcon = (RoundedImageView) finder.findRequiredView(source, R.id.riv_icon, "field 'mRivIcon'");
    target.mTvUserName = (TextView) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserChannel = (TextView) finder.findRequiredView(source, R.id.tv_user_channel, "field 'mTvUserChannel'");
    target.mRlAboutmeUser = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_user, "field 'mRlAboutmeUser'");
    target.mScrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mSrlAboutMe = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_about_me, "field 'mSrlAboutMe'");
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mCivMainMessageUnread = (CircleImageView) finder.findRequiredView(source, R.id.civ_main_message_unread, "field 'mCivMainMessageUnread'");
    target.mRlMessage = (RelativeLayout) finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
    target.mRlSet = (RelativeLayout) finder.findRequiredView(source, R.id.rl_set, "field 'mRlSet'");
    target.mLlAboutmeService = (LinearLayout) finder.findRequiredView(source, R.id.ll_aboutme_service, "field 'mLlAboutmeService'");
    target.mTvUserPhone = (TextView) finder.findRequiredView(source, R.id.tv_user_phone, "field 'mTvUserPhone'");
  }

  /**
   * Nulls exactly the fields that inject assigns, in the same order. It reads no view, so it works
   * the same whether inject completed, failed partway or never ran.
   */
  public static void reset(com.prilerix.edtpatient.section.fragment.AboutMeFragment target) {
    target.mRvMenuList = null;
    target.mIvAboutmePhone = null;
    target.mTvMePhone = null;
    target.mRlAboutmePhone = null;
    target.mRivIcon = null;
    target.mTvUserName = null;
    target.mTvUserChannel = null;
    target.mRlAboutmeUser = null;
    target.mScrollView = null;
    target.mSrlAboutMe = null;
    target.mToolbarPatientDetail = null;
    target.mCivMainMessageUnread = null;
    target.mRlMessage = null;
    target.mRlSet = null;
    target.mLlAboutmeService = null;
    target.mTvUserPhone = null;
  }
}
