/*
 * Renders coupon cards in a RecyclerView, each inflated from layout_card_list and filled from one
 * CouponsBean plus the shared patient's name and avatar. setCoupons only stores the list, while
 * setPatient stores the patient and redraws every row, so calling setCoupons before setPatient
 * shows both. A non-negative daily-reuse value selects the discount-card style with expiry date
 * and a value shown by coupon type; a negative one selects the plain card. Row clicks go through
 * ItemClickListener to the optional OnItemClickListener.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.prilerix.framework_model.patient.chat.DecimalUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CouponCardAdapter extends RecyclerView.Adapter<CouponCardAdapter.CardViewHolder> {

    /**
     * Used to inflate rows, read string resources and load avatars.
     */
    private Context context;

    private List<CouponsBean> coupons;

    private EhPatient patient;

    /**
     * Package-private so ItemClickListener can read it when a row is clicked.
     */
    OnItemClickListener itemClickListener;

    public CouponCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(CouponCardAdapter.CardViewHolder holder, int position) {
        // The element is read as a CouponsModel, which compiles only because CouponsBean is
        // assignable to that type.
        CouponsModel model = coupons.get(position);
        // Without a patient the name and icon views are not touched.
        if (patient != null) {
            bindPatientInfo(patient, holder);
        }
        // Zero counts as the discount style; for example -1 takes the plain branch, which hides
        // the date, value, unit and type views.
        if (model.getDaily_reuse() >= 0) {
            holder.cardLayout.setBackgroundResource(R.drawable.preferential_card_bg);
            holder.cardData.setVisibility(View.VISIBLE);
            // The expiry date is inserted into the coupon_card_expire_date format string.
            holder.cardData.setText(String.format(context.getResources().getString(R.string.coupon_card_expire_date), model.getExpire_date()));
            // A null or empty name falls back to a fixed default title; any other name is trimmed.
            if (TextUtils.isEmpty(model.getName())) {
                holder.cardName.setText("心电图金卡");
            } else {
                holder.cardName.setText(model.getName().trim());
            }
            holder.couponContent.setVisibility(View.VISIBLE);
            holder.couponUnit.setVisibility(View.VISIBLE);
            holder.remainTimes.setVisibility(View.VISIBLE);
            // Only this branch changes the charge view; the plain branch leaves its visibility as
            // it is.
            holder.charge.setVisibility(View.GONE);

            // Types are matched exactly and case-sensitively; a type string other than the three
            // below sets none of the value, unit or type texts.
            if ("RATE".equals(model.getCoupon_type())) {
                //折扣类
                holder.couponContent.setText(DecimalUtils.formatDecimal(model.getRate() * 10.0));
                holder.couponUnit.setText("折");
                holder.remainTimes.setText(context.getResources().getString(R.string.coupon_card_type_rate));
            } else if ("CASH".equals(model.getCoupon_type())) {
                //现金类
                holder.couponContent.setText(DecimalUtils.formatDecimal(Double.valueOf(model.getValue()).doubleValue()));
                holder.couponUnit.setText("元");
                holder.remainTimes.setText(context.getResources().getString(R.string.coupon_card_type_cash));
            } else if ("TIME".equals(model.getCoupon_type())) {
                //次数类
                holder.couponContent.setText(model.getTimes() + "");
                holder.couponUnit.setText("次");
                holder.remainTimes.setText(context.getResources().getString(R.string.coupon_card_type_num));
            }

        } else {
            holder.cardLayout.setBackgroundResource(R.drawable.card_ordinary);
            holder.cardData.setVisibility(View.GONE);
            holder.couponContent.setVisibility(View.GONE);
            holder.couponUnit.setVisibility(View.GONE);
            holder.remainTimes.setVisibility(View.GONE);
            holder.cardName.setText(model.getName());
        }
        // The click handler is attached only if a listener was set before this row was bound.
        if (itemClickListener != null) {
            // The position is captured now and reported as is when the row is later clicked.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_card_list, parent, false);
        return new CardViewHolder(view);
    }

    private void bindPatientInfo(EhPatient patient, CardViewHolder holder) {
        // A name must be present; with a null or empty name neither the name nor the avatar is
        // set.
        if (patient != null && patient.getBean() != null && !TextUtils.isEmpty(patient.getBean().getName())) {
            EhPatientDetail mUser = patient.getBean();
            holder.userName.setText(patient.getBean().getName());
            AvatarLoader.loadPatientAvatar(mUser, context, holder.userIcon);
        }
    }

    /**
     * Does not refresh; the rows update on the next notifyDataSetChanged, for example from
     * setPatient.
     */
    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setPatient(EhPatient patient) {
        this.patient = patient;
        // Every row shows the patient, so all rows are redrawn.
        this.notifyDataSetChanged();
    }

    /**
     * Receives the clicked row view and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up each row view by id once, so binding only sets values.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardLayout;
        LinearLayout userIconLayout;
        RoundedImageView userIcon;
        ImageView appIcon;
        TextView userName;
        //卡名
        TextView cardName;
        //卡期限
        TextView cardData;
        //优惠额度
        TextView couponContent;
        //优惠单位
        TextView couponUnit;
        /**
         * In the discount style this shows the coupon-type label text.
         */
        TextView remainTimes;
        TextView charge;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardLayout = (RelativeLayout) itemView.findViewById(R.id.cv_card);
            userIconLayout = (LinearLayout) itemView.findViewById(R.id.ll_user_icon);
            userIcon = (RoundedImageView) itemView.findViewById(R.id.civ_user_icon);
            appIcon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            cardName = (TextView) itemView.findViewById(R.id.tv_card_name);
            cardData = (TextView) itemView.findViewById(R.id.tv_card_data);
            couponContent = (TextView) itemView.findViewById(R.id.tv_card_coupon_content);
            couponUnit = (TextView) itemView.findViewById(R.id.tv_card_coupon_unit);
            remainTimes = (TextView) itemView.findViewById(R.id.tv_remain_times);
            charge = (TextView) itemView.findViewById(R.id.tv_charge);
        }
    }

}
