/*
 * Points the fragment's RecyclerView and SmartRefreshLayout fields at the views with ids rv_list
 * and srl_refresh found in source. reset clears both fields again.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultEcgFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.chat.fragment.ConsultEcgFragment target, Object source) {
        target.mRvList = (RecyclerView) finder
                .findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mSrlRefresh = (SmartRefreshLayout) finder
                .findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'");
    }

    /**
     * The null checks in ConsultEcgFragment's finish methods rely on these fields being cleared.
     */
    public static void reset(com.prilerix.edtpatient.section.chat.fragment.ConsultEcgFragment target) {
        target.mRvList = null;
        target.mSrlRefresh = null;
    }
}
