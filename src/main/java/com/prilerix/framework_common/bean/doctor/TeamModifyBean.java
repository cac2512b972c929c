/*
 * Serializable set of editable team fields: brief text, the leader's huid and the team name, each
 * stored as given by its setter with no checks.
 */
package com.prilerix.framework_common.bean.doctor;

import java.io.Serializable;

public class TeamModifyBean implements Serializable {


    private String brief;
    private String leader_huid;
    private String name;

    public String getBrief() {
        return brief;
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

    public void setLeader_huid(String leader_huid) {
        this.leader_huid = leader_huid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
