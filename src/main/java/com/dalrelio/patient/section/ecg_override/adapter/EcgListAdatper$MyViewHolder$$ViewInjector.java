/*
 * Copies each view of an EcgListAdatper.MyViewHolder row into the holder's fields, and can clear
 * those fields again. inject looks up every id in source through the ButterKnife finder and casts
 * the result to the field's widget type. reset sets each of the same thirteen fields back to null.
 * The ids and casts mirror the @InjectView annotations on MyViewHolder's fields.
 */
package com.dalrelio.patient.section.ecg_override.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class EcgListAdatper$MyViewHolder$$ViewInjector {
    /**
     * findRequiredView takes the quoted field text for its failure message. A layout that lacks
     * any of these ids fails at this point instead of leaving a field null.
     */
    public static void inject(ButterKnife.Finder finder, final EcgListAdatper.MyViewHolder target, Object source) {
        // mViewTop is declared as a plain View, so it is the one lookup with no cast.
        target.mViewTop = finder.findRequiredView(source, R.id.view_top, "field 'mViewTop'");
        target.mCbEcgSelect = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_select, "field 'mCbEcgSelect'");
        target.mIvEcgHistoryheader = (LinearLayout) finder.findRequiredView(source, R.id.iv_ecg_historyheader, "field 'mIvEcgHistoryheader'");
        target.ivThumb = (ImageView) finder.findRequiredView(source, R.id.iv_ecghistory_thumb, "field 'ivThumb'");
        target.bpm = (TextView) finder.findRequiredView(source, R.id.tv_item_ecghistory_bpm, "field 'bpm'");
        target.mIcIconEcgReport = (ImageView) finder.findRequiredView(source, R.id.ic_icon_ecg_report, "field 'mIcIconEcgReport'");
        target.tvReadState = (TextView) finder.findRequiredView(source, R.id.tv_item_ecghistory_read_state, "field 'tvReadState'");
        target.mRlEcgItemContainer = (LinearLayout) finder.findRequiredView(source, R.id.rl_ecg_item_container, "field 'mRlEcgItemContainer'");
        target.mRlItem = (RelativeLayout) finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
        target.tvIdentity = (TextView) finder.findRequiredView(source, R.id.tv_item_identity, "field 'tvIdentity'");
        target.state = (TextView) finder.findRequiredView(source, R.id.tv_item_ecghistory_state, "field 'state'");
        target.llBg = (LinearLayout) finder.findRequiredView(source, R.id.ll_lable_bg, "field 'llBg'");
        target.mTvEcgitemDate = (TextView) finder.findRequiredView(source, R.id.tv_ecgitem_date, "field 'mTvEcgitemDate'");
    }

    /**
     * After reset the holder's views are all null, so bind must not run on this holder until
     * inject has filled it again.
     */
    public static void reset(EcgListAdatper.MyViewHolder target) {
        target.mViewTop = null;
        target.mCbEcgSelect = null;
        target.mIvEcgHistoryheader = null;
        target.ivThumb = null;
        target.bpm = null;
        target.mIcIconEcgReport = null;
        target.tvReadState = null;
        target.mRlEcgItemContainer = null;
        target.mRlItem = null;
        target.tvIdentity = null;
        target.state = null;
        target.llBg = null;
        target.mTvEcgitemDate = null;
    }
}
