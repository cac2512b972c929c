/*
 * Fills the rows of a doctor list from DoctorBean items: name, skill line, department, hospital,
 * title, avatar, the chat and VIP service badges with their prices, and a follow marker. A tap on
 * a row opens the doctor's detail screen. getView reuses a recycled row and its holder when it
 * gets one; otherwise it inflates item_doctor and keeps the holder in the view's tag.
 * markOpenServices sets the service flags on the bean itself before the badges read them, so the
 * flags stay on the shared beans for later binds. setDoctors swaps the list and asks the list view
 * to redraw.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.ServiceModel;
import com.prilerix.framework_common.util.NumberFormatter;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DoctorAdapter extends BaseAdapter {
    /**
     * The caller's list is kept, not copied. Changes to it appear after notifyDataSetChanged, and
     * getCount needs it to be non-null.
     */
    private List<DoctorBean> doctors;
    private boolean compact;

    public DoctorAdapter(List<DoctorBean> doctors, boolean compact) {
        this.doctors = doctors;
        this.compact = compact;
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries in its tag the holder made when it was inflated, so each
        // row's views are looked up only once.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_doctor, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DoctorBean doctor = doctors.get(position);
        viewHolder.mTvItemDoctorName.setText(doctor.getName());

        // isEmpty treats null and "" alike. Both show the placeholder after the prefix.
        if (TextUtils.isEmpty(doctor.getSkill())) {
            viewHolder.mTvItemDoctorDesp.setText("擅长：暂无");
        } else {
            viewHolder.mTvItemDoctorDesp.setText("擅长：" + doctor.getSkill());
        }
        viewHolder.mTvItemDoctorDepartment.setText((doctor.getDept_name()));
        viewHolder.mTvItemDoctorHosp.setText((doctor.getHosp_name()));
        try {
            viewHolder.mTvItemDoctorTitle.setText((doctor.getTitle_t()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        AvatarLoader.loadDoctorAvatar(doctor, parent.getContext(),
                viewHolder.mIvDoctorItemIcon);

        // This must run before the two flag checks below. It is what turns isOpenChat and
        // isOpenVChat true from the service list, and it writes the price texts those checks make
        // visible.
        markOpenServices(doctor, viewHolder);
        // Each branch sets the image, the text and the price visibility, so a recycled row keeps
        // none of these from the doctor it showed before.
        if (doctor.isOpenChat()) {
            viewHolder.mIvChatLable.setImageResource(R.drawable.inquiry_blue);
            viewHolder.mTvChatType.setText(R.string.chat_nomal);
            viewHolder.mTvChatPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvChatLable.setImageResource(R.drawable.inquiry_display_gray);
            viewHolder.mTvChatType.setText(R.string.chat_close);
            viewHolder.mTvChatPrice.setVisibility(View.GONE);
        }
        if (doctor.isOpenVChat()) {
            viewHolder.mIvVipLable.setImageResource(R.drawable.vip_blue);
            viewHolder.mTvVipType.setText(R.string.chat_vip);
            viewHolder.mTvVipPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvVipLable.setImageResource(R.drawable.vip_gray);
            viewHolder.mTvVipType.setText(R.string.chat_close);
            viewHolder.mTvVipPrice.setVisibility(View.GONE);
        }
        // GONE rather than INVISIBLE, so the marker takes no space in the row when the doctor is
        // not followed.
        viewHolder.mTvFollow.setVisibility(doctor.isFollow() ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a tap opens the doctor the row shows now.
        convertView.setOnClickListener(v -> DoctorDetailNewActivity.launch(parent.getContext(), doctor.getHuid()));
        return convertView;
    }

    /**
     * Sets the chat and VIP flags on the bean from its enabled CHAT and VCHAT services, and their
     * prices on the row as the doctor's detail shows them. It only ever sets the flags to true, so
     * a flag that is already true stays true. A null or empty service list leaves both flags as
     * they are.
     */
    private void markOpenServices(DoctorBean doctor, ViewHolder viewHolder) {
        List<ServiceModel> services = doctor.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        for (ServiceModel model :
                services) {
            // Each entry is checked against both types, and only enabled entries count. For
            // example, [CHAT enabled, VCHAT disabled] sets only the chat flag and the chat price.
            // If several enabled entries share a type, the last one's price is the one left on the
            // row.
            if (TextUtils.equals(model.getService_type(), "VCHAT") && model.isEnable()) {
                doctor.setOpenVChat(true);
                viewHolder.mTvVipPrice.setText(NumberFormatter.formatNumber(Double.valueOf(model.getPrice())) + "元/24小时");
            }
            if (TextUtils.equals(model.getService_type(), "CHAT") && model.isEnable()) {
                doctor.setOpenChat(true);
                viewHolder.mTvChatPrice.setText(NumberFormatter.formatNumber(Double.valueOf(model.getPrice())) + "元/24小时");
            }
        }
    }

    /**
     * Holds the views of one row. ButterKnife.inject fills them through the injector class when
     * the holder is constructed. The class is static, so a holder keeps no reference to the
     * adapter.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_stick_header)
        TextView mTvStickHeader;
        @InjectView(R.id.ll_stick_header)
        LinearLayout mLlStickHeader;
        @InjectView(R.id.iv_doctor_item_icon)
        RoundedImageView mIvDoctorItemIcon;
        @InjectView(R.id.tv_item_doctor_name)
        TextView mTvItemDoctorName;
        @InjectView(R.id.tv_item_doctor_department)
        TextView mTvItemDoctorDepartment;
        @InjectView(R.id.tv_item_doctor_title)
        TextView mTvItemDoctorTitle;
        @InjectView(R.id.tv_item_doctor_hosp)
        TextView mTvItemDoctorHosp;
        @InjectView(R.id.rl_p_quiz_icon)
        LinearLayout mRlPQuizIcon;
        @InjectView(R.id.tv_item_doctor_desp)
        TextView mTvItemDoctorDesp;
        @InjectView(R.id.iv_chat_lable)
        ImageView mIvChatLable;
        @InjectView(R.id.tv_chat_type)
        TextView mTvChatType;
        @InjectView(R.id.tv_chat_price)
        TextView mTvChatPrice;
        @InjectView(R.id.iv_vip_lable)
        ImageView mIvVipLable;
        @InjectView(R.id.tv_vip_type)
        TextView mTvVipType;
        @InjectView(R.id.tv_vip_price)
        TextView mTvVipPrice;
        @InjectView(R.id.tv_follow)
        TextView mTvFollow;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Replaces the list rather than copying it, then calls notifyDataSetChanged so the list view
     * binds every visible row again.
     */
    public void setDoctors(List<DoctorBean> doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }
}
