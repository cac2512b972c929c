/*
 * Binds the nineteen views of BaseMainActivity's home layout to its public fields, and clears them
 * again. inject looks up each id through the given Finder on source and casts the view to the
 * field's type. reset sets the same nineteen fields back to null. Both methods list the same
 * fields in the same order, so a field added to one must be added to the other.
 */
package com.prilerix.edtpatient;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class BaseMainActivity$$ViewInjector {
  // findRequiredView is the required lookup, so an id missing from source throws instead of
  // leaving the field null, and a view of another type fails at the cast. The label string names
  // the field in that error.
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.BaseMainActivity target, Object source) {
    target.mVpHome = (com.prilerix.edtpatient.core.widget.LazyNoScrollViewPager) finder.findRequiredView(source, R.id.vp_home, "field 'mVpHome'");
    target.mIvMainHome = (ImageView) finder.findRequiredView(source, R.id.iv_main_home, "field 'mIvMainHome'");
    target.mTvMainHome = (TextView) finder.findRequiredView(source, R.id.tv_main_home, "field 'mTvMainHome'");
    target.mLlMainHome = (LinearLayout) finder.findRequiredView(source, R.id.ll_main_home, "field 'mLlMainHome'");
    target.mIvMainRecord = (ImageView) finder.findRequiredView(source, R.id.iv_main_record, "field 'mIvMainRecord'");
    // The chat unread badge belongs to the record tab, between its icon and its label.
    // BaseMainActivity only ever makes it visible, in showChatUnread.
    target.mCivMainChatUnread = (CircleImageView) finder.findRequiredView(source, R.id.civ_main_chat_unread, "field 'mCivMainChatUnread'");
    target.mTvMainRecord = (TextView) finder.findRequiredView(source, R.id.tv_main_record, "field 'mTvMainRecord'");
    target.mLlMainRecord = (LinearLayout) finder.findRequiredView(source, R.id.ll_main_record, "field 'mLlMainRecord'");
    target.mIvMainMessage = (ImageView) finder.findRequiredView(source, R.id.iv_main_message, "field 'mIvMainMessage'");
    // The second unread badge, for the message tab. Nothing in the activity shown here changes it.
    target.mCivMainMessageUnread = (CircleImageView) finder.findRequiredView(source, R.id.civ_main_message_unread, "field 'mCivMainMessageUnread'");
    target.mTvMainMessage = (TextView) finder.findRequiredView(source, R.id.tv_main_message, "field 'mTvMainMessage'");
    target.mLlMainMessage = (LinearLayout) finder.findRequiredView(source, R.id.ll_main_message, "field 'mLlMainMessage'");
    target.mIvMainAboutme = (ImageView) finder.findRequiredView(source, R.id.iv_main_aboutme, "field 'mIvMainAboutme'");
    target.mTvMainMine = (TextView) finder.findRequiredView(source, R.id.tv_main_mine, "field 'mTvMainMine'");
    target.mLlMainAboutme = (LinearLayout) finder.findRequiredView(source, R.id.ll_main_aboutme, "field 'mLlMainAboutme'");
    target.mLlMain = (LinearLayout) finder.findRequiredView(source, R.id.ll_main, "field 'mLlMain'");
    target.mIvMainShop = (ImageView) finder.findRequiredView(source, R.id.iv_main_shop, "field 'mIvMainShop'");
    target.mTvMainShop = (TextView) finder.findRequiredView(source, R.id.tv_main_shop, "field 'mTvMainShop'");
    target.mLlMainShop = (LinearLayout) finder.findRequiredView(source, R.id.ll_main_shop, "field 'mLlMainShop'");
  }

  // Writes null to each bound field and leaves the views themselves alone. After this call, code
  // in BaseMainActivity that reads a view field, such as onBackPressed or onResume through
  // mVpHome, would see null.
  public static void reset(com.prilerix.edtpatient.BaseMainActivity target) {
    target.mVpHome = null;
    target.mIvMainHome = null;
    target.mTvMainHome = null;
    target.mLlMainHome = null;
    target.mIvMainRecord = null;
    target.mCivMainChatUnread = null;
    target.mTvMainRecord = null;
    target.mLlMainRecord = null;
    target.mIvMainMessage = null;
    target.mCivMainMessageUnread = null;
    target.mTvMainMessage = null;
    target.mLlMainMessage = null;
    target.mIvMainAboutme = null;
    target.mTvMainMine = null;
    target.mLlMainAboutme = null;
    target.mLlMain = null;
    target.mIvMainShop = null;
    target.mTvMainShop = null;
    target.mLlMainShop = null;
  }
}
