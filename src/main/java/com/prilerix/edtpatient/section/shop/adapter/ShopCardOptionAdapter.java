/*
 * List adapter for product SKU options, drawing one option at a time as selected. The base
 * ItemListAdapter asks createView for a holder. The holder inflates item_card_option and injects
 * its views, and bind writes price and name and then picks the selected or plain styling by
 * comparing its position with selectedPosition. setSelectedPosition stores the index and asks
 * every row to rebind.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.adapter.ItemListAdapter;
import com.prilerix.framework_common.bean.patient.shop.ShopProdSkusBean;
import com.dalrelio.patient.R;

public class ShopCardOptionAdapter extends ItemListAdapter<ShopProdSkusBean> {

    /**
     * Starts at 0, so the first option looks selected before any call to setSelectedPosition. An
     * index outside the list marks no row.
     */
    private int selectedPosition;

    public ShopCardOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createView() {
        return new MyViewHolder();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The refresh makes the previously selected row drop its highlight and the new one take
        // it.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends BaseViewHolder<ShopProdSkusBean> {

        @InjectView(com.prilerix.edtpatient.R.id.tv_price)
        TextView mTvPrice;
        @InjectView(R.id.tv_content)
        TextView mTvContent;

        /**
         * Kept so bind can change the whole row's background, not only the two text views.
         */
        View itemView;

        @Override
        public View createView() {
            itemView = View.inflate(context, com.prilerix.edtpatient.R.layout.item_card_option, null);
            ButterKnife.inject(this, itemView);
            return itemView;
        }

        @Override
        public void bind(ShopProdSkusBean data, int position) {
            mTvPrice.setText("\uffe5" + data.getPrice());
            mTvContent.setText(data.getName());
            // Both branches set the background and both text colours, so a row leaving the
            // selected state loses all three changes.
            if (selectedPosition == position) {
                itemView.setBackgroundResource(com.prilerix.edtpatient.R.drawable.bg_btn_blue_light);
                mTvPrice.setTextColor(context.getResources().getColor(com.prilerix.edtpatient.R.color.white));
                mTvContent.setTextColor(context.getResources().getColor(com.prilerix.edtpatient.R.color.white));
            } else {
                itemView.setBackgroundResource(com.prilerix.edtpatient.R.drawable.bg_btn_gray);
                mTvPrice.setTextColor(context.getResources().getColor(com.prilerix.edtpatient.R.color.black_light));
                mTvContent.setTextColor(context.getResources().getColor(com.prilerix.edtpatient.R.color.gray_dark));
            }
        }
    }
}
