/*
 * Binds the views of GreenDaoPage3 to its fields and clears them again. inject looks up each
 * resource id under source through the Finder and casts the result to TextView or FlowLayout.
 * reset nulls the same fourteen fields. GreenDaoPage3 reaches these two methods through
 * ButterKnife.inject in onCreateView and ButterKnife.reset in onDestroyView, so inject must run
 * before initData touches any view.
 */
package com.prilerix.edtpatient.section.greendao;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.zhy.view.flowlayout.FlowLayout;

public class GreenDaoPage3$$ViewInjector {
    /**
     * Each findRequiredView call fails with an exception naming the quoted field when its id is
     * absent from source. Every field must therefore exist in the greendao_page_4 layout, or
     * injection stops at the first missing one.
     */
    public static void inject(ButterKnife.Finder finder, GreenDaoPage3 target, Object source) {
        target.mTvGreendaoFinalArea = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_area,
                "field 'mTvGreendaoFinalArea'");
        target.mTvGreendaoFinalHosp = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_hosp,
                "field 'mTvGreendaoFinalHosp'");
        target.mTvGreendaoFinalSection = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_section,
                "field 'mTvGreendaoFinalSection'");
        target.mTvGreendaoFinalExpert = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_expert,
                "field 'mTvGreendaoFinalExpert'");
        target.mTvGreendaoFinalTime = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_time,
                "field 'mTvGreendaoFinalTime'");
        target.mTvGreendaoFinalName = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_name,
                "field 'mTvGreendaoFinalName'");
        target.mTvGreendaoFinalSex = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_sex,
                "field 'mTvGreendaoFinalSex'");
        target.mTvGreendaoFinalBirthday = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_birthday,
                "field 'mTvGreendaoFinalBirthday'");
        target.mTvGreendaoFinalPhonenumber = (TextView) finder.findRequiredView(source,
                R.id.tv_greendao_final_phonenumber, "field 'mTvGreendaoFinalPhonenumber'");
        target.mTvGreendaoFinalIdnumber = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_idnumber,
                "field 'mTvGreendaoFinalIdnumber'");
        target.mTvGreendaoFinalDemand = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_demand,
                "field 'mTvGreendaoFinalDemand'");
        target.tvGreendaoFinalHistory = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_history,
                "field 'tvGreendaoFinalHistory'");
        target.tvGreendaoFinalPrice = (TextView) finder.findRequiredView(source, R.id.tv_greendao_final_price,
                "field 'tvGreendaoFinalPrice'");
        // mFlow is the only non-TextView binding here, and initData clears it and fills it with
        // image tag views.
        target.mFlow = (FlowLayout) finder.findRequiredView(source, R.id.flow, "field 'mFlow'");
    }

    /**
     * Nulls every field bound by inject, so the fragment stops holding views once its view is
     * destroyed and a later inject can bind fresh ones.
     */
    public static void reset(GreenDaoPage3 target) {
        target.mTvGreendaoFinalArea = null;
        target.mTvGreendaoFinalHosp = null;
        target.mTvGreendaoFinalSection = null;
        target.mTvGreendaoFinalExpert = null;
        target.mTvGreendaoFinalTime = null;
        target.mTvGreendaoFinalName = null;
        target.mTvGreendaoFinalSex = null;
        target.mTvGreendaoFinalBirthday = null;
        target.mTvGreendaoFinalPhonenumber = null;
        target.mTvGreendaoFinalIdnumber = null;
        target.mTvGreendaoFinalDemand = null;
        target.tvGreendaoFinalHistory = null;
        target.tvGreendaoFinalPrice = null;
        target.mFlow = null;
    }
}
