/*
 * Binds the views of EcgGuideActivity's layout to its fields and clears them again. inject looks
 * up fourteen views by id through the given Finder, which resolves each id against source, and
 * casts each view into the matching field of target. reset sets the same fourteen fields back to
 * null.
 */
package com.prilerix.edtpatient;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class EcgGuideActivity$$ViewInjector {
  /**
   * Must run after the layout has been set on the target, because every lookup is required:
   * findRequiredView throws when the id is not found, and the quoted field name is what its error
   * message reports.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.EcgGuideActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'toolbarPatientDetail'");
    target.toolbarPatientDetail = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'tvEcgPatientDetail'");
    target.tvEcgPatientDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_p_select_save, "field 'btPSelectSave'");
    // The view with this id is stored as a TextView, as the field declares, so any TextView
    // subclass such as a Button fits the cast.
    target.btPSelectSave = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_pd_bt, "field 'llPdBt'");
    target.llPdBt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_ecg_guide_go, "field 'btnEcgGuideGo'");
    target.btnEcgGuideGo = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_ecg_guide_no, "field 'btnEcgGuideNo'");
    target.btnEcgGuideNo = (Button) view;
    // The banner_ecg_guide pager goes into field vp, which GuideHandler advances; a view of
    // another type here would fail at this cast with a ClassCastException.
    view = finder.findRequiredView(source, R.id.banner_ecg_guide, "field 'vp'");
    target.vp = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.vp_home_adv, "field 'mVpHomeAdv'");
    target.mVpHomeAdv = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.rb_home_adv_p1, "field 'mRbHomeAdvP1'");
    target.mRbHomeAdvP1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_home_adv_p2, "field 'mRbHomeAdvP2'");
    target.mRbHomeAdvP2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_home_adv_p3, "field 'mRbHomeAdvP3'");
    target.mRbHomeAdvP3 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_home_adv_p4, "field 'mRbHomeAdvP4'");
    target.mRbHomeAdvP4 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_home_adv_p5, "field 'mRbHomeAdvP5'");
    target.mRbHomeAdvP5 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_home_adv, "field 'mRgHomeAdv'");
    target.mRgHomeAdv = (RadioGroup) view;
  }

  /**
   * Drops every view reference that inject set, so the target no longer holds those views once its
   * layout goes away.
   */
  public static void reset(com.prilerix.edtpatient.EcgGuideActivity target) {
    target.toolbarPatientDetail = null;
    target.tvEcgPatientDetail = null;
    target.btPSelectSave = null;
    target.llPdBt = null;
    target.btnEcgGuideGo = null;
    target.btnEcgGuideNo = null;
    target.vp = null;
    target.mVpHomeAdv = null;
    target.mRbHomeAdvP1 = null;
    target.mRbHomeAdvP2 = null;
    target.mRbHomeAdvP3 = null;
    target.mRbHomeAdvP4 = null;
    target.mRbHomeAdvP5 = null;
    target.mRgHomeAdv = null;
  }
}
