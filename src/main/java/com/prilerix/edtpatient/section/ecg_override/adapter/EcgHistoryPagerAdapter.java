package com.prilerix.edtpatient.section.ecg_override.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilerix.edtpatient.bean.UserSession;
import com.prilerix.edtpatient.section.ecg_override.EcgHistoryOverride;
import com.prilerix.edtpatient.section.ecg_override.model.EcgDayList;
import com.prilerix.framework_common.bean.ecg.HealthStateBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The ECG history's day pages: page i lists the records of day i of the shown month under that
 * day's health state. A tap opens the record, a long press offers delete; with from 10000/10001 each
 * record has a check box whose huid is picked (posted as a UserSession to the history screen).
 */
public class EcgHistoryPagerAdapter extends PagerAdapter {

    private HashMap<Integer, EcgDayList> pages;
    private Map<String, HealthStateBean> healthStates = new HashMap<>();
    private int from;

    public static EcgHistoryPagerAdapter newInstance(HashMap<Integer, EcgDayList> pages, int from) {
        EcgHistoryPagerAdapter adapter = new EcgHistoryPagerAdapter();
        adapter.pages = pages;
        adapter.from = from;
        return adapter;
    }

    public void setPages(HashMap<Integer, EcgDayList> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    /** Health state per day (yyyy-MM-dd). */
    public void setHealthStates(Map<String, HealthStateBean> healthStates) {
        this.healthStates = healthStates;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EcgHistoryOverride activity = (EcgHistoryOverride) container.getContext();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        EcgDayList day = pages.get(position);
        if (day != null && !day.ecgs.isEmpty()) {
            HealthStateBean state = null;
            try {
                state = healthStates.get(day.ecgs.get(0).getMeasureTimeByDay());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (state != null) {
                TextView header = new TextView(activity);
                header.setText(state.getMeasure_num() + " / " + state.getAbnormal_num() + " / " + state.getAvg_bpm() + " bpm");
                list.addView(header);
            }
            for (int i = 0; i < day.ecgs.size(); i++) {
                list.addView(row(activity, day.ecgs.get(i), i));
            }
        }
        ScrollView page = new ScrollView(activity);
        page.addView(list);
        container.addView(page);
        return page;
    }

    private View row(EcgHistoryOverride activity, RealmPatientEcgObject ecg, int position) {
        TextView text;
        if (from == 10000 || from == 10001) {
            CheckBox box = new CheckBox(activity);
            box.setChecked(activity.hearthList.contains(ecg.getHuid()));
            box.setOnCheckedChangeListener((button, checked) -> {
                UserSession session = new UserSession();
                session.setTitle(ecg.getHuid());
                session.setEnabled(checked);
                EventBus.getDefault().post(session);
            });
            text = box;
        } else {
            text = new TextView(activity);
            text.setOnClickListener(v -> ARouter.getInstance().build("/ecg/show").withString("huid", ecg.getHuid()).navigation());
        }
        text.setText(ecg.getMeasure_time() + "  " + ecg.getBpm() + " bpm  " + ecg.getResult_type());
        text.setOnLongClickListener(v -> {
            activity.onItemLongClick(v, position, ecg);
            return true;
        });
        return text;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
