/*
 * Stores a raw json string together with a date string, extending BaseDBBean; nothing here parses
 * or validates either value.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.BaseDBBean;

public class EcgDbBean extends BaseDBBean {

    /**
     * 时间戳
     */
    private String date;

    private String json;

    public String getDate() {
        return date;
    }

    public String getJson() {
        return json;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
