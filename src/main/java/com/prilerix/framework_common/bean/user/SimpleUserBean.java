/*
 * Plain data holder for a user record, extending BaseUserBean with account fields such as channel,
 * state, contact and identity values. Every field has only a bare getter and setter, with no
 * validation or conversion, so values are kept exactly as set. A field that is never set stays
 * null for the strings and 0 for the two ints.
 */
package com.prilerix.framework_common.bean.user;

public class SimpleUserBean extends BaseUserBean {

    /**
     * channel : 4
     * channel_t : 价奖
     * integrity : 13
     * state : VALID
     * state_t : 有效
     * update_time : 2017-09-04 15:27:18
     */

    private int channel;
    /**
     * Fields ending in _t pair a coded value with its text form, as channel with channel_t and
     * state with state_t. The setters do not keep each pair in step, so callers must set both.
     */
    private String channel_t;
    private String chat_password;
    private String id_number;
    private int integrity;
    private String phone;
    private String state;
    private String state_t;
    /**
     * update_time is kept as a raw String and never parsed into a date here.
     */
    private String update_time;
    private String username;
    private String wx_name;

    public int getChannel() {
        return channel;
    }

    public String getChannel_t() {
        return channel_t;
    }

    public String getChat_password() {
        return chat_password;
    }

    public String getId_number() {
        return id_number;
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getState_t() {
        return state_t;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUsername() {
        return username;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannel_t(String channel_t) {
        this.channel_t = channel_t;
    }

    public void setChat_password(String chat_password) {
        this.chat_password = chat_password;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_t(String state_t) {
        this.state_t = state_t;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }
}
