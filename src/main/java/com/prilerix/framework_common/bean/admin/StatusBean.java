/*
 * Holds one status entry: a status value with its _t companion and two time strings, all plain
 * strings with no parsing.
 */
package com.prilerix.framework_common.bean.admin;

public class StatusBean {
    private String create_time;
    /**
     * status and status_t are set separately, so one can change without the other.
     */
    private String status;
    private String status_t;
    private String time;

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_t() {
        return status_t;
    }

    public String getTime() {
        return time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_t(String status_t) {
        this.status_t = status_t;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
