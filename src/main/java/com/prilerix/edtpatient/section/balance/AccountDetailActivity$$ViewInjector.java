/*
 * Binds the title, list and swipe-refresh views of AccountDetailActivity to its fields and clears
 * them again. inject finds each view in source by id and casts it to the field's type, and reset
 * nulls the same three fields.
 */
package com.prilerix.edtpatient.section.balance;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class AccountDetailActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.balance.AccountDetailActivity target, Object source) {
        target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView)finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mLvAccountDetail = (android.widget.ListView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_account_detail, "field 'mLvAccountDetail'");
        // The refresh view is cast to the support-library SwipeRefreshLayout.
        target.mSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.swipeRefresh, "field 'mSwipeRefresh'");
    }

    /**
     * Leaves all three view fields null until inject runs again.
     */
    public static void reset(com.prilerix.edtpatient.section.balance.AccountDetailActivity target) {
        target.mCtvTitle = null;
        target.mLvAccountDetail = null;
        target.mSwipeRefresh = null;
    }
}
