/*
 * Holds an expert's profile as plain get/set fields: department, hospital, title, skills,
 * schedule, image and numeric ratings. It has no logic and checks nothing, so callers get back
 * exactly what was set, and unset int fields read as 0. Here the department and hospital ids are
 * ints, while RealmGreenDaoOrderModel keeps hosp_id as a String, so moving ids between the two
 * needs a conversion.
 */
package com.prilerix.framework_model.patient.bean.common;

public class ExpertBean {

    /**
     * attitude, effect and trust are plain ints with no range enforced. A value of 0 can mean
     * either a real zero or a field that was never set.
     */
    private int attitude;
    private int badge;
    private int dept_id;
    private String dept_name;
    private int effect;
    private String experience;
    private String grade;
    private int hosp_id;
    private String hosp_name;
    /**
     * This id is a plain field, not tied to any database base class.
     */
    private int id;
    /**
     * Kept as a raw string and never checked or resolved here.
     */
    private String image_url;
    private String name;
    private int rank;
    /**
     * Schedule and skill are free text that the bean never parses.
     */
    private String schedule;
    private String skill;
    private String title;
    private int trust;

    public int getAttitude() {
        return attitude;
    }

    public int getBadge() {
        return badge;
    }

    public int getDept_id() {
        return dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public int getEffect() {
        return effect;
    }

    public String getExperience() {
        return experience;
    }

    public String getGrade() {
        return grade;
    }

    public int getHosp_id() {
        return hosp_id;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getSkill() {
        return skill;
    }

    public String getTitle() {
        return title;
    }

    public int getTrust() {
        return trust;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHosp_id(int hosp_id) {
        this.hosp_id = hosp_id;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrust(int trust) {
        this.trust = trust;
    }

}
