/*
 * Serializable form model filled in on a profile page and submitted, and also used for
 * registration requests when the isRegister flag is set. Fields have plain getters and setters
 * with no checks. toString renders all thirteen fields as name=value pairs inside UserInfo{...},
 * quoting the string fields and leaving the numbers and the boolean unquoted.
 */
package com.prilerix.framework_common.bean.user;

import java.io.Serializable;

/**
 * 完善个人信息页面-->提交时的模型
 */
public class UserInfo implements Serializable {

    private String huid;
    private String name;
    /**
     * male and smoker are int codes, not booleans, and nothing here checks their range.
     */
    private int male;
    private String email;
    private String password;//注册时的密码
    /**
     * dob is a long kept apart from the birthdary string; no setter derives one from the other, so
     * both must be set if both are sent.
     */
    private long dob;
    private String birthdary;//生日字符串
    private int smoker;
    /**
     * height and weight are floats with no unit or range check, and stay 0.0 when unset.
     */
    private float height;
    private float weight;
    private boolean isRegister;//是否用于注册请求的模型对象
    private String type;
    private String serial;//序列号

    public String getBirthdary() {
        return birthdary;
    }

    public void setBirthdary(String birthdary) {
        this.birthdary = birthdary;
    }

    public long getDob() {
        return dob;
    }

    public void setDob(long dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public int getMale() {
        return male;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSmoker() {
        return smoker;
    }

    public void setSmoker(int smoker) {
        this.smoker = smoker;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * The getter is named isRegister and the setter setRegister, following the JavaBean boolean
     * pattern, so bean introspection sees a property named register rather than isRegister.
     */
    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "huid='" + huid + '\'' +
                ", name='" + name + '\'' +
                ", male=" + male +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", dob=" + dob +
                ", birthdary='" + birthdary + '\'' +
                ", smoker=" + smoker +
                ", height=" + height +
                ", weight=" + weight +
                ", isRegister=" + isRegister +
                ", type='" + type + '\'' +
                ", serial='" + serial + '\'' +
                '}';
    }
}
