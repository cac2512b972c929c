/*
 * Binds the views of GreenDaoPage1 and releases them again. inject looks up each annotated field's
 * view by its resource id in the given source and casts it to the field's type. reset sets the
 * same fields back to null. inject must run on an inflated view before the fragment touches any
 * field, and reset must run once that view is gone.
 */
package com.prilerix.edtpatient.section.greendao;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class GreenDaoPage1$$ViewInjector {
    /**
     * Each lookup is required, so a layout that lacks one of these ids fails here with an error
     * naming the field, rather than leaving a null for later code to hit. Each cast must match the
     * type of the view in the layout, or a ClassCastException is thrown.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.greendao.GreenDaoPage1 target, Object source) {
        target.mEtGreendaoPageArea = (TextView) finder.findRequiredView(source, R.id.et_greendao_page_area, "field 'mEtGreendaoPageArea'");
        target.mLlGreendaoArea = (LinearLayout) finder.findRequiredView(source, R.id.ll_greendao_area, "field 'mLlGreendaoArea'");
        target.mEtGreendaoPageHosp = (TextView) finder.findRequiredView(source, R.id.et_greendao_page_hosp, "field 'mEtGreendaoPageHosp'");
        target.mLlGreendaoPageHosp = (LinearLayout) finder.findRequiredView(source, R.id.ll_greendao_page_hosp, "field 'mLlGreendaoPageHosp'");
        target.mEtGreendaoPageSection = (TextView) finder.findRequiredView(source, R.id.et_greendao_page_section, "field 'mEtGreendaoPageSection'");
        target.mLlGreendaoPageSection = (LinearLayout) finder.findRequiredView(source, R.id.ll_greendao_page_section, "field 'mLlGreendaoPageSection'");
        target.mEtGreendaoPageExpert = (TextView) finder.findRequiredView(source, R.id.et_greendao_page_expert, "field 'mEtGreendaoPageExpert'");
        target.mTvGreendaoStarttime = (TextView) finder.findRequiredView(source, R.id.tv_greendao_starttime, "field 'mTvGreendaoStarttime'");
        target.mIvGreendaoStarttime = (LinearLayout) finder.findRequiredView(source, R.id.iv_greendao_starttime, "field 'mIvGreendaoStarttime'");
        target.mTvGreendaoEndtime = (TextView) finder.findRequiredView(source, R.id.tv_greendao_endtime, "field 'mTvGreendaoEndtime'");
        target.mIvGreendaoEndtime = (ImageView) finder.findRequiredView(source, R.id.iv_greendao_endtime, "field 'mIvGreendaoEndtime'");
        target.mTvGreendaoPrice = (TextView) finder.findRequiredView(source, R.id.tv_greendao_price, "field 'mTvGreendaoPrice'");
        target.mLlDepartPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_depart_price, "field 'mLlDepartPrice'");
    }

    /**
     * Drops every reference that inject took, so no view outlives the fragment's view; any of
     * these fields read after this is null.
     */
    public static void reset(com.prilerix.edtpatient.section.greendao.GreenDaoPage1 target) {
        target.mEtGreendaoPageArea = null;
        target.mLlGreendaoArea = null;
        target.mEtGreendaoPageHosp = null;
        target.mLlGreendaoPageHosp = null;
        target.mEtGreendaoPageSection = null;
        target.mLlGreendaoPageSection = null;
        target.mEtGreendaoPageExpert = null;
        target.mTvGreendaoStarttime = null;
        target.mIvGreendaoStarttime = null;
        target.mTvGreendaoEndtime = null;
        target.mIvGreendaoEndtime = null;
        target.mTvGreendaoPrice = null;
        target.mLlDepartPrice = null;
    }
}
