/*
 * Binds the eight views of EquipCardRecordFragment's layout to its fields and clears them again.
 * inject looks up each id in source through the ButterKnife finder and casts the view to the
 * field's type. reset sets every one of those fields back to null, which is why the fragment
 * null-checks mSrlRefresh before using it in callbacks that may run later.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipCardRecordFragment$$ViewInjector {

    /**
     * findRequiredView fails when an id is absent from source, and its last argument names the
     * field in that error, so every id listed here must exist in the inflated layout.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.fragment.EquipCardRecordFragment target, Object source) {
        target.mRlRecord = (RecyclerView) finder.findRequiredView(source, R.id.rl_record, "field 'mRlRecord'");
        target.mTvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
        target.mTvSum = (TextView) finder.findRequiredView(source, R.id.tv_sum, "field 'mTvSum'");
        target.mTvRemain = (TextView) finder.findRequiredView(source, R.id.tv_remain, "field 'mTvRemain'");
        target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'");
        target.mTvRecordTitle = (TextView) finder.findRequiredView(source, R.id.tv_record_title, "field 'mTvRecordTitle'");
        target.mTvLeft = (TextView) finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
        target.mTvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    }

    public static void reset(com.prilerix.edtpatient.section.equipment.fragment.EquipCardRecordFragment target) {
        target.mRlRecord = null;
        target.mTvNoData = null;
        target.mTvSum = null;
        target.mTvRemain = null;
        target.mSrlRefresh = null;
        target.mTvRecordTitle = null;
        target.mTvLeft = null;
        target.mTvRight = null;
    }
}
