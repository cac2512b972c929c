/*
 * Builds public storage URLs by plain string concatenation. A single lazily created instance
 * carries no state and is handed out through getInstance.
 */
package com.prilerix.framework_common.url;

public class OssUrlProvider {

    private static OssUrlProvider instance;

    private OssUrlProvider() {
    }

    /**
     * The method is synchronized, so threads that call it at the same time still create only one
     * instance.
     */
    public synchronized static OssUrlProvider getInstance() {
        if (instance == null) {
            instance = new OssUrlProvider();
        }
        return instance;
    }

    /**
     * @param date 日期
     * @param path 原始
     */
    public String getThumbUrl(String date, String path) {
        // For the date "d" and path "p", this returns .../ecg/d/p_thumb.png. Arguments are joined
        // without URL encoding, and a null argument appears as the text "null".
        return "http://storage.example/ecg/" + date + "/" + path + "_thumb.png";
    }

    public String getCouponUrl(String couponTypeId) {
        return "http://storage.example/public/coupons/" + couponTypeId + ".png";
    }

    /**
     * This is the same folder as getThumbUrl, but the name is used as given, with no suffix added.
     */
    public String getEcgUrl(String date, String name) {
        return "http://storage.example/ecg/" + date + "/" + name;
    }

    public String getUrl(String path) {
        return "http://storage.example/" + path;
    }

    /**
     * 默认头像
     */
    public String getDefaultHeadUrl() {
        return "http://storage.example/public/user/regular_head.png";
    }

}
