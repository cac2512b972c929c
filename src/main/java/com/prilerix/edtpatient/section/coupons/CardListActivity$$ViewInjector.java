/*
 * Binds the four views CardListActivity uses, looking each up by id in the source and storing it
 * in the activity's field, and sets those fields back to null on reset.
 */
package com.prilerix.edtpatient.section.coupons;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class CardListActivity$$ViewInjector {
    /**
     * Each lookup must find its view: ButterKnife's findRequiredView fails, quoting the field
     * name, if the id is absent from the inflated layout.
     */
    public static void inject(ButterKnife.Finder finder, CardListActivity target, Object source) {
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mTlTitle = (TabLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tl_title, "field 'mTlTitle'");
        target.mVpFragment = (ViewPager) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.vp_fragment, "field 'mVpFragment'");
        target.mBtnRedeem = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_redeem, "field 'mBtnRedeem'");
    }

    public static void reset(CardListActivity target) {
        target.mCtvTitle = null;
        target.mTlTitle = null;
        target.mVpFragment = null;
        target.mBtnRedeem = null;
    }
}
