/*
 * Supplies rows to an AdapterView for a list of team consultation chats. setModels swaps in the
 * list and triggers a redraw, and getView fills one row per chat: the team icon and name, a
 * started-or-waiting indicator, the last activity date or a today label, the team leader and an
 * unread badge. The dateFormat field is set by the app component's injection in the constructor.
 * It both formats the last message time and parses the last flow's creation time, so it must be
 * set before any row is drawn.
 */
package com.prilerix.edtpatient.section.chat.adapter;

import android.graphics.Color;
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeamConsultAdapter extends BaseAdapter {
    private List<PatientsConsultChatModel> models;
    private OnChangeListener listener;

    public SimpleDateFormat dateFormat;

    /**
     * This injection is what sets dateFormat; getView uses it without a null check.
     */
    public TeamConsultAdapter() {
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

    public interface OnChangeListener {

    }

    private int selectedPosition = -1;

    /**
     * Keeps the given list reference as is and asks attached views to redraw; passing null or an
     * empty list yields zero rows.
     */
    public void setModels(List<PatientsConsultChatModel> models) {
        this.models = models;

        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        if (models == null || models.isEmpty()) {
            return 0;
        }
        return models.size();
    }

    @Override
    public PatientsConsultChatModel getItem(int position) {
        // Only valid for positions below getCount; with a null list this throws.
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(parent.getContext(), R.layout.item_team_consult, null);

        if (null != convertView) {
            view = convertView;
        }

        RelativeLayout rl_rect = (RelativeLayout) view.findViewById(R.id.rl_item_quiz_rect);
        TextView tv_name = (TextView) view.findViewById(R.id.item_quiz_p_name);
        TextView tv_date = (TextView) view.findViewById(R.id.item_quiz_p_date);
        TextView tv_time = (TextView) view.findViewById(R.id.item_quiz_p_time);
        TextView tv_titles = (TextView) view.findViewById(R.id.item_quiz_titles);
        TextView tv_going = (TextView) view.findViewById(R.id.item_quiz_status_going);
        RoundedImageView riv_icon = (RoundedImageView) view.findViewById(R.id.iv_p_quiz_icon);
        // Colors are reapplied on each call so a reused row view always starts from these values.
        tv_name.setTextColor(Color.parseColor("#323232"));
        tv_date.setTextColor(Color.parseColor("#888888"));

        PatientsConsultChatModel model = models.get(position);
        // Captured once so both today checks compare against the same instant.
        long currentTime = System.currentTimeMillis();
        PatientsConsultChatModelManage chatManage = new PatientsConsultChatModelManage(model);
        if (chatManage.isTeamChat()) {
            riv_icon.setImageResource(R.drawable.team_photo);
            // Falls back to a fixed team-consultation label when the team has no name.
            tv_name.setText(model.getTeam().getName() != null ? model.getTeam().getName() : "团队咨询");
        }

        try {
            // A started chat shows the in-progress label in place of the time view.
            if (chatManage.isChatStarted()) {
                tv_going.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.GONE);
            } else {
                tv_going.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
            }

            Date date_model = new Date(model.getLastTime());

            // The date part is the text before the first space of the formatted value, so the
            // pattern must contain a space. With none, indexOf gives -1, substring throws, and the
            // catch skips the rest of this block, including the leader line.
            String dateTime = dateFormat.format(date_model);
            tv_date.setText(dateTime.substring(0, dateTime.indexOf(" ")));

            tv_titles.setText("组长：" + model.getTeam().getLeader().getName());

            Date date = new Date(currentTime);
            // A value on the same calendar day as now, in local time, replaces the date with the
            // today label; any other day keeps the date text.
            if (date_model.getYear() == date.getYear() && date_model.getMonth() == date.getMonth()
                    && date_model.getDate() == date.getDate()) {
                tv_date.setText("今天");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No last message time: fall back to the creation time of the last flow
        if (model.getLastTime() == 0) {
            // This block runs after the main one, so its date text overwrites what a last time of
            // zero produced there. A create_time that does not parse with dateFormat throws and
            // leaves the earlier text in place.
            try {
                Log.e("test", "last time == 0");
                String create_time = model.getLast_flow().getCreate_time();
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
            // The badge is shown for counts above zero and hidden otherwise, so a reused row never
            // keeps an old badge.
            if (model.getUnreadMsgCount() > 0) {
                rl_rect.setVisibility(View.VISIBLE);
                Log.e("test", "set vis");
            } else {
                Log.e("test", "set go");
                rl_rect.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (chatManage.getStatusEnum() == ChatStatusEnum.PAID) {

        }

        return view;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

   
}
