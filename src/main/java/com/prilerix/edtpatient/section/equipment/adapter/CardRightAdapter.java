/*
 * Lists CouponsBean rights as rows with a remotely loaded icon, a name and a styled
 * remaining-count line, and reports row taps to an optional listener. createViewHolder inflates
 * item_equipment_card_right into a MyViewHolder. bind loads the icon through Glide from the URL
 * that OssUrlProvider builds from the bean's icon. It then formats the count into a string
 * resource and enlarges and darkens part of that text. The click listener is held by the adapter,
 * so one setOnItemInnerClickListener call covers every row, including rows bound before the call.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_model.patient.bean.CouponsBean;

public class CardRightAdapter extends BaseRecyclerAdapter<CouponsBean> {

    public CardRightAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_equipment_card_right, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerViewHolder {
        @InjectView(R.id.ll_parent)
        LinearLayout mLlParent;
        @InjectView(R.id.iv_icon)
        ImageView mIvIcon;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_remain_times)
        TextView mTvRemainTimes;
        @InjectView(R.id.tv_giving_times)
        TextView mTvGivingTimes;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(final CouponsBean data, int position) {
            Glide.with(context).load(OssUrlProvider.getInstance().getCouponUrl(data.getIcon())).into(mIvIcon);
            mTvTitle.setText(data.getName());
            // String.format substitutes getTimes into the equipment_card_right_item_remain
            // resource, so the resource needs a placeholder that fits that value.
            String showStr = String.format(context.getResources().getString(R.string.equipment_card_right_item_remain), data.getTimes());
            SpannableStringBuilder style = new SpannableStringBuilder(showStr);
            // Styles the characters from index 2 up to, but not including, the last one; for a
            // 6-character result that is indices 2 to 4. This expects two leading characters and
            // one trailing character around the number. A result shorter than 3 characters puts
            // the end before the start, and setSpan rejects it. AbsoluteSizeSpan's int constructor
            // takes pixels, hence the dpToPx conversion of 16.
            style.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(context, 16)), 2, showStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Uses the same range as the size span, so the number comes out both larger and black.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 2, showStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvRemainTimes.setText(style);
            // Each bind sets a new listener, so a recycled row reports the bean it was most
            // recently bound to, captured through the final data parameter.
            mLlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so a listener set after binding still gets taps; while
                    // none is set, taps do nothing.
                    if (innerClickListener != null) {
                        innerClickListener.onInnerClick(v, data);
                    }
                }
            });
        }
    }

    /**
     * Shared by all holders of this adapter and null until setOnItemInnerClickListener is called.
     */
    OnItemInnerClickListener innerClickListener;

    public void setOnItemInnerClickListener(OnItemInnerClickListener listener) {
        this.innerClickListener = listener;
    }

    /**
     * Receives the clicked view, which is always mLlParent, together with that row's bean.
     */
    public interface OnItemInnerClickListener {
        void onInnerClick(View v, CouponsBean bean);
    }
}
