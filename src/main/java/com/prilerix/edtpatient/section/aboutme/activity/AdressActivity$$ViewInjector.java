/*
 * Butter Knife generates this binder from AdressActivity's @InjectView fields. inject looks up ten
 * views by id in source and casts each one onto its field. findRequiredView throws if an id is
 * missing from the inflated layout, so every listed view must exist. reset sets the same ten
 * fields back to null so the activity keeps no view references after teardown.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

// Generated code from Butter Knife. Do not modify!
public class AdressActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.AdressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mToolbarPatientDetail = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) view;
    // The button id binds to a field typed TextView, so the view with this id in the layout must
    // be a TextView or a subclass, or the cast fails.
    view = finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtnInserAdress'");
    target.mBtnInserAdress = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mLlPdBt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_et_header, "field 'mIvEtHeader'");
    target.mIvEtHeader = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_address_home, "field 'mTvAddressHome'");
    target.mTvAddressHome = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_et_header1, "field 'mIvEtHeader1'");
    target.mIvEtHeader1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_address_comp, "field 'mTvAddressComp'");
    target.mTvAddressComp = (TextView) view;
    // The cast requires the view with id rl_myinfo_brief to be a LinearLayout.
    view = finder.findRequiredView(source, R.id.rl_myinfo_brief, "field 'mRlMyinfoBrief'");
    target.mRlMyinfoBrief = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.lv_adress_other, "field 'mLvAdressOther'");
    target.mLvAdressOther = (ListView) view;
  }

  /**
   * reset clears exactly the fields that inject assigns, in the same order.
   */
  public static void reset(com.prilerix.edtpatient.section.aboutme.activity.AdressActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mBtnInserAdress = null;
    target.mLlPdBt = null;
    target.mIvEtHeader = null;
    target.mTvAddressHome = null;
    target.mIvEtHeader1 = null;
    target.mTvAddressComp = null;
    target.mRlMyinfoBrief = null;
    target.mLvAdressOther = null;
  }
}
