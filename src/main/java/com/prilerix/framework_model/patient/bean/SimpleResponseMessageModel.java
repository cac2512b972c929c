package com.prilerix.framework_model.patient.bean;

/**
 * Fields not in the response keep their defaults: code 0, msg null.
 */
public class SimpleResponseMessageModel {     //最简单的网络请求  返回   的   基础数据

    public int code;
    public String msg;
}
