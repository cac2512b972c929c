/*
 * Holds one care record from the side of the person being cared for: the caregiver in peer, the
 * cared-for user, plus an id, a creation time, an ecg_huid, a reminder type and a text. It carries
 * no logic, and every getter returns its field exactly as set, so unset strings and beans stay
 * null and id stays 0.
 */
package com.prilerix.framework_common.bean.patient.family;

import com.prilerix.framework_common.bean.base.UserPhoneBean;

/**
 * <p>Description: 家人关注的数据(作为被关注者)
 */

public class CareItemBean {
    /**
     * 创建时间
     */
    private String create_time;
    private String ecg_huid;
    private int id;
    /**
     * 照护者信息
     */
    private UserPhoneBean peer;
    /**
     * Kept as a free string, and no enum in this class limits its values.
     */
    private String reminder_type;
    private String text;
    /**
     *被照护者信息
     */
    private UserPhoneBean user;

    public String getCreate_time() {
        return create_time;
    }

    public String getEcg_huid() {
        return ecg_huid;
    }

    public int getId() {
        return id;
    }

    public UserPhoneBean getPeer() {
        return peer;
    }

    public String getReminder_type() {
        return reminder_type;
    }

    public String getText() {
        return text;
    }

    public UserPhoneBean getUser() {
        return user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEcg_huid(String ecg_huid) {
        this.ecg_huid = ecg_huid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeer(UserPhoneBean peer) {
        this.peer = peer;
    }

    public void setReminder_type(String reminder_type) {
        this.reminder_type = reminder_type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(UserPhoneBean user) {
        this.user = user;
    }
}
