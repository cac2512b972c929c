/*
 * Storable patient record that only holds values. Every field has a plain getter and setter, with
 * no parsing, checks or lookups, and BaseDBBean supplies the storage side. Text and number fields
 * are kept exactly as set, so callers must format dates, money and measures themselves.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.BaseDBBean;

/**
 * 患者的Bean
 */
public class PatientBean extends BaseDBBean {

    /**
     * Health notes such as allergy, common_medicine and taboo are free text, stored as given.
     */
    private String allergy;
    /**
     * amount is text while the balances below are ints; nothing here converts between them.
     */
    private String amount;
    private String birthday;
    private String blood_type;
    private String channel;
    private String channel_t;
    private String chat_password;
    private String common_medicine;
    /**
     * Dates and times in this class are strings; no method parses or checks their format.
     */
    private String date_joined;
    private String email;
    /**
     * height and weight are plain ints; this class attaches no unit to them and does no range
     * check.
     */
    private int height;
    private String huid;
    /**
     * The class never compares ice_balance with ice_expire; each is set and read on its own.
     */
    private int ice_balance;
    private String ice_expire;
    /**
     * image is an int and image_url is text. They are set separately, and setting one leaves the
     * other unchanged.
     */
    private int image;
    /**
     * Stored as a plain int with no bounds enforced.
     */
    private int integrity;
    private String name;
    /**
     * Another huid value held as text; no lookup of that record happens in this class.
     */
    private String parenthuid;
    private String phone;
    private int read_balance;
    /**
     * Each plain field and its _t partner, such as sex and sex_t or state and state_t, is set on
     * its own, so callers must keep both in step.
     */
    private String sex;
    private String sex_t;
    private String state;
    private String state_t;
    private String taboo;
    private String update_time;
    /**
     * Boolean field, so its getter follows the is form: isUse_driver.
     */
    private boolean use_driver;
    private int weight;
    /**
     * Held as text and returned as is, with no format check.
     */
    private String id_number;
    private String image_url;

    public String getAllergy() {
        return allergy;
    }

    public String getAmount() {
        return amount;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBlood_type() {
        return blood_type;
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

    public String getCommon_medicine() {
        return common_medicine;
    }

    public String getDate_joined() {
        return date_joined;
    }

    public String getEmail() {
        return email;
    }

    public int getHeight() {
        return height;
    }

    public String getHuid() {
        return huid;
    }

    public int getIce_balance() {
        return ice_balance;
    }

    public String getIce_expire() {
        return ice_expire;
    }

    public int getImage() {
        return image;
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getName() {
        return name;
    }

    public String getParenthuid() {
        return parenthuid;
    }

    public String getPhone() {
        return phone;
    }

    public int getRead_balance() {
        return read_balance;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public String getState() {
        return state;
    }

    public String getState_t() {
        return state_t;
    }

    public String getTaboo() {
        return taboo;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getWeight() {
        return weight;
    }

    public String getId_number() {
        return id_number;
    }

    public String getImage_url() {
        return image_url;
    }

    public boolean isUse_driver() {
        return use_driver;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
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

    public void setCommon_medicine(String common_medicine) {
        this.common_medicine = common_medicine;
    }

    public void setDate_joined(String date_joined) {
        this.date_joined = date_joined;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setIce_balance(int ice_balance) {
        this.ice_balance = ice_balance;
    }

    public void setIce_expire(String ice_expire) {
        this.ice_expire = ice_expire;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParenthuid(String parenthuid) {
        this.parenthuid = parenthuid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRead_balance(int read_balance) {
        this.read_balance = read_balance;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_t(String state_t) {
        this.state_t = state_t;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUse_driver(boolean use_driver) {
        this.use_driver = use_driver;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
