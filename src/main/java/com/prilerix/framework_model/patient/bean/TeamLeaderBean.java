/*
 * Database bean for a team leader that holds ranking data (rank, score, previous score) plus
 * profile fields. The leading doctor can be read two ways: the in-memory leader field, or a
 * DbHelper lookup keyed by this bean's id.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.common.DoctorBean;

/**
 * getId comes from BaseDBBean, so getLeaderBean only finds a row once this bean has an id.
 */
public class TeamLeaderBean extends BaseDBBean {

    private String brief;//:简介
    /**
     * Returned as is by getLeader. It may differ from the stored doctor that getLeaderBean loads.
     */
    private DoctorBean leader;
    private String auth_state;
    private int rank;
    private int score;
    /**
     * Comparing prescore with score shows how the score changed. Both default to 0 when unset.
     */
    private int prescore;//: 之前分数
    private String name;
    private String huid;
    private String price;
    private int channel;
    private String user_id;

    public String getAuth_state() {
        return auth_state;
    }

    public String getBrief() {
        return brief;
    }

    public int getChannel() {
        return channel;
    }

    public String getHuid() {
        return huid;
    }

    public DoctorBean getLeader() {
        return leader;
    }

    /**
     * Queries the DoctorBean table for the first row whose TeamLeaderBean_id column equals this
     * bean's id as text. With id 7, for example, the filter value is "7". The query runs on every
     * call, and its result does not touch the leader field.
     */
    public DoctorBean getLeaderBean() {
        return DbHelper.findFirstByField(DoctorBean.class, "TeamLeaderBean_id",String.valueOf(getId()));
    }

    public String getName() {
        return name;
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

    public void setAuth_state(String auth_state) {
        this.auth_state = auth_state;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setLeader(DoctorBean leader) {
        this.leader = leader;
    }

    public void setName(String name) {
        this.name = name;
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
}
