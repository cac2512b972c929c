/*
 * Shows a list of strings, each in a TextView built in code instead of inflated: full width, 50dp
 * tall, 16sp text, 20dp side padding, centered, in the black_light color. TextViewHolder.bind puts
 * each string into its row.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.util.DensityUtils;

public class TextItemAdapter extends BaseRecyclerAdapter<String> {

    public TextItemAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        TextView textView = new TextView(context);
        // dip2px converts dp to pixels for the device, so the row height and padding scale with
        // screen density.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 50.f)));
        textView.setTextSize(16.f);
        textView.setPadding(DensityUtils.dip2px(context, 20.f), 0, DensityUtils.dip2px(context, 20.f), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.black_light));
        return new TextViewHolder(textView);
    }

    public class TextViewHolder extends RecyclerViewHolder{
        public TextViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * itemView is always the TextView made in createViewHolder, so the cast holds.
         */
        @Override
        public void bind(String data, int position) {
            ((TextView) itemView).setText(data);
        }
    }
}
