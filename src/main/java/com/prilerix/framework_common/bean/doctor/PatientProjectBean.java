/*
 * Holds a project record together with its Gson parsing helpers. The static methods read either
 * the whole JSON string or the text under one key, yielding one bean or an ArrayList of beans. On
 * a JSONException the keyed object helper returns null and the keyed list helper an empty list,
 * while the unkeyed helpers let parsing errors reach the caller.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientProjectBean extends BaseDBBean {

    private String description;
    /**
     * Dates are kept as text; nothing here parses them or checks that start_date precedes
     * end_date.
     */
    private String end_date;
    /**
     * Gson leaves a missing hospital at 0, the int default, so 0 cannot be told apart from
     * absence.
     */
    private int hospital;
    private String huid;
    private String name;
    private String owner_huid;
    private String start_date;

    public static List<PatientProjectBean> arrayPatientProjectBeanFromData(String str) {

        // The type token keeps the element type through erasure, as in the keyed variant below.
        Type listType = new TypeToken<ArrayList<PatientProjectBean>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    public static PatientProjectBean objectFromData(String str) {

        return new Gson().fromJson(str, PatientProjectBean.class);
    }

    public static PatientProjectBean objectFromData(String str, String key) {

        try {
            // JSONObject.getString throws when the key is absent, which lands in the catch and
            // gives null.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), PatientProjectBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<PatientProjectBean> arrayPatientProjectBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<PatientProjectBean>>(){}.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Empty list, not null, on a JSON failure, unlike objectFromData(str, key).
        return new ArrayList<>();
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getHospital() {
        return hospital;
    }

    public String getHuid() {
        return huid;
    }

    public String getName() {
        return name;
    }

    public String getOwner_huid() {
        return owner_huid;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setHospital(int hospital) {
        this.hospital = hospital;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner_huid(String owner_huid) {
        this.owner_huid = owner_huid;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
