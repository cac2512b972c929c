/*
 * Turns a list of CouponsBean into coupon rows for a ListView and leaves the reaction to a click
 * to subclasses through onItemClick. getView reuses rows through ViewHolder and fills in the
 * amount, minimum spend, name, type, period and a background chosen by the coupon's color. It then
 * applies the selection mark, the gray unusable look and the stamps, as decided by flags the
 * owning fragment sets. source decides which host activity the selected coupon id is read from. A
 * selected row posts its CouponItem over EventBus each time it is drawn.
 */
package com.prilerix.edtpatient.section.coupons;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.pay_override.PaySelectActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.DecoratorTypeEnum;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class CouponsListAdapter extends BaseAdapter {
    /**
     * Kept as the caller's own list, not a copy; it is null until setCoupons, and getCount then
     * reports 0.
     */
    private List<CouponsBean> coupons;
    private boolean selectable = true;
    private boolean dimmed = false;
    /**
     * Defaults to false; when true, getView grays every row and hides its selection mark.
     */
    private boolean unusable;

    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }

    public void setUnusable(boolean b) {
        this.unusable = b;
    }

    public void setSelectable(boolean b) {
        this.selectable = b;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }


    static class ViewHolder {
        @InjectView(R.id.tv_coupons_value)
        TextView tvCouponsValue;
        @InjectView(R.id.tv_coupons_criteria)
        TextView tvCouponsCriteria;
        @InjectView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @InjectView(R.id.tv_coupons_area)
        TextView tvCouponsArea;
        @InjectView(R.id.tv_coupons_time)
        TextView tvCouponsTime;
        @InjectView(R.id.iv_coupons_disable)
        ImageView ivCouponsDisable;
        @InjectView(R.id.fl_coupon_bg)
        FrameLayout flCouponBg;
        @InjectView(R.id.iv_coupons_select)
        ImageView ivCouponsSelect;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row gets a holder stored as its tag, and a recycled row reuses that tag, so a
            // field not set below keeps the value from the coupon drawn before.
            convertView = View.inflate(parent.getContext(), R.layout.item_coupons, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CouponsBean bean = coupons.get(position);
        final CouponItem couponItem = new CouponItem(bean);
        // formatMoney runs outside any try, so a null or non-numeric value or criteria throws
        // here.
        viewHolder.tvCouponsValue.setText("￥" + formatMoney(bean.getValue()));
        viewHolder.tvCouponsCriteria.setText("满" + formatMoney(bean.getCriteria()) + "元可用");
        viewHolder.tvCouponsArea.setText(couponItem.getName());
        viewHolder.tvCouponType.setText(couponItem.getTypeLabel());
        // A color other than these four leaves the background as it is.
        if ("52bde7".equals(couponItem.getColor())) {
            viewHolder.flCouponBg.setBackgroundResource(R.drawable.coupon_service_consulting);
        } else if ("6699ff".equals(couponItem.getColor())) {
            viewHolder.flCouponBg.setBackgroundResource(R.drawable.coupon_general);
        } else if ("ffbf05".equals(couponItem.getColor())) {
            viewHolder.flCouponBg.setBackgroundResource(R.drawable.coupon_service_ecg);
        } else if ("53d4b8".equals(couponItem.getColor())) {
            viewHolder.flCouponBg.setBackgroundResource(R.drawable.coupon_service_green);
        }
        try {
            // A create_time shorter than ten characters, or a color that parseColor rejects,
            // throws and skips the rest of this block, leaving the period or the type color unset.
            String startTime = bean.getCreate_time().substring(0, 10);
            viewHolder.tvCouponsTime.setText(startTime + " - " + bean.getExpire_date());
            viewHolder.tvCouponType.setBackgroundColor(Color.parseColor("#" + couponItem.getColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            boolean selected = false;
            // source stays 0 until setSource is called, so the host is cast to MyCouponsActivity;
            // a failed cast lands in the catch and leaves the mark unchanged.
            if (source == 3) {
                selected = TextUtils.equals(((PaySelectActivity) parent.getContext()).orderType.getSelectedDate(), bean.getHuid());
            } else {
                selected = TextUtils.equals(((MyCouponsActivity) parent.getContext()).orderType.getSelectedDate(), bean.getHuid());
            }
            if (selected) {
                viewHolder.ivCouponsSelect.setBackgroundResource(R.drawable.coupons_selecte_on);
                // Posted on every draw of the selected row, so scrolling it back into view posts
                // again; CouponsFragment.onEvent takes it as the current selection.
                EventBus.getDefault().post(couponItem);
            } else {
                viewHolder.ivCouponsSelect.setBackgroundResource(R.drawable.coupons_selecte_down);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (unusable) {
            if (decorator != DecoratorTypeEnum.invisible) {
                if (decorator == DecoratorTypeEnum.used) {
                    viewHolder.ivCouponsDisable.setImageResource(R.drawable.coupon_use);
                    viewHolder.ivCouponsDisable.setVisibility(View.VISIBLE);
                } else if (decorator == DecoratorTypeEnum.expired) {
                    viewHolder.ivCouponsDisable.setImageResource(R.drawable.coupon_overdue);
                    viewHolder.ivCouponsDisable.setVisibility(View.VISIBLE);
                }
            }
            // Overrides the visibility set above: the stamp is hidden only for invisible, and with
            // a null decorator it is shown with whatever image it already holds.
            viewHolder.ivCouponsDisable.setVisibility(decorator == DecoratorTypeEnum.invisible ? View.GONE : View.VISIBLE);
            viewHolder.flCouponBg.setBackgroundResource(R.drawable.coupon_service_gray);
            viewHolder.tvCouponType.setBackgroundColor(Color.parseColor("#c4c4c4"));
            viewHolder.ivCouponsSelect.setVisibility(View.GONE);
        }

        // Runs after the unusable branch, so either condition alone hides the mark.
        if (!selectable) {
            viewHolder.ivCouponsSelect.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new CouponClickListener(this, bean, couponItem));
        return convertView;
    }

    private DecoratorTypeEnum decorator;

    public void setDecorator(DecoratorTypeEnum decorator) {
        this.decorator = decorator;
    }

    @Override
    public CouponsBean getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
        this.notifyDataSetChanged();
    }

    // Cuts the amount to one decimal place and drops a trailing ".0"
    private String formatMoney(String value) {
        // Example: 12.75 becomes 12.7; 20 becomes 20.0 and then 20; 10.05 rounds down to 10.0 and
        // prints 10.
        Double money = Double.valueOf(value);
        BigDecimal bigDecimal = BigDecimal.valueOf(money);
        return bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).toString().replace(".0", "");
    }

    private int source;

    /**
     * Takes the fragment's from value; 3 makes getView read the selection from PaySelectActivity.
     */
    public void setSource(int from) {
        this.source = from;
    }

    public abstract void onItemClick(String type, CouponItem item);

}
