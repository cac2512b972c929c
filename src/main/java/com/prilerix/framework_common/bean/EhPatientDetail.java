/*
 * Patient record kept as string and int fields, each with a getter and setter that store or return
 * the value without checks. Only two methods compute anything. isIceServiceAvalible judges the
 * account and expiry values passed to it. getUpdateTime turns the update_time text into epoch
 * milliseconds, returning 0 when that text is missing or cannot be parsed. A device-enabled flag
 * sits apart from the profile fields and stays false until setDeviceEnable is called.
 */
package com.prilerix.framework_common.bean;

import android.text.TextUtils;

import com.prilerix.framework_common.error.ErrorTag;
import com.prilerix.framework_common.util.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EhPatientDetail implements ErrorTag{

    private String allergy;
    private String amount;
    private String birthday;
    private String channel;
    private String channel_t;
    private String chat_password;
    private String common_medicine;
    private String email;
    /**
     * The int fields height, integrity, read_balance, weight and ice_balance default to 0 when
     * never set, so an unset value reads the same as a real zero.
     */
    private int height;
    private String huid;
    private String id_number;
    private int integrity;
    private String name;
    private String phone;
    private int read_balance;
    private String sex;
    private String sex_t;
    private String state;
    private String state_t;
    private String taboo;
    private String update_time;
    private String username;
    private String blood_type;
    private int weight;

    private String ice_account;
    private String ice_expire;
    private int ice_balance;

    public int getIce_balance() {
        return ice_balance;
    }

    public void setIce_balance(int ice_balance) {
        this.ice_balance = ice_balance;
    }


    public String getBlood_type() {
        return blood_type;
    }

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getIce_account() {
        return ice_account;
    }

    public void setIce_account(String ice_account) {
        this.ice_account = ice_account;
    }

    public String getIce_expire() {
        return ice_expire;
    }

    public void setIce_expire(String ice_expire) {
        this.ice_expire = ice_expire;
    }

    //判断是否开通ICE服务，和服务是否过期
    public boolean isIceServiceAvalible(String account,String expire){
        // Reads only its arguments, not the ice_account and ice_expire fields, so a caller
        // checking this record passes getIce_account() and getIce_expire(). TextUtils.isEmpty
        // treats null and "" alike as no account, which gives false before isExpired is called.
        // Otherwise the result is the negation of DensityUtils.isExpired(expire).
        return (!TextUtils.isEmpty(account)&&!DensityUtils.isExpired(expire));
    }
    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel_t() {
        return channel_t;
    }

    public void setChannel_t(String channel_t) {
        this.channel_t = channel_t;
    }

    public String getChat_password() {
        return chat_password;
    }

    public void setChat_password(String chat_password) {
        this.chat_password = chat_password;
    }

    public String getCommon_medicine() {
        return common_medicine;
    }

    public void setCommon_medicine(String common_medicine) {
        this.common_medicine = common_medicine;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRead_balance() {
        return read_balance;
    }

    public void setRead_balance(int read_balance) {
        this.read_balance = read_balance;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_t() {
        return state_t;
    }

    public void setState_t(String state_t) {
        this.state_t = state_t;
    }

    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public long getUpdateTime() {
        // A new formatter on each call. SimpleDateFormat is lenient by default, so out-of-range
        // fields roll over; for example, month 13 becomes January of the next year. Text after the
        // minutes is ignored, while text missing the hour and minute throws ParseException.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long time = 0;
        // 0 stands for both a null update_time and, through the catch below, unparseable text, so
        // callers cannot tell missing from malformed.
        if (getUpdate_time() == null) {
            return time;
        }
        try {
            Date date = dateFormat.parse(getUpdate_time());
            // The text is read in the device's default time zone, and the resulting time has zero
            // seconds and milliseconds.
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Not one of the profile fields above; it starts false on every new instance.
     */
    private boolean mDeviceEnable;

    public boolean isDeviceEnable() {
        return mDeviceEnable;
    }

    public void setDeviceEnable(boolean deviceEnable) {
        mDeviceEnable = deviceEnable;
    }
}
