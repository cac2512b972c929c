/*
 * Recycler adapter for purchased orders, showing a product image, a redeem code with a copy
 * button, and the code's expiry. createViewHolder inflates item_shop_order into a MyViewHolder
 * that injects its views. bind fills them from a ShopOrderBean and sets a click listener that
 * copies the shown code to the clipboard and shows a toast through the hosting activity. Every
 * view is written on each bind, so reused rows never keep another order's data.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

public class ShopOrderListAdapter extends BaseRecyclerAdapter<ShopOrderBean> {

    public ShopOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter<ShopOrderBean>.RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_shop_order, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends BaseRecyclerAdapter<ShopOrderBean>.RecyclerViewHolder {

        @InjectView(R.id.riv_icon)
        ImageView mRivIcon;
        @InjectView(R.id.tv_redeem_code)
        TextView mTvRedeemCode;
        @InjectView(R.id.iv_redeem_copy)
        ImageView mIvRedeemCopy;
        @InjectView(R.id.tv_expriced_date)
        TextView mTvExpricedDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(final ShopOrderBean data, int position) {
            ShopCardBean product = data.getProduct();
            // With a null product a null model is loaded, which drops the reused row's image.
            if (product != null) {
                // The product's image path is appended to a fixed base address, as in the card
                // list.
                Glide.with(context).load("http://files.example/" + product.getImage()).into(mRivIcon);
            } else {
                Glide.with(context).load((String) null).into(mRivIcon);
            }
            String code = data.getCode();
            // A null or empty code is set as "". The copy button then does nothing, because the
            // text it reads is empty.
            if (TextUtils.isEmpty(code)) {
                code = "";
            }
            mTvRedeemCode.setText(code);
            String expriceDate = data.getExpire_date();
            // An expiry value X becomes the fixed prefix, two spaces, then X. A null or empty
            // value clears the line instead.
            if (!TextUtils.isEmpty(expriceDate)) {
                expriceDate = "兑换码有效期  " + expriceDate;
            } else {
                expriceDate = "";
            }
            mTvExpricedDate.setText(expriceDate);
            // Each bind replaces the previous listener. The listener reads the code from the text
            // view at click time rather than from data, so it copies whatever the row shows then,
            // with surrounding spaces trimmed.
            mIvRedeemCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String redeemCode = mTvRedeemCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(redeemCode)) {
                        // context must be an EhcapBaseActivity, or the cast for the toast below
                        // throws.
                        DensityUtils.copyToClipboard(context, redeemCode);
                        ((EhcapBaseActivity) context).showToastMessage("复制成功");
                    }
                }
            });
        }

    }
}
