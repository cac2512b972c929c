/*
 * Holds a user record stored through BaseDBBean, with plain profile fields and a list of ECG
 * records. saveSelf hands the whole bean to DbHelper with huid as the field to match on, so huid
 * has to be set before saving. The ECG list starts empty, so it is never null unless a caller
 * passes null to setEcgList.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class UserBean extends BaseDBBean {

    /**
     * An int, unlike the other profile fields, which are all strings.
     */
    private int image;
    private String name;
    private String huid;
    private String username;
    private String birthday;
    private String sex_t;
    private String sex;
    /**
     * Starts as an empty list, so callers can add to getEcgList() at once without a null check.
     */
    private List<RealmPatientEcgObject> ecgList=new ArrayList<>();

    public String getBirthday() {
        return birthday;
    }

    public List<RealmPatientEcgObject> getEcgList() {
        return ecgList;
    }

    public String getHuid() {
        return huid;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Passes huid as the matching value, so two beans with the same huid point at the same stored
     * record; a null huid passes null as that value.
     */
    public void saveSelf() {
        DbHelper.saveOrUpdateByField(this, "huid", huid);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Replaces the list outright, and null is kept as given.
     */
    public void setEcgList(List<RealmPatientEcgObject> ecgList) {
        this.ecgList = ecgList;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
