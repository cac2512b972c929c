/*
 * Wraps the ECG monitoring home screen data: a health score, the join date, streak counts, the
 * guard plan, a panel and stats. Its one piece of logic, getNextMeasureTime, reads the plan's
 * frequency and tasks plus the panel's latest_day_update and returns the next measurement date
 * (yyyy-MM-dd) and its time window (HH:mm-HH:mm). Weekly and monthly plans go through getNextTask,
 * which matches task days against today and wraps into the next cycle through the two-argument
 * getNextTask; daily plans go through getPerDayData, which looks only at time windows and rolls
 * over to tomorrow. guard_plan must be set before calling.
 */
package com.prilerix.framework_common.bean.patient.home;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prilerix.framework_common.util.DateUtil;
import com.prilerix.framework_common.util.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * <p>Description: 心电监测首页包装
 */

public class HomeBean {

    /**
     * 健康分值
     */
    private float health;
    /**
     * 加入时间
     */
    private String date_joined;
    /**
     * 连续监测天数
     */
    private int guard_cont_days;
    /**
     * 连续监测周数
     */
    private int guard_cont_weeks;
    /**
     * 监测方案
     */
    private GuardPlanBean guard_plan;
    /**
     * 一周监测总览
     */
    private EcgPanelBean ecg_panel;
    /**
     * 健康状况
     */
    private EcgStatBean ecg_stat;

    public String getDate_joined() {
        return date_joined;
    }

    public EcgPanelBean getEcg_panel() {
        return ecg_panel;
    }

    public EcgStatBean getEcg_stat() {
        return ecg_stat;
    }

    public int getGuard_cont_days() {
        return guard_cont_days;
    }

    public int getGuard_cont_weeks() {
        return guard_cont_weeks;
    }

    public GuardPlanBean getGuard_plan() {
        return guard_plan;
    }

    public float getHealth() {
        return health;
    }

    /**
     * Throws if guard_plan is null or plan_freq is not a FREQUENCY name; otherwise it returns a
     * two-element array, and an empty first element means no next task was found.
     */
    public String[] getNextMeasureTime() throws Exception {
        FREQUENCY frequency = FREQUENCY.valueOf(getGuard_plan().getPlan_freq());
        // key 7 marks the weekly branch; a monthly call passes the current month's length, which
        // is never 7, so getNextTask can tell the two apart.
        if (frequency == FREQUENCY.PER_WEEK) {
            return getNextTask(DateUtil.getDayOfWeek(), 7);
        } else if (frequency == FREQUENCY.PER_MONTH) {
            // Passing the month's length makes a wrap land on the same day number next month:
            // tasks on days 5 and 20 checked on day 25 of a 30-day month wrap to 5 + 30 = 35, an
            // offset of 10 days.
            return getNextTask(DateUtil.getDayOfMonth(), DateUtil.getDaysInMonth());
        }
        else {
            // Only PER_DAY reaches here, since valueOf has already rejected anything else.
            return getPerDayData();
        }
    }

