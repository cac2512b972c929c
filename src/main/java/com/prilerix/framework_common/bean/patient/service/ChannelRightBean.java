/*
 * One service entry inside a channel package: name, brief, quantity, package value and an attached
 * ChannelTermBean.
 */
package com.prilerix.framework_common.bean.patient.service;

import com.google.gson.annotations.SerializedName;

public class ChannelRightBean {

    /**
     * service_name and service_brief become the title and content of the rows that
     * ChannelServiceBean.getContents builds.
     */
    private String service_name;
    private String service_brief;
    private int quantity;

    /**
     * The JSON key "package" is a Java keyword, so Gson maps it onto packageX through this
     * annotation.
     */
    @SerializedName("package")
    private String packageX;
    private ChannelTermBean term;

    public String getPackageX() {
        return packageX;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getService_brief() {
        return service_brief;
    }

    public String getService_name() {
        return service_name;
    }

    public ChannelTermBean getTerm() {
        return term;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setService_brief(String service_brief) {
        this.service_brief = service_brief;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setTerm(ChannelTermBean term) {
        this.term = term;
    }
}
