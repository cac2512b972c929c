/*
 * Carries a rental status record with its lease, serial number, channel and user as plain fields
 * with getters and setters. Times and status stay as unparsed strings.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.UserTinyBean;
import com.google.gson.annotations.SerializedName;

public class RentStatusBean {
    private String create_time;
    private String hw_type;
    private String status;
    private String update_time;
    /**
     * Gson fills this field from either the key "lease" or "hardware_lease", and writes it back as
     * "lease". When both keys appear, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "lease", alternate = "hardware_lease")
    private HardwareLeaseBean hardware_lease;
    private String serialno;
    /**
     * A String here, unlike the int channel in RentItemStatusBean, so the two beans cannot share a
     * channel value without conversion.
     */
    private String channel;
    private UserTinyBean user;

    public String getChannel() {
        return channel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public HardwareLeaseBean getHardware_lease() {
        return hardware_lease;
    }

    public String getHw_type() {
        return hw_type;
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

    public UserTinyBean getUser() {
        return user;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHardware_lease(HardwareLeaseBean hardware_lease) {
        this.hardware_lease = hardware_lease;
    }

    public void setHw_type(String hw_type) {
        this.hw_type = hw_type;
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

    public void setUser(UserTinyBean user) {
        this.user = user;
    }
}
