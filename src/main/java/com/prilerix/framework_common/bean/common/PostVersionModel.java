/*
 * Plain carrier of three public strings: platform, version and client.
 */
package com.prilerix.framework_common.bean.common;

public class PostVersionModel {
    public String platform;
    public String version;
    public String client;
}
