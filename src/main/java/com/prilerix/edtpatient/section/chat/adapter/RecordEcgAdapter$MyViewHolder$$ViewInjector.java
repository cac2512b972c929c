/*
 * ButterKnife view binder for RecordEcgAdapter.MyViewHolder. inject looks up ten views by resource
 * id and assigns them to the holder's fields, and reset sets the same fields back to null.
 * findRequiredView is given a description naming the field, so a missing view produces an error
 * that names it. Each id and field pair must match the item layout and the holder's field types,
 * because every result is cast.
 */
package com.prilerix.edtpatient.section.chat.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecordEcgAdapter$MyViewHolder$$ViewInjector {
    /**
     * A cast fails with ClassCastException if the layout uses a different widget class for one of
     * these ids.
     */
    public static void inject(ButterKnife.Finder finder, final RecordEcgAdapter.MyViewHolder target, Object view) {
        target.mItemMeasureTime = (TextView) finder.findRequiredView(view, R.id.item_measure_time, "field 'mItemMeasureTime'");
        target.mItemQuizPTime = (TextView) finder.findRequiredView(view, R.id.item_quiz_p_time, "field 'mItemQuizPTime'");
        target.mItemQuizStatusGoing = (TextView) finder.findRequiredView(view, R.id.item_quiz_status_going, "field 'mItemQuizStatusGoing'");
        target.mRlStatus = (RelativeLayout) finder.findRequiredView(view, R.id.rl_status, "field 'mRlStatus'");
        target.mTvItemEcgState = (TextView) finder.findRequiredView(view, R.id.tv_item_ecg_state, "field 'mTvItemEcgState'");
        target.mTvItemEcgBpm = (TextView) finder.findRequiredView(view, R.id.tv_item_ecg_bpm, "field 'mTvItemEcgBpm'");
        target.mItemQuizPName = (TextView) finder.findRequiredView(view, R.id.item_quiz_p_name, "field 'mItemQuizPName'");
        target.mItemQuizPDate = (TextView) finder.findRequiredView(view, R.id.item_quiz_p_date, "field 'mItemQuizPDate'");
        target.mItemQuizPDes = (TextView) finder.findRequiredView(view, R.id.item_quiz_p_des, "field 'mItemQuizPDes'");
        target.mCivMessage = (CircleImageView) finder.findRequiredView(view, R.id.civ_message, "field 'mCivMessage'");
    }

    /**
     * reset clears every field that inject set, dropping the holder's references to the views.
     */
    public static void reset(RecordEcgAdapter.MyViewHolder target) {
        target.mItemMeasureTime = null;
        target.mItemQuizPTime = null;
        target.mItemQuizStatusGoing = null;
        target.mRlStatus = null;
        target.mTvItemEcgState = null;
        target.mTvItemEcgBpm = null;
        target.mItemQuizPName = null;
        target.mItemQuizPDate = null;
        target.mItemQuizPDes = null;
        target.mCivMessage = null;
    }
}
