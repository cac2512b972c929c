/*
 * Renders family associations in a RecyclerView. createViewHolder inflates one row and styles it
 * by listMode. MyViewHolder.bind then fills the row from a FamilyItemBean with the user's name,
 * phone and avatar, the update date and the relation text, and adds a status label outside mode 1.
 * A CREATED status makes that label clickable through AssociateClickListener. listMode is fixed at
 * construction and read by both steps.
 */
package com.prilerix.edtpatient.section.family.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.base.UserPhoneBean;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.util.AvatarLoader;
import com.prilerix.framework_common.util.DateUtils;
import com.prilerix.framework_common.util.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;

public class FamilyIndexAdapter extends BaseRecyclerAdapter<FamilyItemBean> {
    /**
     * A value of 1 selects inset rounded cards with no status label. Any other value, including
     * the default 0 from the one-argument constructor, gives white rows that show the status.
     */
    private int listMode;
    public FamilyIndexAdapter(Context context) {
        super(context);
    }

    public FamilyIndexAdapter(Context context, int listMode) {
        super(context);
        this.listMode = listMode;
    }

    @Override
    public BaseRecyclerAdapter<FamilyItemBean>.RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_family_index, parent, false);
        // In mode 1 the row becomes a rounded card inset 25dp on the left and 12dp on the right.
        // The layout params exist because the row was inflated against parent.
        if (listMode == 1) {
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_14_white_gray));
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(DensityUtils.dp2px(context, 25.0F), 0, DensityUtils.dp2px(context, 12.0F), 0);
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseRecyclerAdapter<FamilyItemBean>.RecyclerViewHolder {
        @InjectView(R.id.riv_icon)
        RoundedImageView mRivIcon;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_associate)
        TextView mTvAssociate;
        @InjectView(R.id.tv_phone)
        TextView mTvPhone;
        @InjectView(R.id.tv_date)
        TextView mTvDate;
        @InjectView(R.id.tv_status)
        TextView mTvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        /**
         * Holders are reused for other beans, so every view is written on each call and every
         * branch sets a value.
         */
        @Override
        public void bind(FamilyItemBean bean, int position) {
            // Blank defaults come first, so a value the bean lacks shows empty rather than the
            // previous row's value. The avatar falls back to R.drawable.icon.
            mTvName.setText("");
            mTvPhone.setText("");
            mRivIcon.setImageResource(R.drawable.icon);
            mTvDate.setText("");
            mTvAssociate.setText("");
            mTvStatus.setText("");

            UserPhoneBean userPhoneBean = bean.getUser();
            if (userPhoneBean != null) {
                if (!TextUtils.isEmpty(userPhoneBean.getName())) {
                    mTvName.setText(userPhoneBean.getName());
                }
                if (!TextUtils.isEmpty(userPhoneBean.getPhone())) {
                    mTvPhone.setText(userPhoneBean.getPhone());
                }

                AvatarLoader.loadAvatar(FamilyIndexAdapter.this.context, mRivIcon, userPhoneBean.getSex(), userPhoneBean.getImage() + "", userPhoneBean.getHuid());

            }
            if (!TextUtils.isEmpty(bean.getUpdate_time())) {
                String dateTime= null;
                try {
                    // Converts update_time between a date-only pattern and a full date-time
                    // pattern. On a ParseException dateTime stays null, and the date is left
                    // blank.
                    dateTime = DateUtils.convertDatePattern(bean.getUpdate_time(),"yyyy-MM-dd","yyyy-MM-dd HH:mm:ss");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(dateTime)){
                    mTvDate.setText(dateTime);
                }

            }
            String relationString = null;
            try {
                // valueOf needs the exact constant name. An unknown name throws
                // IllegalArgumentException and a null one throws NullPointerException; both are
                // caught, so the relation stays blank.
                relationString = FamilyItemBean.RELATION.valueOf(bean.getRelation_type()).getContent();
            } catch (IllegalArgumentException | NullPointerException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(relationString)) {
                mTvAssociate.setText(relationString);
            }

            if (listMode != 1) {
                mTvStatus.setVisibility(View.VISIBLE);

                String statusString = null;
                try {
                    statusString = FamilyItemBean.STATUS.valueOf(bean.getStatus()).getContent();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(statusString)) {
                    mTvStatus.setText(statusString);
                }

                // Only CREATED gets the blue badge, white text and a listener that opens the
                // association screen. Every other status gets gray text and a cleared listener, so
                // a recycled row keeps no earlier handler.
                if (FamilyItemBean.STATUS.CREATED.name().equals(bean.getStatus())) {
                    mTvStatus.setBackground(FamilyIndexAdapter.this.context.getResources().getDrawable(R.drawable.shape_solid_cir_10_blue));
                    mTvStatus.setTextColor(FamilyIndexAdapter.this.context.getResources().getColor(R.color.white));
                    mTvStatus.setOnClickListener(new AssociateClickListener(this,bean));

                }else {
                    mTvStatus.setBackground(null);
                    mTvStatus.setTextColor(FamilyIndexAdapter.this.context.getResources().getColor(R.color.gray_dark));
                    mTvStatus.setOnClickListener(null);
                }

            } else {
                // INVISIBLE still takes layout space, unlike GONE.
                mTvStatus.setVisibility(View.INVISIBLE);
            }


        }

    }

}
