/*
 * Holds one day's duty schedule: the date, a title, a group with its name, whether a shift exists,
 * and the DoctorTaskBean workers.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.admin.DoctorTaskBean;

import java.io.Serializable;
import java.util.List;

/**
 * 设置管理者计划
 */

public class DoctorDailyScheduleBean implements Serializable {

    /**
     * group is typed Object, so any value can be stored and readers must cast it. For Java
     * serialization of this Serializable bean to work, group and every DoctorTaskBean in workers
     * must also be serializable.
     */
    private Object group;
    private String group_name;
    private boolean has_shift;
    private String duty_date;
    private String title;
    private List<DoctorTaskBean> workers;

    public String getDuty_date() {
        return duty_date;
    }

    public Object getGroup() {
        return group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getTitle() {
        return title;
    }

    public List<DoctorTaskBean> getWorkers() {
        return workers;
    }

    public boolean isHas_shift() {
        return has_shift;
    }

    public void setDuty_date(String duty_date) {
        this.duty_date = duty_date;
    }

    public void setGroup(Object group) {
        this.group = group;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setHas_shift(boolean has_shift) {
        this.has_shift = has_shift;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkers(List<DoctorTaskBean> workers) {
        this.workers = workers;
    }
}
