/*
 * Represents a favorited ECG that is read from JSON and also stored in the local database through
 * DbHelper. The JSON id lands in myId, while id is a local key kept out of JSON. saveSelf stores
 * the attached ECG as collected and then upserts this row keyed on myId. getEcgModel reads back
 * the ECG row linked to the local id.
 */
package com.prilerix.framework_common.bean.ecg;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class EcgFavoriteBean extends BaseDBBean {

    private String create_time;
    private String data_type;
    /**
     * Filled by saveSelf from create_time through DateUtil.parseDate.
     */
    private Date date;//自用
    private RealmPatientEcgObject ecg;//model
    private transient int id;//自用
    @SerializedName("id")
    private int myId;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public String getData_type() {
        return data_type;
    }

    public Date getDate() {
        return date;
    }

    public RealmPatientEcgObject getEcg() {
        return ecg;
    }

    /**
     * Ensures the table exists, then finds the first RealmPatientEcgObject whose
     * ecgfavoritebean_id equals the local id as text and loads its child data with getDBChild;
     * returns null when none is found.
     */
    public RealmPatientEcgObject getEcgModel() {
        DbHelper.ensureTable(RealmPatientEcgObject.class);
        RealmPatientEcgObject realmPatientEcgObject = DbHelper.findFirstByField(RealmPatientEcgObject.class,"ecgfavoritebean_id", String.valueOf(id));
        if (realmPatientEcgObject != null) {
            realmPatientEcgObject.getDBChild();
        }
        return realmPatientEcgObject;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getMyId() {
        return myId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The ECG is marked collected before its own save so the flag is stored with it, and date is
     * parsed before this row is written so the row carries it.
     */
    public void saveSelf() {
        if (ecg != null) {
            ecg.setCollect(true);
            ecg.saveSelf(true);
        }
        date = DateUtil.parseDate(getCreate_time());
        DbHelper.saveOrUpdateByField(this, "myId", myId + "");
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEcg(RealmPatientEcgObject ecg) {
        this.ecg = ecg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
