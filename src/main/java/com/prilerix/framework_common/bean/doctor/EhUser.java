/*
 * Holds a user's profile, account state and settings, and implements Serializable so the whole
 * object can be written out. Most fields are plain values that Gson can fill by field name.
 * Several code fields such as state, sex, title, grade and channel sit beside a separate _t
 * string, and the class never keeps a pair in step. The only logic is isAuthed, which compares
 * auth_state with a fixed string.
 */
package com.prilerix.framework_common.bean.doctor;

import android.text.TextUtils;

import java.io.Serializable;

public class EhUser implements Serializable {

    /**
     * Primitive boolean and int fields default to false and 0 when the source JSON lacks them.
     * Those defaults are indistinguishable from real values.
     */
    private boolean use_driver;
    private String auth_state;
    private String dept;
    private String dept_name;
    private int image;
    private String id_number;
    private String phone;
    private String name;
    private String state_t;
    private String title;
    private String hosp_name;
    private String wx_name;
    private String huid;
    /**
     * rank is a boxed Double, so it stays null when absent. Unboxing getRank() into a double
     * without a null check would throw NullPointerException.
     */
    private Double rank;
    private String username;
    private String skill;
    private String sex_t;
    /**
     * state and state_t are set independently, and the same is true of sex, title, grade and
     * channel with their _t fields. Changing one does not refresh its partner.
     */
    private String state;
    /**
     * visible is a String here, not a boolean, so callers must compare it as text.
     */
    private String visible;
    private String experience;
    private int base;
    private int score;
    private String sex;
    private String hosp;
    private String title_t;
    private String chat_password;
    private String channel;
    private String channel_t;
    private String update_time;
    private String birthday;
    private String grade;
    private String grade_t;
    private int integrity;
    private boolean pushEnable;
    private boolean regular;
    /**
     * The accessors are named setDeviceEnable and isDeviceEnable, but Gson binds by field name, so
     * in JSON this flag appears under the key mDeviceEnable.
     */
    private boolean mDeviceEnable;

    public String getAuth_state() {
        return auth_state;
    }

    public int getBase() {
        return base;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannel_t() {
        return channel_t;
    }

    public String getChat_password() {
        return chat_password;
    }

    public String getDept() {
        return dept;
    }

    public String getDept_name() {
        return dept_name;
    }

    /**
     * The only accessor pair not named after its field; its getter, isDeviceEnable, sits further
     * down among the setters.
     */
    public void setDeviceEnable(boolean mDeviceEnable) {
        this.mDeviceEnable = mDeviceEnable;

    }

    public String getGrade() {
        return grade;
    }

    public String getGrade_t() {
        return grade_t;
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getExperience() {
        return experience;
    }

    public String getHosp() {
        return hosp;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public String getHuid() {
        return huid;
    }

    public String getId_number() {
        return id_number;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Double getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public String getSkill() {
        return skill;
    }

    public String getState() {
        return state;
    }

    public String getState_t() {
        return state_t;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_t() {
        return title_t;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUsername() {
        return username;
    }

    public String getVisible() {
        return visible;
    }

    public String getWx_name() {
        return wx_name;
    }

    /**
     * TextUtils.equals accepts null, so a null auth_state returns false instead of throwing. Only
     * the exact, case-sensitive string AUTHED returns true.
     */
    public boolean isAuthed() {
        return TextUtils.equals(auth_state, "AUTHED");
    }

    public boolean isPushEnable() {
        return pushEnable;
    }

    public boolean isRegular() {
        return regular;
    }

    public boolean isUse_driver() {
        return use_driver;
    }



    public void setAuth_state(String auth_state) {
        this.auth_state = auth_state;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_t(String channel_t) {
        this.channel_t = channel_t;
    }

    public void setChat_password(String chat_password) {
        this.chat_password = chat_password;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrade_t(String grade_t) {
        this.grade_t = grade_t;
    }

    public void setHosp(String hosp) {
        this.hosp = hosp;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    /**
     * Returns the flag stored by setDeviceEnable, which is false until that setter or
     * deserialization sets it.
     */
    public boolean isDeviceEnable() {
        return mDeviceEnable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    /**
     * Accepts null, which clears the rank back to the absent state that getRank reports as null.
     */
    public void setRank(Double rank) {
        this.rank = rank;
    }

    public void setRegular(boolean regular) {
        this.regular = regular;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_t(String state_t) {
        this.state_t = state_t;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_t(String title_t) {
        this.title_t = title_t;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUse_driver(boolean use_driver) {
        this.use_driver = use_driver;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }
}
