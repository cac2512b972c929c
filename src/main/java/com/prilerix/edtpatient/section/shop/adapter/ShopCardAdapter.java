/*
 * Recycler adapter that shows shop cards. createViewHolder inflates item_shop_card and wraps it in
 * MyViewHolder, whose constructor injects the views and whose bind fills them from a ShopCardBean.
 * bind loads the image with Glide, writes the name, the title, the current price and the
 * struck-through original price, and toggles the hot icon and the mini-program badge. Rows are
 * reused, so every visibility is set in both branches and nothing carries over from an earlier
 * card.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;

public class ShopCardAdapter extends BaseRecyclerAdapter<ShopCardBean> {

    public ShopCardAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter<ShopCardBean>.RecyclerViewHolder createViewHolder(ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false because the recycler
        // attaches the row itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_shop_card, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends BaseRecyclerAdapter<ShopCardBean>.RecyclerViewHolder {

        @InjectView(R.id.iv_card)
        ImageView mIvCard;
        @InjectView(R.id.tv_card_name)
        TextView mTvCardName;
        @InjectView(R.id.iv_hot)
        ImageView mIvHot;
        @InjectView(R.id.tv_small_program)
        TextView mTvSmallProgram;
        @InjectView(R.id.tv_card_brief)
        TextView mTvCardBrief;
        @InjectView(R.id.tv_price)
        TextView mTvPrice;
        @InjectView(R.id.tv_orig_price)
        TextView mTvOrigPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Injection has to run here, before bind touches any field, or the fields are still
            // null.
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(ShopCardBean data, int position) {
            // The bean's image path is appended to a fixed base address. String concatenation
            // turns a null image into the text "null".
            Glide.with(context).load("http://files.example/" + data.getImage()).into(mIvCard);
            mTvCardName.setText(data.getName());
            mTvCardBrief.setText(data.getTitle());
            // The price is the currency sign followed by the value's default string form, with no
            // rounding. For example, a price of 9.9 shows as the sign followed by 9.9, unlike the
            // history list, which rounds to two decimals.
            String priceString = "\uffe5" + data.getPrice();
            mTvPrice.setText(priceString);
            String origPriceString = "\uffe5" + data.getMarked_price();
            mTvOrigPrice.setText(origPriceString);
            // Strike-through is added to the paint's existing flags. It runs on
            // every bind, so reused rows keep it.
            mTvOrigPrice.getPaint().setFlags(mTvOrigPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Both branches set visibility, because a reused row may still show the icon from a
            // hot card.
            if (data.isIs_hot()) {
                mIvHot.setVisibility(View.VISIBLE);
            } else {
                mIvHot.setVisibility(View.GONE);
            }
            // getSource() must be the exact name of a SOURCE constant to match. Any other string
            // or null leaves source null, so no badge is shown.
            ShopCardBean.SOURCE source = null;
            try {
                source = ShopCardBean.SOURCE.valueOf(data.getSource());
            } catch (IllegalArgumentException | NullPointerException e) {
                source = null;
            }
            // Only WX_MINIAPP shows the badge. Every other constant, and an unmatched source,
            // hides it.
            if (source == ShopCardBean.SOURCE.WX_MINIAPP) {
                mTvSmallProgram.setVisibility(View.VISIBLE);
            } else {
                mTvSmallProgram.setVisibility(View.GONE);
            }
        }
    }
}
