/*
 * Holds one team record that is stored through BaseDBBean: text and count fields, a price kept as
 * a string, and nested admin, leader, watch, doctor list and channel values that only the setters
 * fill. Three lookups read related rows from the database instead: each asks DbHelper for the
 * first LeaderBean, AdminBean or WatchBean whose parenthuid column equals this team's huid. The
 * nested fields and the lookups are separate, so getLeader gives whatever was set while
 * getLeaderBean runs a query. huid must be set before any lookup, because each query matches on
 * its current value.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

public class TeamBean extends BaseDBBean {
    private AdminBean admin;
    private String brief;
    private LeaderBean leader;
    private String name;
    /**
     * Key that child rows point back to through their parenthuid column; all three lookups below
     * match on it.
     */
    private String huid;
    private String auth_state;
    private String user_id;
    /**
     * This team's own link to a parent record, the same column name that the lookups use on the
     * child rows.
     */
    private String parenthuid;

    private int patient_count;
    private int chatting_count;
    private int prescore;
    private int score;
    /**
     * Kept as text, so no number parsing or rounding happens here.
     */
    private String price;
    private int rank;
    /**
     * WatchBean adds nothing to DoctorBean, so this holds a doctor-shaped record.
     */
    private WatchBean watch;
    /**
     * Filled only by setDoctors; no lookup in this class reads or fills it.
     */
    private List<DoctorBean> doctors;
    private ChannelBean channel;

    /**
     * 查找parenthuid为本TeamBean的huid的LeaderBean
     */
    public LeaderBean getLeaderBean() {
        // Returns just the first match, so any further LeaderBean rows with the same parenthuid
        // are ignored.
        return DbHelper.findFirstByField(LeaderBean.class, "parenthuid", huid);
    }

    /**
     * 查找parenthuid为本TeamBean的huid的AdminBean
     */
    public AdminBean getAdminBean() {
        // Same query as getLeaderBean, but for AdminBean rows; the admin field is left unchanged.
        return DbHelper.findFirstByField(AdminBean.class, "parenthuid", huid);
    }

    /**
     * 查找parenthuid为本TeamBean的huid的WatchBean
     */
    public WatchBean getWatchBean() {
        // Same query for WatchBean rows; the result is not stored in the watch field.
        return DbHelper.findFirstByField(WatchBean.class, "parenthuid", huid);
    }

    /**
     * Returns the field as it was set, with no database access, unlike getAdminBean.
     */
    public AdminBean getAdmin() {
        return admin;
    }

    public String getAuth_state() {
        return auth_state;
    }

    public String getBrief() {
        return brief;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public int getChatting_count() {
        return chatting_count;
    }

    public List<DoctorBean> getDoctors() {
        return doctors;
    }

    public String getHuid() {
        return huid;
    }

    public LeaderBean getLeader() {
        return leader;
    }

    public String getName() {
        return name;
    }

    public String getParenthuid() {
        return parenthuid;
    }

    public int getPatient_count() {
        return patient_count;
    }

    public int getPrescore() {
        return prescore;
    }

    public String getPrice() {
        return price;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getUser_id() {
        return user_id;
    }

    public WatchBean getWatch() {
        return watch;
    }

    public void setAdmin(AdminBean admin) {
        this.admin = admin;
    }

    public void setAuth_state(String auth_state) {
        this.auth_state = auth_state;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setChatting_count(int chatting_count) {
        this.chatting_count = chatting_count;
    }

    public void setDoctors(List<DoctorBean> doctors) {
        this.doctors = doctors;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setLeader(LeaderBean leader) {
        this.leader = leader;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParenthuid(String parenthuid) {
        this.parenthuid = parenthuid;
    }

    public void setPatient_count(int patient_count) {
        this.patient_count = patient_count;
    }

    public void setPrescore(int prescore) {
        this.prescore = prescore;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWatch(WatchBean watch) {
        this.watch = watch;
    }
}
