package com.prilerix.framework_model.patient.bean.visit;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.google.gson.annotations.SerializedName;

/**
 * 就诊人 (visitors/). demand and histoty are filled on the order form, not by the server; the
 * stored row used for an order is the one with column i = "1".
 */
public class VisitorModel extends BaseDBBean {

    @SerializedName("id")
    private int myId;
    private String name;
    private String sex;
    private String id_number;
    private String phone;
    private String demand;
    private String histoty;
    private String i;
    private boolean isSelected;

    public int getMyId() {
        return myId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getHistoty() {
        return histoty;
    }

    public void setHistoty(String histoty) {
        this.histoty = histoty;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
