/*
 * Mutable data holder extending BaseDBBean, with plain getters and setters and no logic of its
 * own. Two fields carry Gson SerializedName annotations, so their JSON keys differ from their Java
 * names. city_prov is a nested CityModel object rather than a string, and county, score, vendor
 * and the id are ints that default to 0.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.green.CityModel;
import com.google.gson.annotations.SerializedName;

public class HospitalModel extends BaseDBBean {

    private String address;
    private String city;
    private CityModel city_prov;
    private int county;
    private String description;
    private String hosp_type;
    private String level;
    /**
     * Gson maps the JSON key id onto myId. Renaming this Java field leaves the wire name
     * unchanged, while changing the annotation value breaks parsing of that key.
     */
    @SerializedName("id")
    private int myId;
    private String name;
    private int score;
    /**
     * short is a Java keyword and cannot name a field, so the annotation binds the JSON key short
     * to shorts.
     */
    @SerializedName("short")
    private String shorts;
    private String telephone;
    private int vendor;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public CityModel getCity_prov() {
        return city_prov;
    }

    public int getCounty() {
        return county;
    }

    public String getDescription() {
        return description;
    }

    public String getHosp_type() {
        return hosp_type;
    }

    public String getLevel() {
        return level;
    }

    public int getMyId() {
        return myId;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getShorts() {
        return shorts;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getVendor() {
        return vendor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_prov(CityModel city_prov) {
        this.city_prov = city_prov;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHosp_type(String hosp_type) {
        this.hosp_type = hosp_type;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShorts(String shorts) {
        this.shorts = shorts;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }
}
