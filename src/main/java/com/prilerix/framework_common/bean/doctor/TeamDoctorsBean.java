/*
 * Membership record of a doctor in a team, extending BaseDBBean with the team id, the member
 * doctor's huid, the join time and the nested DoctorBean for that doctor.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.common.DoctorBean;

public class TeamDoctorsBean extends BaseDBBean {

    private String team_id;
    private String team_doctor_huid;
    /**
     * Held as the raw string; no date parsing happens in this class.
     */
    private String join_time;
    private DoctorBean doctor;

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getTeam_doctor_huid() {
        return team_doctor_huid;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setTeam_doctor_huid(String team_doctor_huid) {
        this.team_doctor_huid = team_doctor_huid;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
}
