/*
 * Binds the views of MyCouponsActivity by resource id and clears them again. inject casts each
 * found view to its field type, and reset sets every one of those fields back to null.
 */
package com.prilerix.edtpatient.section.coupons;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MyCouponsActivity$$ViewInjector {
    /**
     * findRequiredView fails when an id is missing from the source layout. The quoted field name
     * is there to identify which binding failed.
     */
    public static void inject(ButterKnife.Finder finder, final MyCouponsActivity target, Object source) {
        target.toolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'toolbarPatientDetail'");
        target.tvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'tvEcgPatientDetail'");
        target.btPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'btPSelectSave'");
        target.llPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'llPdBt'");
        target.tlEcgReference = (TabLayout) finder.findRequiredView(source, R.id.tl_ecg_reference, "field 'tlEcgReference'");
        target.vpEcgReference = (ViewPager) finder.findRequiredView(source, R.id.vp_ecg_reference, "field 'vpEcgReference'");
        target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    }

    /**
     * Clears the same seven fields that inject sets, so the activity stops referring to those
     * views.
     */
    public static void reset(MyCouponsActivity target) {
        target.toolbarPatientDetail = null;
        target.tvEcgPatientDetail = null;
        target.btPSelectSave = null;
        target.llPdBt = null;
        target.tlEcgReference = null;
        target.vpEcgReference = null;
        target.mIvToolbar = null;
    }
}
