package com.prilerix.framework_common.bean.green;

/** A doctor's schedule entry; period starts with the weekday name ("周三上午"). */
public class ScheduleBean {
    private String period;

    public String getPeriod() {
        return period;
    }
}
