/*
 * Holds the flat fields of a band: the creator's huid, hospital and department ids, name, brief,
 * its own huid and a creation time. It implements Serializable so a value can be written out
 * whole, and BandBean extends it with nested objects.
 */
package com.prilerix.framework_common.bean.doctor;

import java.io.Serializable;

public class BandSimpleBean implements Serializable {

    private String creator_huid;
    /**
     * hosp_id and dept_id are primitives, so when Gson fills a bean from JSON that lacks them they
     * read as 0, not null.
     */
    private int hosp_id;
    private String name;
    private String brief;
    private int dept_id;
    private String huid;
    /**
     * The creation time stays a raw string and is never parsed here.
     */
    private String create_time;

    public String getCreator_huid() {
        return creator_huid;
    }

    public void setCreator_huid(String creator_huid) {
        this.creator_huid = creator_huid;
    }

    public int getHosp_id() {
        return hosp_id;
    }

    public void setHosp_id(int hosp_id) {
        this.hosp_id = hosp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
