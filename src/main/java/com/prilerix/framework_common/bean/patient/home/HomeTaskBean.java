/*
 * Describes one task in a plan: the day it falls on as a week_day or month_day string, a start and
 * end time window, a reminder time and a planned number of minutes. HomeBean reads the day and the
 * span strings to choose the next measurement and never changes the beans it is given.
 */
package com.prilerix.framework_common.bean.patient.home;

/**
 * <p>Description: 方案任务
 */

public class HomeTaskBean {
    /**
     * 创建时间
     */
    private String create_time;
    private int id;
    /**
     * 每月天数
     */
    private String month_day;
    /**
     * 计划分钟
     */
    private int plan;
    /**
     * 提醒时间
     */
    private String remind_time;
    /**
     * 结束时间
     */
    private String span_end;
    /**
     * 开始时间
     */
    private String span_start;
    /**
     * 每周的天数
     */
    private String week_day;

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    /**
     * A numeric string that HomeBean parses. Empty or non-numeric values are skipped.
     */
    public String getMonth_day() {
        return month_day;
    }

    public int getPlan() {
        return plan;
    }

    public String getRemind_time() {
        return remind_time;
    }

    /**
     * HomeBean parses span_start and span_end with HH:mm:ss and shows their first five characters,
     * so "08:00:00" becomes "08:00"; an empty value makes HomeBean skip the task when it compares
     * times.
     */
    public String getSpan_end() {
        return span_end;
    }

    public String getSpan_start() {
        return span_start;
    }

    /**
     * Parsed the same way as month_day, but for weekly plans.
     */
    public String getWeek_day() {
        return week_day;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public void setSpan_end(String span_end) {
        this.span_end = span_end;
    }

    public void setSpan_start(String span_start) {
        this.span_start = span_start;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }
}
