/*
 * Storable contact record that gives its BMI as text, gives the first character of the name, and
 * saves itself keyed by huid. saveSelf passes this object, the field name "huid" and the current
 * huid value to DbHelper.saveOrUpdateByField.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.util.NumberFormatter;

import java.util.List;

/**
 * 用于表示联系人的数据信息的bean
 */
public class PatientContactModel extends BaseDBBean {
    //生日
    private String birthday;
    // 标记位
    private int bits;
    private boolean vip;
    //体质指数 (BMI) = 体重（千克）÷身高^2（米^2）
    private double bmi;
    private String name;
    //描述
    private String note;
    //性别
    private String sex;
    private String user_id;
    private String update_time;
    private String huid;
    private int image;
    /**
     * Tag list, kept and returned by reference.
     */
    private List<RealmTagModel> tags;

    public String getBirthday() {
        return birthday;
    }

    public int getBits() {
        return bits;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Returns text, not the double: the stored bmi goes through
     * NumberFormatter.roundToTwoDecimals, so the exact digits depend on that helper.
     */
    public String getBmi() {
        return NumberFormatter.roundToTwoDecimals(bmi);
    }

    public String getName() {
        return name;
    }
    /**
     * Returns the first char of name, so name must be non-null and non-empty or substring(0, 1)
     * throws; for a name of Wang it returns W.
     */
    public String getLast_name() {
        return name.substring(0, 1);
    }

    public String getNote() {
        return note;
    }

    public String getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getHuid() {
        return huid;
    }

    public int getImage() {
        return image;
    }

    public List<RealmTagModel> getTags() {
        return tags;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBits(int bits) {
        this.bits = bits;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTags(List<RealmTagModel> tags) {
        this.tags = tags;
    }

    /**
     * Uses the current huid value as the match key, so huid must be set before this call.
     */
    public void saveSelf() {
        DbHelper.<PatientContactModel>saveOrUpdateByField(this,"huid",huid);
    }
}
