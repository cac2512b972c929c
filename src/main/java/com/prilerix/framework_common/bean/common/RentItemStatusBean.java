/*
 * Carries the rental status of one hardware item as plain fields with getters and setters. The
 * lease details sit in a nested HardwareLeaseBean. Both times stay as unparsed strings.
 */
package com.prilerix.framework_common.bean.common;

public class RentItemStatusBean {
    /**
     * Held as an int here, whereas RentStatusBean keeps channel as a String.
     */
    private int channel;
    private String create_time;
    private String hw_type;
    private String status;
    private String update_time;
    private HardwareLeaseBean lease;
    private String serialno;

    public int getChannel() {
        return channel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHw_type() {
        return hw_type;
    }

    public HardwareLeaseBean getLease() {
        return lease;
    }

    public String getSerialno() {
        return serialno;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHw_type(String hw_type) {
        this.hw_type = hw_type;
    }

    public void setLease(HardwareLeaseBean lease) {
        this.lease = lease;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
