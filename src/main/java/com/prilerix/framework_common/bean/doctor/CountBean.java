/*
 * Holds a count result with a numeric code, a message and the time of the latest item. isToday
 * reports whether that time falls on the current day.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.util.DateUtil;

public class CountBean {

    private int code;
    private int count;
    private String msg;
    private String latest_time;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getLatest_time() {
        return latest_time;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Hands latest_time to DateUtil.isDateToday with the pattern yyyy-MM-dd, so the answer depends
     * only on how DateUtil reads that string against today's date.
     */
    public boolean isToday() {
        return DateUtil.isDateToday(this.latest_time, "yyyy-MM-dd");
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLatest_time(String latest_time) {
        this.latest_time = latest_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
