/*
 * Holds a status snapshot: address, call-in time, identity and order fields, the current
 * srv_status as a raw string, and a list of StatusesBean entries. Each entry has its own status,
 * times, job number and remark. No member parses or sorts these values, so the list keeps whatever
 * order it was given.
 */
package com.prilerix.framework_model.patient.bean;

import java.util.List;

public class IceSrvStatusModel {

    private String address;
    private String callin_time;
    private String huid;
    private String order_no;
    private String pmid;
    /**
     * Kept as an unparsed string, since this class has no enum conversion of its own.
     */
    private String srv_status;
    private List<StatusesBean> statuses;

    public String getAddress() {
        return address;
    }

    public String getCallin_time() {
        return callin_time;
    }

    public String getHuid() {
        return huid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPmid() {
        return pmid;
    }

    public String getSrv_status() {
        return srv_status;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show through this object. It is
     * null when never set.
     */
    public List<StatusesBean> getStatuses() {
        return statuses;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCallin_time(String callin_time) {
        this.callin_time = callin_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public void setSrv_status(String srv_status) {
        this.srv_status = srv_status;
    }

    public void setStatuses(List<StatusesBean> statuses) {
        this.statuses = statuses;
    }

    public static class StatusesBean {

        private String create_time;
        private String event_time;
        private String job_num;
        private String remark;
        /**
         * Each entry's status is a plain string and is not checked against any enum.
         */
        private String status;

        public String getCreate_time() {
            return create_time;
        }

        public String getEvent_time() {
            return event_time;
        }

        public String getJob_num() {
            return job_num;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEvent_time(String event_time) {
            this.event_time = event_time;
        }

        public void setJob_num(String job_num) {
            this.job_num = job_num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
