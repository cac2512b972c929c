/*
 * Carries the result of a care invitation, a QR code link and how many seconds it stays valid,
 * through plain getters and setters; an unset expire_seconds reads as 0.
 */
package com.prilerix.framework_common.bean.patient.family;

/**
 * <p>Description: 邀请照护对象
 */

public class CareQrcodeBean {

    /**
     * 秒为单位，过期时间
     */
    private int expire_seconds;
    /**
     * 二维码链接
     */
    private String qrcode_url;

    public int getExpire_seconds() {
        return expire_seconds;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setExpire_seconds(int expire_seconds) {
        this.expire_seconds = expire_seconds;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }
}
