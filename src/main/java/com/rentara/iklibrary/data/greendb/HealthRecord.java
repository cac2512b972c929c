/*
 * Holds one person's health profile as a persistable entity, which DaoSession registers with
 * HealthRecordDao. It keeps a numeric row key, a separate text id, an isMine flag and personal
 * measurements and habits, all stored as free text. The class only carries values, with no checks
 * or conversions.
 */
package com.rentara.iklibrary.data.greendb;

/**
 * 健康记录表
 */
public class HealthRecord {
    /**
     * A boxed Long, so it can be null when a record has not yet been given a key. It is separate
     * from the text `id` below, and neither field is derived from the other.
     */
    private Long _ID;
    private String id;
    /**
     * A primitive, so it can never be null; a record built with the no-arg constructor starts as
     * false.
     */
    private boolean isMine;//是否是本人
    private String username;//用户名
    /**
     * Height, weight and the fields below are kept as text, and nothing here checks their format
     * or unit. Callers must parse them and handle null or non-numeric values themselves.
     */
    private String height;//身高
    private String weight;//体重
    private String gender;//性别
    private String blood;//血型
    private String birthday;//出生日期
    private String oftendrink;//是否经常喝酒
    private String oftensmoke;//是否经常抽烟
    private String healthstatus;//健康状况

    /**
     * Copies every argument as given, with no checks. Null strings and a null _ID are all
     * accepted.
     */
    public HealthRecord(Long _ID, String id, boolean isMine, String username,
            String height, String weight, String gender, String blood,
            String birthday, String oftendrink, String oftensmoke,
            String healthstatus) {
        this._ID = _ID;
        this.id = id;
        this.isMine = isMine;
        this.username = username;
        this.height = height;
        this.weight = weight;
        this.gender = gender;
        this.blood = blood;
        this.birthday = birthday;
        this.oftendrink = oftendrink;
        this.oftensmoke = oftensmoke;
        this.healthstatus = healthstatus;
    }

    /**
     * Leaves every String and _ID null and isMine false, for code that fills the fields through
     * the setters afterwards.
     */
    public HealthRecord() {
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBlood() {
        return this.blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHealthstatus() {
        return this.healthstatus;
    }

    public void setHealthstatus(String healthstatus) {
        this.healthstatus = healthstatus;
    }

    public String getHeight() {
        return this.height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The getter follows the field name, so it is getIsMine rather than the usual isMine form for
     * a boolean.
     */
    public boolean getIsMine() {
        return this.isMine;
    }

    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }

    public String getOftendrink() {
        return this.oftendrink;
    }

    public void setOftendrink(String oftendrink) {
        this.oftendrink = oftendrink;
    }

    public String getOftensmoke() {
        return this.oftensmoke;
    }

    public void setOftensmoke(String oftensmoke) {
        this.oftensmoke = oftensmoke;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Long get_ID() {
        return this._ID;
    }

    public void set_ID(Long _ID) {
        this._ID = _ID;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes even when null. For example, a record from
        // the no-arg constructor prints `_ID=null, id='null', isMine=false, ...`, with _ID and
        // isMine left unquoted.
        return "HealthRecord{" +
                "_ID=" + _ID +
                ", id='" + id + '\'' +
                ", isMine=" + isMine +
                ", username='" + username + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", gender='" + gender + '\'' +
                ", blood='" + blood + '\'' +
                ", birthday='" + birthday + '\'' +
                ", oftendrink='" + oftendrink + '\'' +
                ", oftensmoke='" + oftensmoke + '\'' +
                ", healthstatus='" + healthstatus + '\'' +
                '}';
    }
}
