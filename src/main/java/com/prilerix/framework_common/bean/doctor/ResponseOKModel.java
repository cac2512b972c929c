/*
 * Plain result with a public integer code and message, read directly.
 */
package com.prilerix.framework_common.bean.doctor;

/**
 *  返回的是对象0K的结果
 */
public class ResponseOKModel {

    public int code;
    public String msg;
}
