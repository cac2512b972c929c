/*
 * Wraps the daily_schedules list of DoctorDailyScheduleBean days.
 */
package com.prilerix.framework_common.bean.common;

import java.util.List;

public class DoctorPlanSchedulesBean {

    /**
     * The field has no access modifier, so other classes in this package can read or replace the
     * list directly.
     */
    List<DoctorDailyScheduleBean> daily_schedules;

    public List<DoctorDailyScheduleBean> getDaily_schedules() {
        return daily_schedules;
    }

    public void setDaily_schedules(List<DoctorDailyScheduleBean> daily_schedules) {
        this.daily_schedules = daily_schedules;
    }
}
