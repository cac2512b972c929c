package com.prilerix.framework_common.bean.doctor.clinic;

/** One cell of the clinic schedule table. */
public class ClientDoctorDayScheduleBean {
    private String title;
    private String time;
    private boolean onDuty;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isOnDuty() {
        return onDuty;
    }

    public void setOnDuty(boolean onDuty) {
        this.onDuty = onDuty;
    }
}
