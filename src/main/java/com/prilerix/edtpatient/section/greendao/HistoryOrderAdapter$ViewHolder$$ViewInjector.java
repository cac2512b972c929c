/*
 * Binds the row views of HistoryOrderAdapter.ViewHolder to its fields and clears them again.
 * inject looks up each resource id under source through the Finder and assigns the cast result.
 * reset nulls the same thirteen fields.
 */
package com.prilerix.edtpatient.section.greendao;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HistoryOrderAdapter$ViewHolder$$ViewInjector {
    /**
     * Each lookup fails with an exception naming the quoted field if the row layout lacks that id,
     * so the holder's layout must contain all thirteen ids.
     */
    public static void inject(ButterKnife.Finder finder, HistoryOrderAdapter.ViewHolder target, Object source) {
        target.mIvOrder = (ImageView) finder.findRequiredView(source, R.id.iv_order, "field 'mIvOrder'");
        target.mTvOrderType = (TextView) finder.findRequiredView(source, R.id.tv_order_type, "field 'mTvOrderType'");
        target.mTvOrderTime = (TextView) finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
        target.mTvOrderHospital = (TextView) finder.findRequiredView(source, R.id.tv_order_hospital,
                "field 'mTvOrderHospital'");
        target.mTvOrderDepart = (TextView) finder.findRequiredView(source, R.id.tv_order_depart,
                "field 'mTvOrderDepart'");
        target.mTvOrderDoctor = (TextView) finder.findRequiredView(source, R.id.tv_order_doctor,
                "field 'mTvOrderDoctor'");
        target.mTvOrderWait = (TextView) finder.findRequiredView(source, R.id.tv_order_wait, "field 'mTvOrderWait'");
        target.mTvOrderTitle = (TextView) finder.findRequiredView(source, R.id.tv_order_title,
                "field 'mTvOrderTitle'");
        target.mTvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mIvOrderComplete = (ImageView) finder.findRequiredView(source, R.id.iv_order_complete,
                "field 'mIvOrderComplete'");
        // civ_chat_unread is the one CircleImageView binding, taken from the de.hdodenhof library
        // imported above.
        target.civ_chat_unread = (CircleImageView) finder.findRequiredView(source, R.id.civ_chat_unread,
                "field 'civ_chat_unread'");
        target.mLlPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_price, "field 'mLlPrice'");
        // mLinePrice is assigned without a cast, so the field only needs to accept a plain View.
        target.mLinePrice = finder.findRequiredView(source, R.id.view_line_price, "field 'mLinePrice'");
    }

    /**
     * Nulls every field bound by inject, so the holder stops holding its row views.
     */
    public static void reset(HistoryOrderAdapter.ViewHolder target) {
        target.mIvOrder = null;
        target.mTvOrderType = null;
        target.mTvOrderTime = null;
        target.mTvOrderHospital = null;
        target.mTvOrderDepart = null;
        target.mTvOrderDoctor = null;
        target.mTvOrderWait = null;
        target.mTvOrderTitle = null;
        target.mTvPrice = null;
        target.mIvOrderComplete = null;
        target.civ_chat_unread = null;
        target.mLlPrice = null;
        target.mLinePrice = null;
    }
}
