/*
 * Holds the brief, huid, leader huid and name returned after team patients are deleted. It is a
 * plain container of strings with getters and setters.
 */
package com.prilerix.framework_common.bean.doctor;

public class DelTeamPatientsResposeModel {

    private String brief;
    private String huid;
    private String leader_huid;
    private String name;

    public String getBrief() {
        return brief;
    }

    public String getHuid() {
        return huid;
    }

    public String getLeader_huid() {
        return leader_huid;
    }

    public String getName() {
        return name;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setLeader_huid(String leader_huid) {
        this.leader_huid = leader_huid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
