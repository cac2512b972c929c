package com.prilerix.framework_common.bean.doctor;

/**
 * Reply of the WeChat binding (account/wechat/); callers only read the HTTP status.
 */
public class PostWXOkModel {

    private int code;
    private String msg;
}
