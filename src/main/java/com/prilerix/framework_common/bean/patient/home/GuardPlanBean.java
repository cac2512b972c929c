/*
 * Describes a monitoring plan: its name, texts, images, flags, frequency and the list of tasks
 * that make up its schedule. HomeBean reads plan_freq to choose a daily, weekly or monthly
 * calculation and walks tasks to find the next measurement, so those two fields drive behavior
 * while the rest are only carried.
 */
package com.prilerix.framework_common.bean.patient.home;

import java.util.List;

/**
 * <p>Description: 方案信息
 */

public class GuardPlanBean {

    /**
     * 执行次数
     */
    private int action_amount;
    /**
     * 方案简介
     */
    private String brief;
    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 方案简介
     */
    private String desc;
    private int id;
    private String image;
    /**
     * 是否可用
     */
    private boolean is_active;
    private String list_image;
    private String name;
    /**
     * 监测频率
     */
    private String plan_freq;
    /**
     * 方案来源
     */
    private String plan_type;
    /**
     * 是否是系统默认
     */
    private boolean sys_default;
    /**
     * 方案任务
     */
    private List<HomeTaskBean> tasks;
    /**
     * A string here, unlike the UserPhoneBean user of the family beans and the int user of
     * EcgPanelBean.
     */
    private String user;

    public int getAction_amount() {
        return action_amount;
    }

    public String getBrief() {
        return brief;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public String getList_image() {
        return list_image;
    }

    public String getName() {
        return name;
    }

    /**
     * HomeBean.getNextMeasureTime passes this to FREQUENCY.valueOf, so it must be exactly PER_DAY,
     * PER_WEEK or PER_MONTH; null throws NullPointerException and other text throws
     * IllegalArgumentException.
     */
    public String getPlan_freq() {
        return plan_freq;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public boolean isSys_default() {
        return sys_default;
    }

    /**
     * Returns the list itself, not a copy. HomeBean takes the first matching task in list order
     * and wraps to index 0, so its results assume tasks sorted by day and then by start time.
     */
    public List<HomeTaskBean> getTasks() {
        return tasks;
    }

    public String getUser() {
        return user;
    }

    public void setAction_amount(int action_amount) {
        this.action_amount = action_amount;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlan_freq(String plan_freq) {
        this.plan_freq = plan_freq;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public void setSys_default(boolean sys_default) {
        this.sys_default = sys_default;
    }

    public void setTasks(List<HomeTaskBean> tasks) {
        this.tasks = tasks;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
