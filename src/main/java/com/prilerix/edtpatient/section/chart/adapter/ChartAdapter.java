/*
 * Renders a list of ECG statistic series as rows that show a name, a count and a share of the
 * total. The row at position 0 is a summary: it is disabled, gets the blue marker and stores its
 * total on the adapter. Later rows divide their own total by that stored value to get a
 * percentage. setSelectedPosition highlights one row grey, and setType changes the count suffix
 * and, for type 1, hides percentages altogether.
 */
package com.prilerix.edtpatient.section.chart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.adapter.ItemListAdapter;
import com.prilerix.framework_common.bean.ecg.EcgStatSeriesBean;
import com.prilerix.framework_common.util.NumberFormatter;

public class ChartAdapter extends ItemListAdapter<EcgStatSeriesBean>
{
    /**
     * -1 means no row is highlighted, since no bind position equals it.
     */
    private int selectedPosition;
    /**
     * Copied from the series at position 0 when that row binds, and rows bound before that see 0,
     * which hides their percentage.
     */
    private int total;
    /**
     * Chooses between two fixed count suffixes; the value 1 also hides the percentage column.
     */
    private int type;
    
    public ChartAdapter(final Context context) {
        super(context);
        this.selectedPosition = -1;
    }
    
    @Override
    public BaseViewHolder createView() {
        return new ViewHolder();
    }
    
    public void setSelectedPosition(final int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row so the old highlight is cleared and the new one applied.
        this.notifyDataSetChanged();
    }
    
    public void setType(final int type) {
        this.type = type;
    }
    
    public class ViewHolder extends BaseViewHolder<EcgStatSeriesBean>
    {
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_num)
        TextView mTvNum;
        @InjectView(R.id.tv_percent)
        TextView mTvPercent;

        @Override
        public View createView() {
            final View view = View.inflate(ChartAdapter.this.context, R.layout.item_chart_list, null);
            ButterKnife.inject(this, view);
            return view;
        }
        
        @Override
        public void bind(EcgStatSeriesBean data, int position) {
            Drawable drawable;
            if (position == 0) {
                drawable = ChartAdapter.this.context.getResources().getDrawable(R.drawable.bg_tv_cir_blue);
                // The summary row is disabled, and other rows are set enabled explicitly so their
                // state does not depend on an earlier bind.
                this.getItemView().setEnabled(false);
                ChartAdapter.this.total = data.getTotal();
            }else {
                drawable = ChartAdapter.this.context.getResources().getDrawable(R.drawable.bg_tv_cir_yellow);
                this.getItemView().setEnabled(true);
            }
            if (position == ChartAdapter.this.selectedPosition) {
                this.getItemView().setBackgroundColor(ChartAdapter.this.context.getResources().getColor(R.color.gray));
            }else {
                this.getItemView().setBackgroundColor(Color.TRANSPARENT);
            }
            this.mTvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // TextUtils.isEmpty treats null and "" alike, so either falls back to a fixed
            // placeholder label.
            this.mTvName.setText(TextUtils.isEmpty(data.getName()) ? "\u672a\u4e0a\u4f20\u5fc3\u7535\u56fe" : data.getName());
            this.mTvNum.setText(new StringBuilder().append(data.getTotal()).append((ChartAdapter.this.type == 1) ? "\u6b21" : "\u4eba").toString());
            // For example, with a summary total of 40, a row of 10 shows formatNumber(25.0)
            // followed by "%". A total of 0 hides the percentage, so no division by zero is shown.
            final boolean isPercentGone = ChartAdapter.this.total == 0 || position == 0;
            if (isPercentGone) {
                this.mTvPercent.setVisibility(View.GONE);
            }else {
                this.mTvPercent.setVisibility(View.VISIBLE);
                final String percent = NumberFormatter.formatNumber(data.getTotal() / (double) ChartAdapter.this.total * 100.0) + "%";
                this.mTvPercent.setText(percent);
            }
            // Type 1 overrides the branch above and always hides the percentage, even when the
            // stored total is non-zero.
            if (ChartAdapter.this.type != 1) {
                return;
            }
            this.mTvPercent.setVisibility(View.GONE);
        }
    }
}
