/*
 * Mutable data holder for profile, channel, balance and flag values, extending UserTinyBean and
 * implementing Tag. Most members just store or return a field, and a few derive values:
 * getUpdateTime turns the update_time string into epoch milliseconds, getId_secret_number rebuilds
 * a masked id from id_number through dealIdNumber, isPackager tests channel_type, and
 * isIceServiceAvalible checks its two arguments. Only dealIdNumber writes the masked id field, so
 * id_number must be set before the masked value is read.
 */
package com.prilerix.framework_model.patient.bean;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.base.UserTinyBean;
import com.prilerix.framework_model.patient.api.Tag;
import com.prilerix.framework_model.patient.chat.CallUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class EhPatientDetail extends UserTinyBean implements Tag {

    private String allergy;
    private String blood_type;
    private String common_medicine;
    private String email;
    private int height;
    private String id_number;
    private String update_time;
    private boolean use_driver;
    private boolean has_green;
    private String username;
    private int weight;
    private String real_name;
    private String ice_expire;
    private String ice_account;
    private int integrity;
    private String chat_password;
    private String taboo;
    private String channel_code;
    private String channel_t;
    private String channel_type;
    private String amount;
    private String state;
    private String channel;
    private int ice_balance;
    private int read_balance;
    private String phone;
    private String state_t;
    /**
     * No setter exists for this field, and dealIdNumber overwrites it on every call, so whatever
     * it held before is replaced on the first read through getId_secret_number.
     */
    private String id_secret_number;
    private boolean pushEnable;
    /**
     * Read and written through isDeviceEnable and setDeviceEnable, whose names drop the m prefix.
     */
    private boolean mDeviceEnable;

    public EhPatientDetail() {
    }

    public String getAllergy() {
        return allergy;
    }

    public String getAmount() {
        return amount;
    }

    public String getBlood_type() {
        return blood_type;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public String getChannel_t() {
        return channel_t;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public String getChat_password() {
        return chat_password;
    }

    public String getCommon_medicine() {
        return common_medicine;
    }

    public String getEmail() {
        return email;
    }

    public int getHeight() {
        return height;
    }

    public String getIce_account() {
        return ice_account;
    }

    public int getIce_balance() {
        return ice_balance;
    }

    public String getIce_expire() {
        return ice_expire;
    }

    public String getId_number() {
        return id_number;
    }

    /**
     * Never returns the stored field as it stands. Each call recomputes the mask from the current
     * id_number via dealIdNumber, so the result follows later setId_number calls.
     */
    public String getId_secret_number() {
        return dealIdNumber();
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getPhone() {
        return phone;
    }

    public int getRead_balance() {
        return read_balance;
    }

    public String getReal_name() {
        return real_name;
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

    /**
     * Parses update_time with the pattern yyyy-MM-dd HH:mm in the device's default time zone and
     * returns epoch milliseconds. A null value and a ParseException both give 0, so callers cannot
     * tell a missing time from the epoch itself.
     */
    public long getUpdateTime() {
        if (getUpdate_time() == null) {
            return 0;
        }
        try {
            // A new SimpleDateFormat is built on each call rather than shared.
            // DateFormat.parse(String) only needs a prefix to match, so a value with trailing
            // seconds still parses and the extra text is ignored. A date-only value without the
            // time part throws and yields 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(getUpdate_time()).getTime();
        } catch (ParseException e) {
            // The stack trace goes to standard error, and the method returns 0 instead of passing
            // the exception on.
            e.printStackTrace();
            return 0;
        }
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUsername() {
        return username;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isDeviceEnable() {
        return mDeviceEnable;
    }

    public boolean isHas_green() {
        return has_green;
    }

    /**
     * Uses only its two arguments and none of this object's fields, so callers must pass the
     * expiry values themselves. Returns true only when TextUtils.isEmpty finds iceExpire non-empty
     * and CallUtils.isEmpty returns false for readExpire.
     */
    public boolean isIceServiceAvalible(String iceExpire, String readExpire){
        return !TextUtils.isEmpty(iceExpire) && !CallUtils.isEmpty(readExpire);
    }

    /**
     * TextUtils.equals tolerates null, so a null channel_type gives false. The match is exact and
     * case-sensitive, so "combo" also gives false.
     */
    public boolean isPackager() {
        return TextUtils.equals(channel_type, "COMBO");
    }

    public boolean isPushEnable() {
        return pushEnable;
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

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setChannel_t(String channel_t) {
        this.channel_t = channel_t;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public void setChat_password(String chat_password) {
        this.chat_password = chat_password;
    }

    public void setCommon_medicine(String common_medicine) {
        this.common_medicine = common_medicine;
    }

    public void setDeviceEnable(boolean deviceEnable) {
        mDeviceEnable = deviceEnable;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHas_green(boolean has_green) {
        this.has_green = has_green;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIce_account(String ice_account) {
        this.ice_account = ice_account;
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

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    public void setRead_balance(int read_balance) {
        this.read_balance = read_balance;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    // Masks characters 7 to 14 of the id number with asterisks
    public String dealIdNumber(){

        // Clears the field first, so an id that is null, empty or shorter than 14 characters
        // yields an empty string instead of a mask left over from an earlier id.
        id_secret_number = "";
        if(!TextUtils.isEmpty(id_number) && id_number.length()>=14) {
            // Replaces the 8 characters at positions 7 to 14 with 8 asterisks, keeping the length.
            id_secret_number = id_number.substring(0, 6) + "********" + id_number.substring(14);
        }
        // Example: the 18-character id ABCDEFGHIJKLMNOPQR becomes ABCDEF********OPQR, and a
        // 14-character id keeps only its first six characters followed by eight asterisks.
        return id_secret_number;
    }
}
