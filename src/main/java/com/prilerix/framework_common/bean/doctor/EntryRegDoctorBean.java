/*
 * Keeps one shared, lazily created instance of a flat record of doctor profile fields, reached
 * through getInstance and reset with clear. The fields are public, so they can be written directly
 * as well as through the setters, and phone and password have no accessors.
 */
package com.prilerix.framework_common.bean.doctor;

public class EntryRegDoctorBean {
    public String phone;
    public String password;
    public String name;
    public int hosp;
    public int dept;
    public String title;
    public String grade;
    public String education;
    public String experience;
    public String skill;
    public String birthday;
    public String sex;
    public String channel;
    /**
     * Shared instance; it stays null until the first getInstance call.
     */
    public static EntryRegDoctorBean user;

    /**
     * Creates the instance on first use and returns that same object on every later call until
     * clear runs.
     */
    public static EntryRegDoctorBean getInstance(){
        if (user == null){
            user = new EntryRegDoctorBean();
        }
        return user;
    }
    /**
     * Replaces the shared object with a new empty one instead of nulling it, so getInstance then
     * returns the new object while references taken earlier still point to the old, filled one.
     */
    public static void clear(){
        user = new EntryRegDoctorBean();
    }


    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChannel() {
        return channel;
    }

    public int getDept() {
        return dept;
    }

    /**
     * String concatenation makes the result a non-null String even when education is unset.
     */
    public String getEducation() {
        return ""+education;
    }

    public String getExperience() {
        return experience;
    }

    public String getGrade() {
        return grade;
    }

    public int getHosp() {
        return hosp;
    }

    /**
     * Reads the name field; setLast_name writes the same field.
     */
    public String getLast_name() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getSkill() {
        return skill;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDept(int dept) {
        this.dept = dept;
    }


    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHosp(int hosp) {
        this.hosp = hosp;
    }

    public void setLast_name(String last_name) {
        this.name = last_name;
    }

    /**
     * Writes education, the value getEducation returns.
     */
    public void setMedical(String medical) {
        this.education = medical;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
