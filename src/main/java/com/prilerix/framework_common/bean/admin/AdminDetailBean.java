/*
 * Carries one admin user's profile as plain fields with getters and setters and no logic of its
 * own; an AdminBean holds it as its user. Several fields come as a raw value plus a companion with
 * the _t suffix (channel, sex, state), and each half of a pair is stored on its own, so setting
 * one never changes the other. Until set, strings stay null, the int fields read 0 and pushEnable
 * reads false.
 */
package com.prilerix.framework_common.bean.admin;

public class AdminDetailBean {
    private String birthday;
    /**
     * Kept as an int while its companion channel_t is a String; neither is derived from the other.
     */
    private int channel;
    private String channel_t;
    private String chat_password; //聊天密码
    private String huid;
    private String id_number;
    /**
     * An int, not a path or URL string; nothing in this class checks its range.
     */
    private int image;
    private int integrity;
    private String name;
    private String phone;
    private boolean pushEnable; //是否开启消息推送
    private String sex;
    private String sex_t;
    private String state;
    private String state_t;
    /**
     * A time kept as the raw string given, with no parsing or format check.
     */
    private String update_time;
    private String username;
    private String wx_name;

    public String getBirthday() {
        return birthday;
    }

    public int getChannel() {
        return channel;
    }

    public String getChannel_t() {
        return channel_t;
    }

    public String getChat_password() {
        return chat_password;
    }

    public String getHuid() {
        return huid;
    }

    public String getId_number() {
        return id_number;
    }

    public int getImage() {
        return image;
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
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


    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as pushEnable.
     */
    public boolean isPushEnable() {
        return pushEnable;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannel_t(String channel_t) {
        this.channel_t = channel_t;
    }

    /**
     * Stored and returned as plain text, with no hashing or masking in this class.
     */
    public void setChat_password(String chat_password) {
        this.chat_password = chat_password;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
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