    /**
     * key 为 7 时按每周计算, 否则为当月天数, 按每月计算
     */
    private String[] getNextTask(int dateStatics, int key) throws ParseException, Exception {

        List<HomeTaskBean> tasks = getGuard_plan().getTasks();
        // Unlike getPerDayData, the fallback here is two empty strings, which is also returned
        // when no task qualifies.
        String[] retArr = new String[]{"", ""};
        if (null == tasks || tasks.isEmpty()) {
            return retArr;
        }

        HomeTaskBean scrTask = null;
        for (int eachIndex = 0; eachIndex < tasks.size(); eachIndex++) {
            HomeTaskBean eachTask = tasks.get(eachIndex);

            //每周的第X天 或者每月的第X天
            String perWeekOrMonthDay;

            if (key == 7) {
                perWeekOrMonthDay = eachTask.getWeek_day();
            } else {
                perWeekOrMonthDay = eachTask.getMonth_day();
            }
            // Tasks without a day for this frequency are ignored; a skipped last task never
            // reaches the wrap branches, so the result can then stay empty.
            if (TextUtils.isEmpty(perWeekOrMonthDay)) {
                continue;
            }

            // -1 marks an unparsable day, so a task whose day string is literally "-1" is skipped
            // too.
            int eachDate = -1;
            try {
                eachDate = Integer.valueOf(perWeekOrMonthDay);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (eachDate == -1) {
                continue;
            }

            // Days before today are passed over; only when that day belongs to the last task does
            // the search wrap to the first task of the next cycle.
            if (dateStatics > eachDate) {

                if (eachIndex == tasks.size() - 1) {

                    scrTask = getNextTask(key, tasks);
                }
                continue;
            } else if (dateStatics == eachDate) {
                // Today is the task's day, so the decision moves to its time window.
                String siteStart = eachTask.getSpan_start();
                String siteEnd = eachTask.getSpan_end();
                if (TextUtils.isEmpty(siteStart) || TextUtils.isEmpty(siteEnd)) {
                    continue;
                }
                // The window ends and the compared time are all parsed with the same HH:mm:ss
                // pattern, so only the time of day takes part in the comparison; the current time
                // is formatted to HH:mm:ss first for that reason.
                long timeStart = DateUtils.parseWithPatternToMillis(siteStart, "HH:mm:ss");
                long timeEnd = DateUtils.parseWithPatternToMillis(siteEnd, "HH:mm:ss");

                long timeCurCompare;
                boolean latestValid = false;

                // Compares the time part of latest_day_update when it is a "yyyy-MM-dd HH:mm:ss"
                // time of today, and otherwise the current time. latestValid records which one was
                // used.
                if (null != ecg_panel && !TextUtils.isEmpty(ecg_panel.getLatest_day_update())) {
                    if (DateUtil.isDateToday(ecg_panel.getLatest_day_update(), "yyyy-MM-dd HH:mm:ss")) {
                        latestValid = true;
                        timeCurCompare = DateUtils.parseWithPatternToMillis(DateUtils.convertDatePattern(ecg_panel.getLatest_day_update(),
                                "HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss");
                    } else {
                        timeCurCompare = DateUtils.parseWithPatternToMillis(DateUtils.formatDateWithPattern(DateUtil.getToday(), "HH:mm:ss"), "HH:mm:ss");
                    }
                } else {
                    timeCurCompare = DateUtils.parseWithPatternToMillis(DateUtils.formatDateWithPattern(DateUtil.getToday(), "HH:mm:ss"), "HH:mm:ss");
                }

                // The compared time lies before the window, so the task is still ahead today and
                // is picked.
                if (timeCurCompare < timeStart) {

                    scrTask = eachTask;

                    break;

                } else if (timeCurCompare > timeEnd) {

                    // A window already over counts like a past day: move on, wrapping only after
                    // the last task.
                    if ((eachIndex == tasks.size() - 1)) {
                        scrTask = getNextTask(key, tasks);
                    }
                    continue;
                } else {
                    //若在区间内 有值就往下走

                    if (!latestValid) {
                        // Inside the window with no measurement recorded today, the current task
                        // is still due.
                        scrTask = eachTask;

                        break;
                    }
                    // A measurement recorded today inside this window counts it as done, so the
                    // next task in list order is chosen, or the next cycle's first task after the
                    // last one.
                    if (eachIndex == tasks.size() - 1) {
                        scrTask = getNextTask(key, tasks);

                        break;
                    } else {
                        scrTask = tasks.get(eachIndex + 1);

                        break;
                    }
                }
            } else {
                // A task later in the cycle than today is the next one, whatever its window.
                scrTask = eachTask;

                break;
            }
        }

        if (null != scrTask) {
            //天数差添加
            int daos;
            if (key == 7) {
                daos = Integer.valueOf(scrTask.getWeek_day());
            } else {
                daos = Integer.valueOf(scrTask.getMonth_day());
            }

            // The date is today plus the day difference; for example a weekly task on day 5
            // checked on day 3 gives an offset of 2, and a same-day task gives 0.
            String ret = DateUtils.formatDateWithPattern(DateUtil.offsetDate(daos - dateStatics), "yyyy-MM-dd");

            String siteStart = scrTask.getSpan_start();
            String siteEnd = scrTask.getSpan_end();
            String siteString = "暂无数据";
            if (!TextUtils.isEmpty(siteStart) && !TextUtils.isEmpty(siteEnd)) {
                // substring(0, 5) keeps HH:mm from HH:mm:ss, giving for example "08:00-09:00"; a
                // chosen task with a day but no window yields the 暂无数据 label instead.
                siteString = siteStart.substring(0, 5) + "-" + siteEnd.substring(0, 5);
            }
            retArr[0] = ret;
            retArr[1] = siteString;
        }

        return retArr;
    }

    /**
     * Wraps to the next cycle by adding the cycle length to the first task's day, on a copy of
     * tasks.get(0) with its window, so the plan itself keeps its days for later calls. For example,
     * weekly tasks on days 1 and 5 checked on day 6: day 1 gives "8", an offset of 8 - 6 = 2 days.
     */
    @NonNull
    private HomeTaskBean getNextTask(int key, List<HomeTaskBean> tasks) {
        HomeTaskBean first = tasks.get(0);
        HomeTaskBean scrTask = new HomeTaskBean();
        scrTask.setSpan_start(first.getSpan_start());
        scrTask.setSpan_end(first.getSpan_end());
        if (key == 7) {
            // Only the matching day field of the copy is filled, the other stays null; the caller
            // reads just the one that matches key.
            scrTask.setWeek_day("" + (Integer.valueOf(first.getWeek_day()) + key));
        } else {
            scrTask.setMonth_day("" + (Integer.valueOf(first.getMonth_day()) + key));
        }
        return scrTask;
    }

    private String[] getPerDayData() throws ParseException {

        List<HomeTaskBean> tasks = getGuard_plan().getTasks();
        // The fallback pairs an empty date with the 暂无数据 label.
        String[] retArr = new String[]{"", "暂无数据"};
        // Runs before the empty check, so every daily call resets the DateUtil cache even when
        // there are no tasks.
        DateUtil.resetDateCache();
        if (null == tasks || tasks.isEmpty()) {
            return retArr;
        }

        HomeTaskBean scrTask = null;
        boolean latestValid = false;
        // nextDay moves the reported date from today to tomorrow; it is set whenever the choice
        // wraps to tasks.get(0).
        boolean nextDay = false;
        for (int eachIndex = 0; eachIndex < tasks.size(); eachIndex++) {
            HomeTaskBean eachTask = tasks.get(eachIndex);
            String siteStart = eachTask.getSpan_start();
            String siteEnd = eachTask.getSpan_end();
            // Tasks without a full window are skipped in a daily plan, since only times decide
            // here.
            if (TextUtils.isEmpty(siteStart) || TextUtils.isEmpty(siteEnd)) {
                continue;
            }
            long timeStart = DateUtils.parseWithPatternToMillis(siteStart, "HH:mm:ss");
            long timeEnd = DateUtils.parseWithPatternToMillis(siteEnd, "HH:mm:ss");

            long timeCurCompare;
            if (null != ecg_panel && !TextUtils.isEmpty(ecg_panel.getLatest_day_update())) {
                if (DateUtil.isDateToday(ecg_panel.getLatest_day_update(), "yyyy-MM-dd HH:mm:ss")) {
                    latestValid = true;
                    timeCurCompare = DateUtils.parseWithPatternToMillis(DateUtils.convertDatePattern(ecg_panel.getLatest_day_update(),
                            "HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss");
                } else {
                    timeCurCompare = DateUtils.parseWithPatternToMillis(DateUtils.formatDateWithPattern(DateUtil.getToday(), "HH:mm:ss"), "HH:mm:ss");
                }
            } else {
                timeCurCompare = DateUtils.parseWithPatternToMillis(DateUtils.formatDateWithPattern(DateUtil.getToday(), "HH:mm:ss"), "HH:mm:ss");
            }

            // With a recorded time of today, a window that has already ended by the current clock is
            // skipped whatever the recorded time is. After the last task, this leads to tomorrow's
            // first task.
            if (latestValid && DateUtils.parseWithPatternToMillis(DateUtils.formatDateWithPattern(DateUtil.getToday(), "HH:mm:ss"), "HH:mm:ss") >= timeEnd) {
                if (eachIndex == tasks.size() - 1) {
                    scrTask = tasks.get(0);
                    nextDay = true;
                }
                continue;
            }


            // Same steps as the same-day case of getNextTask: a compared time before the window
            // picks this task, one after it moves on, and one inside it picks this task unless it
            // came from a record of today, in which case the next task is taken.
            if (timeCurCompare < timeStart) {

                scrTask = eachTask;

                break;

            } else if (timeCurCompare > timeEnd) {

                if ((eachIndex == tasks.size() - 1)) {
                    scrTask = tasks.get(0);
                    nextDay = true;
                }
                continue;
            } else {
                //若在区间内 有值就往下走

                if (!latestValid) {
                    scrTask = eachTask;

                    break;
                }
                // For example, windows 08:00-09:00 and 20:00-21:00 with a measurement recorded at
                // 08:30 and a clock of 08:45: the first window has not ended and the record falls
                // inside it, so today 20:00-21:00 is reported.
                if (eachIndex == tasks.size() - 1) {
                    scrTask = tasks.get(0);
                    nextDay = true;

                    break;
                } else {
                    scrTask = tasks.get(eachIndex + 1);

                    break;
                }
            }
        }
        // Reached when no task set a choice, for example when the last task lacks a window so no
        // wrap happened; tomorrow's first task is reported then, with the 暂无数据 label if it has no
        // window.
        if (null == scrTask) {
            scrTask = tasks.get(0);
            nextDay = true;
        }

        if (null != scrTask) {

            String curReturn = DateUtils.formatDateWithPattern(DateUtil.getToday(), "yyyy-MM-dd");
            // Only today or tomorrow can come out, since daily tasks carry no day of their own.
            String ret = nextDay ? DateUtils.formatDateWithPattern(DateUtil.offsetDate(1), "yyyy-MM-dd") : curReturn;
            String siteStart = scrTask.getSpan_start();
            String siteEnd = scrTask.getSpan_end();
            String siteString = "暂无数据";
            if (!TextUtils.isEmpty(siteStart) && !TextUtils.isEmpty(siteEnd)) {
                siteString = siteStart.substring(0, 5) + "-" + siteEnd.substring(0, 5);
            }
            retArr[0] = ret;
            retArr[1] = siteString;
        }

        return retArr;
    }

    public void setDate_joined(String date_joined) {
        this.date_joined = date_joined;
    }

    public void setEcg_panel(EcgPanelBean ecg_panel) {
        this.ecg_panel = ecg_panel;
    }

    public void setEcg_stat(EcgStatBean ecg_stat) {
        this.ecg_stat = ecg_stat;
    }

    public void setGuard_cont_days(int guard_cont_days) {
        this.guard_cont_days = guard_cont_days;
    }

    public void setGuard_cont_weeks(int guard_cont_weeks) {
        this.guard_cont_weeks = guard_cont_weeks;
    }

    public void setGuard_plan(GuardPlanBean guard_plan) {
        this.guard_plan = guard_plan;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    /**
     * 监测频率
     */
    public enum FREQUENCY {
        /**
         * getNextMeasureTime maps plan_freq onto these names with valueOf, so plan_freq must match
         * them exactly.
         */
        PER_DAY("PER_DAY", "每日"),
        PER_WEEK("PER_WEEK", "每周"),
        PER_MONTH("PER_MONTH", "每月");

        /**
         * getName returns this field, which equals name() for each constant; content is the
         * Chinese label.
         */
        private String name;
        private String content;

        FREQUENCY(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Carries the health summary numbers, the abnormal count, the average heart rate and the
     * measurement count, with no logic.
     */
    public static class EcgStatBean {
        /**
         * 异常次数
         */
        private int abnormal_num;
        /**
         * 平均心率
         */
        private int avg_bpm;
        /**
         * 测量次数
         */
        private int measure_num;

        public int getAbnormal_num() {
            return abnormal_num;
        }

        public int getAvg_bpm() {
            return avg_bpm;
        }

        public int getMeasure_num() {
            return measure_num;
        }

        public void setAbnormal_num(int abnormal_num) {
            this.abnormal_num = abnormal_num;
        }

        public void setAvg_bpm(int avg_bpm) {
            this.avg_bpm = avg_bpm;
        }

        public void setMeasure_num(int measure_num) {
            this.measure_num = measure_num;
        }
    }

    /**
     * Holds the panel's day and week summary strings with their bounds and latest values; apart
     * from latest_day_update, none of it feeds the schedule calculation.
     */
    public static class EcgPanelBean {

        /**
         * 当天监测结果
         */
        private String cont_day;
        /**
         * 每日任务结束时间
         */
        private String cont_day_end;
        private String cont_day_start;
        /**
         * 一周监测结果
         */
        private String cont_week;
        private String cont_week_end;
        private String cont_week_start;
        /**
         * 创建时间
         */
        private String create_time;
        private int id;
        private String latest_day;
        /**
         * The only panel field HomeBean reads: when DateUtil.isDateToday accepts it with
         * yyyy-MM-dd HH:mm:ss, its time of day stands in for the clock and marks a measurement as
         * recorded today.
         */
        private String latest_day_update;
        private String latest_week;
        private String latest_week_update;
        /**
         * 更新时间
         */
        private String update_time;
        /**
         * 所属用户
         */
        private int user;

        public String getCont_day() {
            return cont_day;
        }

        public String getCont_day_end() {
            return cont_day_end;
        }

        public String getCont_day_start() {
            return cont_day_start;
        }

        public String getCont_week() {
            return cont_week;
        }

        public String getCont_week_end() {
            return cont_week_end;
        }

        public String getCont_week_start() {
            return cont_week_start;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getLatest_day() {
            return latest_day;
        }

        public String getLatest_day_update() {
            return latest_day_update;
        }

        public String getLatest_week() {
            return latest_week;
        }

        public String getLatest_week_update() {
            return latest_week_update;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getUser() {
            return user;
        }

        public void setCont_day(String cont_day) {
            this.cont_day = cont_day;
        }

        public void setCont_day_end(String cont_day_end) {
            this.cont_day_end = cont_day_end;
        }

        public void setCont_day_start(String cont_day_start) {
            this.cont_day_start = cont_day_start;
        }

        public void setCont_week(String cont_week) {
            this.cont_week = cont_week;
        }

        public void setCont_week_end(String cont_week_end) {
            this.cont_week_end = cont_week_end;
        }

        public void setCont_week_start(String cont_week_start) {
            this.cont_week_start = cont_week_start;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatest_day(String latest_day) {
            this.latest_day = latest_day;
        }

        public void setLatest_day_update(String latest_day_update) {
            this.latest_day_update = latest_day_update;
        }

        public void setLatest_week(String latest_week) {
            this.latest_week = latest_week;
        }

        public void setLatest_week_update(String latest_week_update) {
            this.latest_week_update = latest_week_update;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser(int user) {
            this.user = user;
        }
    }
}
