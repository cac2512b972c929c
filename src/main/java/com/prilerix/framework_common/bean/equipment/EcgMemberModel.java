/*
 * Stores one family member's profile for the ECG screens, together with that member's ECG records,
 * and saves the member through DbHelper. The body values (sex, weight, height, birthday) are kept
 * as strings exactly as received. saveSelf picks a match field from the member's own state, so
 * huid or name must be set before it is called.
 */
package com.prilerix.framework_common.bean.equipment;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员的模型
 */
public class EcgMemberModel extends BaseDBBean {
    private String huid;
    private String name;
    /**
     * Gson reads and writes this field under the JSON key "screen_serialno", not "serial".
     */
    @SerializedName("screen_serialno")
    private String serial;
    private String sex;
    private String sex_t;
    private String weight;
    private String height;
    private String birthday;
    /**
     * The list starts empty, so getEcgList never returns null unless setEcgList(null) is called.
     */
    private List<RealmPatientEcgObject> ecgList = new ArrayList<>();

    public String getBirthday() {
        return birthday;
    }

    public List<RealmPatientEcgObject> getEcgList() {
        return ecgList;
    }

    public String getHeight() {
        return height;
    }

    public String getHuid() {
        return huid;
    }

    public String getName() {
        return name;
    }

    public String getSerial() {
        return serial;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Stores this member through DbHelper, choosing the field to match on from its own values.
     */
    public void saveSelf() {

        // TextUtils.isEmpty treats both null and "" as empty, so the fallback below handles either
        // case.
        if (!TextUtils.isEmpty(getHuid())) {
            DbHelper.saveOrUpdateByField(this, "huid", huid);
        } else {
            // With no huid, the name becomes the match key, so two unnamed-huid members that share
            // a name point at the same key.
            DbHelper.saveOrUpdateByField(this, "name", name);
        }
    }


    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEcgList(List<RealmPatientEcgObject> ecgList) {
        this.ecgList = ecgList;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
