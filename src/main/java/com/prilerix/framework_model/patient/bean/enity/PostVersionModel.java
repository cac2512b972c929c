/*
 * Three public string fields set directly, with no accessors or checks.
 */
package com.prilerix.framework_model.patient.bean.enity;

public class PostVersionModel {
    public String version;
    public String client;
    public String platform;
}
