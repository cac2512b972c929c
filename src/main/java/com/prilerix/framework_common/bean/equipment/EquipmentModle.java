/*
 * Maps one equipment entry from a Gson response, with a channel, a hardware description, owner and
 * record ids, and timestamps as strings. Unlike the other beans it extends no base type and is not
 * Serializable. It only holds values and adds no behavior.
 */
package com.prilerix.framework_common.bean.equipment;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.bean.hardware.HardwareTinyBean;
import com.google.gson.annotations.SerializedName;

public class EquipmentModle {

    private ChannelBean channel;
    private String create_time;
    private HardwareTinyBean hardware;
    private String huid;
    private String serialno;
    /**
     * The JSON key "expire_time" fills update_time, so getUpdate_time returns the expiry value
     * that the server sends.
     */
    @SerializedName("expire_time")
    private String update_time;
    /**
     * user_huid is the owning user's id, kept separately from huid, which identifies the entry
     * itself.
     */
    private String user_huid;

    public ChannelBean getChannel() {
        return channel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public HardwareTinyBean getHardware() {
        return hardware;
    }

    public String getHuid() {
        return huid;
    }

    public String getSerialno() {
        return serialno;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_huid() {
        return user_huid;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHardware(HardwareTinyBean hardware) {
        this.hardware = hardware;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_huid(String user_huid) {
        this.user_huid = user_huid;
    }
}
