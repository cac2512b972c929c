package com.prilerix.edtpatient.section.chat.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.ChatStatusEnum;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Row adapter for personal consult chats. Each row shows the doctor, the hospital and department,
 * the last activity date and an unread marker.
 */
public class PersonConsultAdapter extends BaseAdapter {
    private List<PatientsConsultChatModel> models;
    private OnChangeListener listener;

    public SimpleDateFormat dateFormat;

    public interface OnChangeListener {
    }

    /**
     * The app component's inject call assigns dateFormat here, so it is set before any getView
     * call.
     */
    public PersonConsultAdapter() {
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

    private int selectedPosition = -1;

    public void setModels(List<PatientsConsultChatModel> models) {
        this.models = models;

        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so setModels(null) is allowed.
        if (models == null || models.isEmpty()) {
            return 0;
        }
        return models.size();
    }

    @Override
    public PatientsConsultChatModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(parent.getContext(), R.layout.item_person_consult, null);

        if (null != convertView) {
            view = convertView;
        }

        RelativeLayout rl_rect = (RelativeLayout) view.findViewById(R.id.rl_item_quiz_rect);
        TextView tv_name = (TextView) view.findViewById(R.id.item_quiz_p_name);
        TextView item_quiz_p_des = (TextView) view.findViewById(R.id.item_quiz_p_des);
        TextView tv_date = (TextView) view.findViewById(R.id.item_quiz_p_date);
        TextView tv_time = (TextView) view.findViewById(R.id.item_quiz_p_time);
        TextView tv_titles = (TextView) view.findViewById(R.id.item_quiz_titles);
        TextView tv_going = (TextView) view.findViewById(R.id.item_quiz_status_going);
        RoundedImageView riv_icon = (RoundedImageView) view.findViewById(R.id.iv_p_quiz_icon);
        tv_name.setTextColor(Color.parseColor("#323232"));
        item_quiz_p_des.setTextColor(Color.parseColor("#939393"));
        tv_date.setTextColor(Color.parseColor("#888888"));

        // getView is only asked for positions below getCount, so models is non-null here.
        PatientsConsultChatModel model = models.get(position);
        long currentTime = System.currentTimeMillis();
        PatientsConsultChatModelManage chatManage = new PatientsConsultChatModelManage(model);
        if (model.getDoctor() != null) {
            AvatarLoader.loadDoctorAvatar(model.getDoctor(), parent.getContext(), riv_icon);
            tv_name.setText(model.getDoctor().getName());
        }

        try {
            // A started chat wins over the paid step. Every branch sets both views because a
            // recycled row keeps its old visibility.
            if (chatManage.isChatStarted()) {
                tv_going.setText("进行中");
                tv_going.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.GONE);
            } else if (chatManage.isOnPaidStep()) {
                tv_going.setText("待咨询");
                tv_going.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.GONE);
            } else {
                tv_going.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
            }

            Date date_model = new Date(model.getLastTime());

            // Shows only the text before the first space, so the injected pattern must contain
            // one. With a pattern like "yyyy-MM-dd HH:mm" only the date part remains. With no
            // space, substring throws and the catch leaves the label unchanged.
            String dateTime = dateFormat.format(date_model);
            tv_date.setText(dateTime.substring(0, dateTime.indexOf(" ")));

            // With no doctor this throws, and the catch skips the same-day check below.
            tv_titles.setText(model.getDoctor().getTitle_t());

            Date date = new Date(currentTime);
            // Compares calendar year, month and day in the default time zone. Any time on the
            // current day shows the today label instead of the date.
            if (date_model.getYear() == date.getYear() && date_model.getMonth() == date.getMonth()
                    && date_model.getDate() == date.getDate()) {
                tv_date.setText("今天");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No last message time: fall back to the creation time of the last flow
        if (model.getLastTime() == 0) {
            // This runs after the block above, so it replaces the label, which for 0 shows the
            // epoch day.
            try {
                Log.e("test", "last time == 0");
                String create_time = model.getLast_flow().getCreate_time();
                // create_time must match the injected pattern. A parse failure or a missing last
                // flow is caught and leaves the epoch date in place.
                Date create = dateFormat.parse(create_time);

                tv_date.setText(create_time.substring(0, create_time.indexOf(" ")));

                Date date = new Date(currentTime);
                if (create.getYear() == date.getYear() && create.getMonth() == date.getMonth()
                        && create.getDate() == date.getDate()) {
                    tv_date.setText("今天");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Only a positive count shows the marker. Both branches set visibility for recycled
            // rows.
            if (model.getUnreadMsgCount() > 0) {
                rl_rect.setVisibility(View.VISIBLE);
                Log.e("test", "set vis");
            } else {
                Log.e("test", "set go");
                rl_rect.setVisibility(View.GONE);
            }

            if (model.getDoctor() != null) {
                String hosp_name = model.getDoctor().getHosp_name();
                String dept_name = model.getDoctor().getDept_name();

                // Null or empty names become "" so "null" never appears. The two parts are joined
                // by two tabs.
                hosp_name = TextUtils.isEmpty(hosp_name) ? "" : hosp_name;
                dept_name = TextUtils.isEmpty(dept_name) ? "" : dept_name;
                String hosp_dept = hosp_name + "\t\t" + dept_name;
                item_quiz_p_des.setText(hosp_dept);
            }

            // For PAID status this prompt replaces the hospital and department line.
            if (chatManage.getStatusEnum() == ChatStatusEnum.PAID) {
                item_quiz_p_des.setText("对话已支付请发起咨询");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }


}
