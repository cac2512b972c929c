/*
 * Wraps a single public phone field for phone checks.
 */
package com.prilerix.framework_common.bean.common;

/**
 * 手机验证的bean,一般就是一个phone
 */
public class EntryPhoneBean {

    public String phone;
}
