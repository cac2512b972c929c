/*
 * Gson-mapped channel package with helpers that turn it into display data. isUserType classifies
 * the code string and isPreviousUser checks channel_type. getContents turns the nested
 * ChannelRightBean list into table rows under a header row. getIntrodution splits brief into
 * lines, and getList wraps this object in a one-element list.
 */
package com.prilerix.framework_common.bean.patient.service;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelServiceBean {

    private String name;
    private String brief;
    private String code;

    private String channel_type;

    /**
     * Returns 0, 1 or 2 by case-sensitive substring match. K is checked before L, so "KL" gives 1,
     * "L5" gives 2, and null, empty or neither letter gives 0.
     */
    public int isUserType() {
        if (TextUtils.isEmpty(code)) {
            return 0;
        } else if (code.contains("K")) {
            return 1;
        } else if (code.contains("L")) {
            return 2;
        }
        return 0;
    }

    public boolean isPreviousUser() {
        // Null, empty or exactly "UNKNOWN" count as a previous user; any other value, including
        // lower-case "unknown", does not.
        if (TextUtils.isEmpty(channel_type) || TextUtils.equals(channel_type, "UNKNOWN")) {
            return true;
        }
        return false;
    }

    public String getChannel_type() {
        return channel_type;
    }

    /**
     * Renamed because "package" is a Java keyword; Gson still reads the JSON key "package".
     */
    @SerializedName("package")
    private String packageX;
    private List<ChannelRightBean> services;

    public String getBrief() {
        return brief;
    }

    public String getCode() {
        return code;
    }

    public List<ServiceContentBean> getContents() {
        // A new list is built on each call; it stays empty, with no header row, when services is
        // null or empty.
        List<ServiceContentBean> list = new ArrayList<>();
        if (this.services != null && !this.services.isEmpty()) {
            for (ChannelRightBean bean : this.services) {
                ServiceContentBean bean1 = new ServiceContentBean();
                bean1.setTitle(bean.getService_name());
                bean1.setContent(bean.getService_brief());
                list.add(bean1);
            }
            // The header is inserted at index 0 after the loop, so two services give header,
            // service 1, service 2. Only the header row has a value set.
            ServiceContentBean bean = new ServiceContentBean();
            bean.setTitle("服务特权");
            bean.setContent("服务内容");
            bean.setValue("价值");
            list.add(0, bean);
        }
        return list;
    }


    /**
     * Splits brief on "\n". Consecutive newlines leave empty entries between them, while trailing
     * ones are dropped by String.split, so "a\n\nb\n" gives "a", "", "b".
     */
    public List<String> getIntrodution() {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(brief)) {
            return list;
        } else {
            if (brief.contains("\n")) {
                Collections.addAll(list, brief.split("\n"));
            } else {
                list.add(brief);
            }
            return list;

        }
    }

    /**
     * The list holds this same instance, not a copy.
     */
    public List<ChannelServiceBean> getList() {
        List<ChannelServiceBean> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    public String getName() {
        return name;
    }

    public String getPackageX() {
        return packageX;
    }

    /**
     * Returns the live list, or null when no services were set.
     */
    public List<ChannelRightBean> getServices() {
        return services;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setServices(List<ChannelRightBean> services) {
        this.services = services;
    }

}
