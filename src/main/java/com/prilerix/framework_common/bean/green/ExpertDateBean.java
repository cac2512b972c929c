package com.prilerix.framework_common.bean.green;

import android.text.TextUtils;

import com.prilerix.framework_common.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The type Expert date bean.
 */
public class ExpertDateBean {
    /**
     * 上午下午的集合
     */
    public static final List<String> SPAN = Arrays.asList("上午", "下午");

    private String date;
    private int index;
    private String plan_date;
    private String plan_span;

    /**
     * Gets expert no schedules.
     *
     * @return the expert no schedules
     */
    public static List<ExpertDateBean> getExpertNoSchedules() {
        // i runs from 0 to 90 inclusive, so 91 days times 2 spans gives 182 entries, with both
        // spans of a day adjacent. index keeps each day's offset.
        List<ExpertDateBean> list = new ArrayList<>();
        for (int i = 0; i <= 90; i++) {
            int index = i;
            String plan_date = DateUtil.formatDate(DateUtil.dateAfterDays(index));
            // SPAN comes from Arrays.asList, so it is fixed-size; its order puts 上午 before 下午.
            for (int j = 0; j < SPAN.size(); j++) {
                String date = plan_date + " " + SPAN.get(j);
                ExpertDateBean dateBean = new ExpertDateBean();
                dateBean.setIndex(index);
                dateBean.setPlan_span(SPAN.get(j));
                dateBean.setPlan_date(plan_date);
                dateBean.setDate(date);
                list.add(dateBean);
            }
        }
        return list;
    }

    /**
     * Gets expert schedules.
     *
     * @param schedules the schedules
     * @return the expert schedules
     */
    public static List<ExpertDateBean> getExpertSchedules(List<ScheduleBean> schedules) {
        // Never returns null; null or empty input gives a new empty list.
        if (schedules == null || schedules.isEmpty()) return new ArrayList<>();
        List<ExpertDateBean> list = new ArrayList<>();

        int today = DateUtil.dayOfWeek(DateUtil.now());
        for (ScheduleBean s : schedules) {
            String text = s.getPeriod();
            if (TextUtils.isEmpty(text)) continue;
            // A period must be at least two characters long or substring throws, and its first two
            // characters must be in DateUtil.WEEK_NAMES.
            String sub = text.substring(0, 2);
            if (!Arrays.asList(DateUtil.WEEK_NAMES).contains(sub)) {
                continue;
            }
            int target = DateUtil.weekIndex(sub);
            if (target == 0) continue;
            ExpertDateBean model = new ExpertDateBean();
            // Earlier weekdays roll over to next week, and the same weekday gives index 0. For
            // today 5 and target 2: 2 + 7 - 5 = 4. This assumes weekIndex and dayOfWeek share
            // numbering.
            if (target < today) {
                target = 7 + target;
            }
            int index = target - today;
            String plan_date = DateUtil.formatDate(DateUtil.dateAfterDays(index));
            String date = plan_date + " " + text.substring(2);
            model.setIndex(index);
            model.setDate(date);
            model.setPlan_date(plan_date);
            model.setPlan_span(text.substring(2));
            list.add(model);
            // Twelve weekly repeats follow, making 13 entries per schedule that reach index + 84
            // days, all carrying the first index. Entries stay grouped per schedule, not sorted by
            // date.
            for (int i = 1; i <= 12; i++) {
                String days = DateUtil.formatDate(DateUtil.dateAfterDays(index + 7 * i));
                String dateTime = days + " " + text.substring(2);
                ExpertDateBean dateBean = new ExpertDateBean();
                dateBean.setIndex(index);
                dateBean.setDate(dateTime);
                dateBean.setPlan_date(days);
                dateBean.setPlan_span(text.substring(2));
                list.add(dateBean);
            }
        }
        return list;
    }

    /**
     * Gets date.
     *
     * @return the date
     */
    public String getDate() {
        return date;
    }

    /**
     * Gets index.
     *
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Gets plan date.
     *
     * @return the plan date
     */
    public String getPlan_date() {
        return plan_date;
    }

    /**
     * Gets plan span.
     *
     * @return the plan span
     */
    public String getPlan_span() {
        return plan_span;
    }

    /**
     * Sets date.
     *
     * @param date the date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets index.
     *
     * @param index the index
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Sets plan date.
     *
     * @param plan_date the plan date
     */
    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }

    /**
     * Sets plan span.
     *
     * @param plan_span the plan span
     */
    public void setPlan_span(String plan_span) {
        this.plan_span = plan_span;
    }
}
