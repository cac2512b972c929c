/*
 * Holds one consultation chat entry as a database row through BaseDBBean, with a LitePal
 * annotation on huid, together with related objects. Related objects are reached in two ways:
 * plain getters return whatever is held in memory, while getChatFlowModel, getChatItemModel and
 * the *Bean and *DB getters query DbHelper on every call, using a key held here. getChildByDB
 * copies each query result that is not null into the matching in-memory field. It therefore has to
 * run after the key fields are set and before getPatient, getDoctor and the other plain getters
 * can return stored data.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import org.litepal.annotation.Column;

public class PatientsConsultChatModel extends BaseDBBean {

    private DoctorBean doctor;
    /**
     * LitePal declares this column unique and gives it the default text "unkown" at the table
     * level.
     */
    @Column(defaultValue = "unkown", unique = true)
    private String huid;

    /**
     * doctor_id, patient_id and team_id are matched against the huid field of DoctorBean,
     * PatientBean and TeamBean, not against their id.
     */
    private String doctor_id;
    private String type;
    private ChatFlowModel last_flow;
    private TeamBean team;
    private ChatItemModel last_msg;
    private PatientBean patient;
    private String user_id;
    private String patient_id;
    private String team_id;
    private GuiderBean guider;
    private VisitModel visit;
    private RealmPatientEcgObject ecg;
    /**
     * Public int holding the id that getEcgDB looks up; left unset it is 0, so the lookup asks for
     * id "0".
     */
    public int realmpatientecgobject_id;

    private long lastTime;
    private int chatType;

    private int fromWhere;

    /**
     * Plain field with no database lookup behind it; it changes only through setUnreadMsgCount.
     */
    private int unreadMsgCount;//未读消息数目

    /**
     * Looks up a ChatFlowModel whose id equals this record's own getId() turned into text, not an
     * id taken from last_flow; getChatItemModel, getGuiderBeanDB and getVisitModelDB use the same
     * key. For a record with id 7, each of them queries with the value "7".
     */
    public ChatFlowModel getChatFlowModel() {
        return DbHelper.findFirstByField(ChatFlowModel.class, "id", String.valueOf(this.getId()));
    }

    public ChatItemModel getChatItemModel() {
        return DbHelper.findFirstByField(ChatItemModel.class, "id", String.valueOf(this.getId()));
    }

    public int getChatType() {
        return chatType;
    }

    /**
     * Each lookup runs once for the null check and again inside the setter call. A null result
     * leaves the current field value in place, so objects set earlier by hand survive when no row
     * matches.
     */
    public void getChildByDB() {
        //主表获取拥有外键patient_id的子表对象
        if (getPatientBean() != null) {
            setPatient(getPatientBean());
        }
        if (getDoctorBean() != null){
            setDoctor(getDoctorBean());
        }
        if (getTeamBean() != null){
            setTeam(getTeamBean());
        }
        if (getChatFlowModel() != null){
            setLast_flow(getChatFlowModel());
        }
        if (getChatItemModel() != null){
            setLast_msg(getChatItemModel());
        }
        if (getGuiderBeanDB() != null){
            setGuider(getGuiderBeanDB());
        }

        if (getVisitModelDB() != null){
            setVisit(getVisitModelDB());
        }

        if (getEcgDB() != null){
            setEcg(getEcgDB());
        }
    }

    /**
     * Returns only the in-memory doctor, which stays null until setDoctor or getChildByDB fills
     * it.
     */
    public DoctorBean getDoctor() {
        return doctor;
    }

    /**
     * Queries DoctorBean by its huid field using doctor_id as the value.
     */
    public DoctorBean getDoctorBean() {
        return DbHelper.findFirstByField(DoctorBean.class, "huid", doctor_id);
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    /**
     * In-memory only; getEcgDB is the querying counterpart keyed by realmpatientecgobject_id.
     */
    public RealmPatientEcgObject getEcg() {
        return ecg;
    }

    public RealmPatientEcgObject getEcgDB() {
        return DbHelper.findFirstByField(RealmPatientEcgObject.class, "id", String.valueOf(realmpatientecgobject_id));
    }

    public int getFromWhere() {
        return fromWhere;
    }

    public GuiderBean getGuider() {
        return guider;
    }

    public GuiderBean getGuiderBeanDB() {
        return DbHelper.findFirstByField(GuiderBean.class, "id", String.valueOf(this.getId()));
    }

    public String getHuid() {
        return huid;
    }

    public long getLastTime() {
        return lastTime;
    }

    public ChatFlowModel getLast_flow() {
        return last_flow;
    }

    public ChatItemModel getLast_msg() {
        return last_msg;
    }

    public PatientBean getPatient() {
        return patient;
    }

    /**
     * Queries PatientBean by huid with patient_id as the value; getTeamBean does the same with
     * team_id.
     */
    public PatientBean getPatientBean() {
        return DbHelper.findFirstByField(PatientBean.class, "huid", patient_id);
    }

    public String getPatient_id() {
        return patient_id;
    }

    public TeamBean getTeam() {
        return team;
    }

    public TeamBean getTeamBean() {
        return DbHelper.findFirstByField(TeamBean.class, "huid", team_id);
    }

    public String getTeam_id() {
        return team_id;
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

    public VisitModel getVisit() {
        return visit;
    }

    public VisitModel getVisitModelDB() {
        return DbHelper.findFirstByField(VisitModel.class, "id", String.valueOf(this.getId()));
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setEcg(RealmPatientEcgObject ecg) {
        this.ecg = ecg;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    public void setGuider(GuiderBean guider) {
        this.guider = guider;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLast_flow(ChatFlowModel last_flow) {
        this.last_flow = last_flow;
    }

    public void setLast_msg(ChatItemModel last_msg) {
        this.last_msg = last_msg;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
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

    public void setVisit(VisitModel visit) {
        this.visit = visit;
    }
}
