/*
 * Binds each annotated view field of GreenDaoActivity to its view, and reset clears all ten fields
 * back to null. inject looks up every id in source with finder.findRequiredView and casts the
 * result to the field's type. The string passed with each id names the field, so a failed required
 * lookup can report which binding is missing.
 */
package com.prilerix.edtpatient.section.fragment;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GreenDaoActivity$$ViewInjector {
    /**
     * source is the object the ids are searched in. When the activity calls
     * ButterKnife.inject(this), source is the activity itself.
     */
    public static void inject(ButterKnife.Finder finder, final GreenDaoActivity target, Object source) {
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mLlGreendaoOutpatient = (LinearLayout) finder.findRequiredView(source, R.id.ll_greendao_outpatient, "field 'mLlGreendaoOutpatient'");
        target.mLlGreendaoHospital = (LinearLayout) finder.findRequiredView(source, R.id.ll_greendao_hospital, "field 'mLlGreendaoHospital'");
        target.mLlGreendaoSurgery = (LinearLayout) finder.findRequiredView(source, R.id.ll_greendao_surgery, "field 'mLlGreendaoSurgery'");
        target.mLvGreendaoHistoryorder = (ListView) finder.findRequiredView(source, R.id.lv_greendao_historyorder, "field 'mLvGreendaoHistoryorder'");
        target.mTvGreendaoHistoryOrder = (TextView) finder.findRequiredView(source, R.id.tv_greendao_history_order, "field 'mTvGreendaoHistoryOrder'");
        // There is no cast here because mLine is declared as a plain View.
        target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mLlTips = (LinearLayout) finder.findRequiredView(source, R.id.ll_tips, "field 'mLlTips'");
        target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'");
    }

    /**
     * After this runs, any later access to these fields sees null. In the activity's presenter
     * callbacks, only mSrlRefresh is null-checked before use.
     */
    public static void reset(GreenDaoActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mLlGreendaoOutpatient = null;
        target.mLlGreendaoHospital = null;
        target.mLlGreendaoSurgery = null;
        target.mLvGreendaoHistoryorder = null;
        target.mTvGreendaoHistoryOrder = null;
        target.mLine = null;
        target.mLlTips = null;
        target.mSrlRefresh = null;
    }
}
