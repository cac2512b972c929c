/*
 * Clinic record with contact details, a client type, profession tags and two display values, a
 * one-letter number and an ARGB color. ClientScheduleBean.parseClientColor fills both display
 * values from each client's position in the list it is given, and parseData then swaps schedule
 * rows' clients for those tinted instances.
 */
package com.prilerix.framework_common.bean.doctor.clinic;

import java.util.List;

public class ClientBean {

    /**
     * address string
     * brief string
     * client_type string
     * huid string
     * name string
     * number string
     * prof_tags [string]
     * telephone string
     * zip string
     */

    private String address;
    private String brief;
    private String client_type;
    private String huid;
    private String name;
    private String number;//唯一标识代码 A  B  C
    private List<String> prof_tags;
    private String telephone;
    private String zip;
    /**
     * 根据唯一标识 为每个唯一标识分配一个color 此参数从别的地方获取 </br>
     * .int值，如#FF0000 = 0xFFFF0000（其中透明度意思是FF）
     */
    private int color;


    public String getAddress() {
        return address;
    }

    public String getBrief() {
        return brief;
    }

    public String getClient_type() {
        return client_type;
    }

    /**
     * 0 until a color is set; parseClientColor stores Color.parseColor of a palette entry, e.g.
     * #d1dafb becomes 0xFFD1DAFB with full alpha.
     */
    public int getColor() {
        return color;
    }

    public String getHuid() {
        return huid;
    }

    public String getName() {
        return name;
    }

    /**
     * Overwritten by parseClientColor with "A" for the first client, "B" for the second, and so
     * on.
     */
    public String getNumber() {
        return number;
    }

    /**
     * The stored list itself, not a copy.
     */
    public List<String> getProf_tags() {
        return prof_tags;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getZip() {
        return zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProf_tags(List<String> prof_tags) {
        this.prof_tags = prof_tags;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
