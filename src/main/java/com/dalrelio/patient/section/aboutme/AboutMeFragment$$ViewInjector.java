/*
 * Binds each injected view field of AboutMeFragment to the view with the matching id found under a
 * given source, and clears those same fields again. inject looks up every view through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the fragment. reset
 * sets every one of those fields back to null. The two methods are meant to be used as a pair:
 * inject once the layout exists, and reset when the view is torn down. A field added to the
 * fragment needs a lookup in inject and a matching null in reset.
 */
package com.dalrelio.patient.section.aboutme;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_model.patient.view.CircleIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds no state of its own. Both methods are static and write their results straight onto the
 * fragment passed in.
 */
public class AboutMeFragment$$ViewInjector
{
	/**
	 * Runs the lookups from top to bottom. findRequiredView fails with an error whose message
	 * carries the third argument when the id is absent from source. So one id missing from the
	 * layout stops the binding at that line and leaves every later field unset. The Finder decides
	 * how source is searched, which is why source is typed as Object.
	 */
	public static void inject(ButterKnife.Finder finder, final AboutMeFragment target, Object source)
	{
		// Each cast must match the field's declared type in AboutMeFragment. If the layout
		// declares a widget of an unrelated class for this id, the cast throws ClassCastException
		// during binding rather than when the field is first used.
		target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
		target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
		target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
		target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
		// The ViewPager bound here is later given its adapter and page settings in the fragment's
		// initViews. Binding only stores the reference and configures nothing.
		target.mVpMeCard = (ViewPager) finder.findRequiredView(source, R.id.vp_me_card, "field 'mVpMeCard'");
		target.mCircleIndicator = (CircleIndicator) finder.findRequiredView(source, R.id.circle_indicator, "field 'mCircleIndicator'");
		target.mTvCardCouponNum = (TextView) finder.findRequiredView(source, R.id.tv_card_coupon_num, "field 'mTvCardCouponNum'");
		target.mLlAboutmeCoupons = (LinearLayout) finder.findRequiredView(source, R.id.ll_aboutme_coupons, "field 'mLlAboutmeCoupons'");
		target.mTvCardInfoStatus = (TextView) finder.findRequiredView(source, R.id.tv_card_info_status, "field 'mTvCardInfoStatus'");
		target.mLlAboutmeCards = (LinearLayout) finder.findRequiredView(source, R.id.ll_aboutme_cards, "field 'mLlAboutmeCards'");
		target.mTvCardMoneyBalance = (TextView) finder.findRequiredView(source, R.id.tv_card_money_balance, "field 'mTvCardMoneyBalance'");
		target.mLlAboutmeBalance = (LinearLayout) finder.findRequiredView(source, R.id.ll_aboutme_balance, "field 'mLlAboutmeBalance'");
		target.mIvAboutmeMyIndent = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_my_indent, "field 'mIvAboutmeMyIndent'");
		target.mTvMeTagBlack = (TextView) finder.findRequiredView(source, R.id.tv_me_tag_black, "field 'mTvMeTagBlack'");
		target.mRlAboutmeMyindent = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_myindent, "field 'mRlAboutmeMyindent'");
		target.mIvAboutmeMyCollect = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_my_collect, "field 'mIvAboutmeMyCollect'");
		target.mTvMeTagCollection = (TextView) finder.findRequiredView(source, R.id.tv_me_tag_collection, "field 'mTvMeTagCollection'");
		// The cast is to RelativeLayout, so the layout element with id ll_p_detail_tag must be a
		// RelativeLayout or a subclass of it, whatever the field's name suggests.
		target.mLlPDetailTag = (RelativeLayout) finder.findRequiredView(source, R.id.ll_p_detail_tag, "field 'mLlPDetailTag'");
		target.mIvAboutmeMyIce = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_my_ice, "field 'mIvAboutmeMyIce'");
		target.mTvMeTagIce = (TextView) finder.findRequiredView(source, R.id.tv_me_tag_ice, "field 'mTvMeTagIce'");
		target.mRlAboutmeMyice = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_myice, "field 'mRlAboutmeMyice'");
		target.mIvAboutmeMyEquipment = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_my_equipment, "field 'mIvAboutmeMyEquipment'");
		target.mTvMeTagMyequipment = (TextView) finder.findRequiredView(source, R.id.tv_me_tag_myequipment, "field 'mTvMeTagMyequipment'");
		target.mRlAboutmeMyequipment = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_myequipment, "field 'mRlAboutmeMyequipment'");
		target.mIvAboutmeMySetting = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_my_setting, "field 'mIvAboutmeMySetting'");
		target.mTvMeTagSetting = (TextView) finder.findRequiredView(source, R.id.tv_me_tag_setting, "field 'mTvMeTagSetting'");
		target.mRlAboutmeMySetting = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_my_setting, "field 'mRlAboutmeMySetting'");
		target.mRlAboutmeHelp = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_help, "field 'mRlAboutmeHelp'");
		target.mIvAboutmeUsersManager = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_users_manager, "field 'mIvAboutmeUsersManager'");
		target.mTvMeTagManager = (TextView) finder.findRequiredView(source, R.id.tv_me_tag_manager, "field 'mTvMeTagManager'");
		target.mRlAboutmeUsersManager = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_users_manager, "field 'mRlAboutmeUsersManager'");
		target.mIvAboutmeHelp = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_help, "field 'mIvAboutmeHelp'");
		target.mTvMeHelp = (TextView) finder.findRequiredView(source, R.id.tv_me_help, "field 'mTvMeHelp'");
		// SmartRefreshLayout comes from the refresh library. The fragment registers itself as its
		// refresh listener after binding, so that call fails if this lookup has not run.
		target.mSrlAboutMe = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_about_me, "field 'mSrlAboutMe'");

		// Every lookup has the same form, so a missing or mistyped id anywhere in this list fails
		// binding for the whole fragment, not just for this field.
		target.mScrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
		target.mRlAboutmeMyHelp = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_my_help, "field 'mRlAboutmeMyHelp'");
		target.mRivIcon = (RoundedImageView) finder.findRequiredView(source, R.id.riv_icon, "field 'mRivIcon'");
		target.mTvUserName = (TextView) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
		target.mTvUserChannel = (TextView) finder.findRequiredView(source, R.id.tv_user_channel, "field 'mTvUserChannel'");
		target.mRlAboutmeCard = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_card, "field 'mRlAboutmeCard'");
		target.mIvAboutmeMyHelp = (ImageView) finder.findRequiredView(source, R.id.iv_aboutme_my_help, "field 'mIvAboutmeMyHelp'");
		target.mTvMeTagHelp = (TextView) finder.findRequiredView(source, R.id.tv_me_tag_help, "field 'mTvMeTagHelp'");
		target.mIvSet = (ImageView) finder.findRequiredView(source, R.id.iv_set, "field 'mIvSet'");
		target.mIvShop = (ImageView) finder.findRequiredView(source, R.id.iv_shop, "field 'mIvShop'");
		target.mRvMenuList = (RecyclerView) finder.findRequiredView(source, R.id.rv_menu_list, "field 'mRvMenuList'");
		target.mRlAboutmeCases = (RelativeLayout) finder.findRequiredView(source, R.id.rl_aboutme_cases, "field 'mRlAboutmeCases'");
		target.mTvNewVersion = (TextView) finder.findRequiredView(source, R.id.tv_new_version, "field 'mTvNewVersion'");
		// Cast to RelativeLayout as well, so the ll_check_version element in the layout must be a
		// RelativeLayout or a subclass of it.
		target.mLlCheckVersion = (RelativeLayout) finder.findRequiredView(source, R.id.ll_check_version, "field 'mLlCheckVersion'");
		target.mTvPhone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
		// This view is bound last; the fragment animates it from initHeader, which runs after
		// inject.
		target.mIvServiceBg = (ImageView) finder.findRequiredView(source, R.id.iv_service_bg, "field 'mIvServiceBg'");
	}

	/**
	 * Nulls exactly the fields that inject sets, one assignment per lookup, so the fragment drops
	 * its references to the old view hierarchy. Listeners and adapters already attached to those
	 * views are left untouched. Any use of these fields after this call and before the next inject
	 * sees null.
	 */
	public static void reset(AboutMeFragment target)
	{
		target.mToolbarPatientDetail = null;
		target.mTvEcgPatientDetail = null;
		target.mBtPSelectSave = null;
		target.mLlPdBt = null;
		target.mVpMeCard = null;
		target.mCircleIndicator = null;
		target.mTvCardCouponNum = null;
		target.mLlAboutmeCoupons = null;
		target.mTvCardInfoStatus = null;
		target.mLlAboutmeCards = null;
		target.mTvCardMoneyBalance = null;
		target.mLlAboutmeBalance = null;
		target.mIvAboutmeMyIndent = null;
		target.mTvMeTagBlack = null;
		target.mRlAboutmeMyindent = null;
		target.mIvAboutmeMyCollect = null;
		target.mTvMeTagCollection = null;
		target.mLlPDetailTag = null;
		target.mIvAboutmeMyIce = null;
		target.mTvMeTagIce = null;
		target.mRlAboutmeMyice = null;
		target.mIvAboutmeMyEquipment = null;
		target.mTvMeTagMyequipment = null;
		target.mRlAboutmeMyequipment = null;
		target.mIvAboutmeMySetting = null;
		target.mTvMeTagSetting = null;
		target.mRlAboutmeMySetting = null;
		target.mRlAboutmeHelp = null;
		target.mIvAboutmeUsersManager = null;
		target.mTvMeTagManager = null;
		target.mRlAboutmeUsersManager = null;
		target.mIvAboutmeHelp = null;
		target.mTvMeHelp = null;
		target.mSrlAboutMe = null;
		target.mScrollView = null;
		target.mRlAboutmeMyHelp = null;
		target.mRivIcon = null;
		target.mTvUserName = null;
		target.mTvUserChannel = null;
		target.mRlAboutmeCard = null;
		target.mIvAboutmeMyHelp = null;
		target.mTvMeTagHelp = null;
		target.mIvSet = null;
		target.mIvShop = null;
		target.mRvMenuList = null;
		target.mRlAboutmeCases = null;
		target.mTvNewVersion = null;
		target.mLlCheckVersion = null;
		target.mTvPhone = null;
		target.mIvServiceBg = null;
	}
}
