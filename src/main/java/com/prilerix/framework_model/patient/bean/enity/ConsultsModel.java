/*
 * Mutable record of one consultation: string timestamps, doctor, patient and team beans,
 * identifiers, a subject, a type, an unread count and a status string. ConsultsModelManage wraps
 * an instance and reads chat_status and team through the getters to decide its labels and checks,
 * so the values set here drive those results.
 */
package com.prilerix.framework_model.patient.bean.enity;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientBean;
import com.prilerix.framework_common.bean.common.TeamBean;

public class ConsultsModel extends BaseDBBean {

    private String accept_time;
    /**
     * ConsultsModelManage parses this with ChatStatusEnum.valueOf, so it must equal a constant
     * name exactly; any other text becomes INVALID, and null makes that parse throw.
     */
    private String chat_status;
    private String create_time;

    private DoctorBean doctor;
    private String gid;
    private String huid;
    /**
     * Held as a long, unlike the string time fields, and stays 0 until set.
     */
    private long lastTime;

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    private PatientBean patient;
    private String subject;

    /**
     * ConsultsModelManage.isTeamChat reports a team chat whenever this is non-null.
     */
    private TeamBean team;
    private String type;
    /**
     * Starts at 0; the setter stores any int, negative values included.
     */
    private int unreadMsgCount;
    private String user_id;

    public String getAccept_time() {
        return accept_time;
    }

    public String getChat_status() {
        return chat_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getGid() {
        return gid;
    }

    public String getHuid() {
        return huid;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public String getSubject() {
        return subject;
    }

    public TeamBean getTeam() {
        return team;
    }

    public String getType() {
        return type;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public void setChat_status(String chat_status) {
        this.chat_status = chat_status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
