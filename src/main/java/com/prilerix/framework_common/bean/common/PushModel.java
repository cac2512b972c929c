/*
 * Carries one device push registration as plain fields with getters and setters. The fields hold a
 * device name, two token strings, an int device type, a huid and a creation time kept as unparsed
 * text. There is no validation, and the snake_case field names are kept as they stand.
 */
package com.prilerix.framework_common.bean.common;

public class PushModel {
    private String create_time;
    private String device_name;
    private String device_token;
    /**
     * Only numeric field; it reads 0 until set.
     */
    private int device_type;
    private String huid;
    private String push_token;

    public String getCreate_time() {
        return create_time;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_token() {
        return device_token;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getHuid() {
        return huid;
    }

    public String getPush_token() {
        return push_token;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }
}
