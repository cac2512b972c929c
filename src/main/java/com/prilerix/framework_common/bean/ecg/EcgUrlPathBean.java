/*
 * Wraps a single storage key string behind a getter and setter.
 */
package com.prilerix.framework_common.bean.ecg;

public class EcgUrlPathBean {
    private String oss_key;

    public String getOss_key() {
        return oss_key;
    }

    public void setOss_key(String oss_key) {
        this.oss_key = oss_key;
    }
}
