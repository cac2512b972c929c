package com.prilerix.framework_common.bean.green;

/** A doctor's schedule entry; period starts with the weekday name. */
public class ScheduleBean {
    private String period;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
