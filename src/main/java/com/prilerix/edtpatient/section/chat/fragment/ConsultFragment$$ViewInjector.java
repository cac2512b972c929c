/*
 * Points five view fields of ConsultFragment at views found by id in source. reset sets the same
 * five fields back to null.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.chat.fragment.ConsultFragment target, Object source) {
        // Every lookup is required: a missing id stops injection with an error that names the
        // quoted field.
        target.mLvRecord = (ListView) finder
                .findRequiredView(source, R.id.lv_consult_record, "field 'mLvRecord'");
        target.mTvRecordNochat = (TextView) finder
                .findRequiredView(source, R.id.tv_record_nochat, "field 'mTvRecordNochat'");
        target.mBtnGotoConsult = (Button) finder
                .findRequiredView(source, R.id.btn_goto_consult, "field 'mBtnGotoConsult'");
        target.mLlNoConsult = (LinearLayout) finder
                .findRequiredView(source, R.id.ll_no_consult, "field 'mLlNoConsult'");
        target.mSrlRefresh = (SmartRefreshLayout) finder
                .findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'");
    }

    /**
     * Clearing the fields lets ConsultFragment.finishRefreshing find a null refresh layout and
     * skip it when its posted task runs after the views are gone.
     */
    public static void reset(com.prilerix.edtpatient.section.chat.fragment.ConsultFragment target) {
        target.mLvRecord = null;
        target.mTvRecordNochat = null;
        target.mBtnGotoConsult = null;
        target.mLlNoConsult = null;
        target.mSrlRefresh = null;
    }
}
