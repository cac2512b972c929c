/*
 * Adds a phone number to the tiny user profile; getPhone and setPhone read and write ephone.
 */
package com.prilerix.framework_common.bean.base;

/**
 * 带手机号内容的用户信息
 */

public class UserPhoneBean extends UserTinyBean {
    private String ephone;

    public String getPhone() {
        return ephone;
    }

    public void setPhone(String ephone) {
        this.ephone = ephone;
    }

}
