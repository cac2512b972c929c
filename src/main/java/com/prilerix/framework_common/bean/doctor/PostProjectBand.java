/*
 * Parameter object for creating a project, carrying its name, brief, the creator's huid and a list
 * of patient strings to include; it only stores values and does no checking.
 */
package com.prilerix.framework_common.bean.doctor;

import java.util.List;

/**
 * 创建项目参数对象
 */
public class PostProjectBand {

    private String brief;
    private String creator_huid;
    private String name;
    private List<String> patients;

    public String getBrief() {
        return brief;
    }

    public String getCreator_huid() {
        return creator_huid;
    }

    public String getName() {
        return name;
    }

    public List<String> getPatients() {
        return patients;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCreator_huid(String creator_huid) {
        this.creator_huid = creator_huid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show here.
     */
    public void setPatients(List<String> patients) {
        this.patients = patients;
    }
}
