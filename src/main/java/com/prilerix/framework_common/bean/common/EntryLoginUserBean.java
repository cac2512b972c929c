/*
 * Bundles phone, password and client_id as one login object, all set once through the constructor.
 */
package com.prilerix.framework_common.bean.common;

/**
 * 用于登录的用户bean
 */
public class EntryLoginUserBean {

    //手机号码
    public String phone;
    //登录密码
    public String password;
    public String client_id;

    public EntryLoginUserBean(String phone, String password, String client_id) {
        this.phone = phone;
        this.password = password;
        this.client_id = client_id;
    }
}
