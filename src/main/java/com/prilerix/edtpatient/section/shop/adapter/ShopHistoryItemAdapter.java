/*
 * Recycler adapter listing past shop orders as item_shop_history rows. Each MyViewHolder injects
 * its views when it is built. bind takes the name and price from the ShopOrderBean's product, the
 * date from its create_time, and its status text. Every view is written on each bind, with empty
 * strings for missing data, so a reused row never shows an earlier order's values.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.util.NumberFormatter;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

public class ShopHistoryItemAdapter extends BaseRecyclerAdapter<ShopOrderBean> {

    public ShopHistoryItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter<ShopOrderBean>.RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_shop_history, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends BaseRecyclerAdapter<ShopOrderBean>.RecyclerViewHolder {

        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_date)
        TextView mTvDate;
        @InjectView(R.id.tv_price)
        TextView mTvPrice;
        @InjectView(R.id.tv_status)
        TextView mTvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(ShopOrderBean data, int position) {
            ShopCardBean product = data.getProduct();
            // With a null product, name and price are cleared.
            if (product != null) {
                mTvName.setText(product.getName());
                // Unlike the card list, the price goes through NumberFormatter.roundToTwoDecimals
                // before the currency sign is prepended.
                String priceString = "\uffe5" + NumberFormatter.roundToTwoDecimals(product.getPrice());
                mTvPrice.setText(priceString);
            } else {
                mTvName.setText("");
                mTvPrice.setText("");
            }
            String payedTime = "";
            // The date view is cleared when create_time is empty.
            if (!TextUtils.isEmpty(data.getCreate_time())) {
                payedTime = data.getCreate_time();
            }
            mTvDate.setText(payedTime);
            // The status text is set as returned, with no empty check, unlike name, price and
            // date.
            String status = data.getStatusContent();
            mTvStatus.setText(status);
        }
    }
}
