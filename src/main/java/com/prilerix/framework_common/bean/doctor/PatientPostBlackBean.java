/*
 * Wraps a list of peer strings and offers static Gson helpers that build one bean or a list of
 * beans from JSON text, taken either from the whole string or from the value under one key.
 */
package com.prilerix.framework_common.bean.doctor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientPostBlackBean {
    private List<String> peers;

    public List<String> getPeers() {
        return peers;
    }

    public void setPeers(List<String> peers) {
        this.peers = peers;
    }

    public static List<PatientPostBlackBean> arrayPatientPostBlackBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList element type, which erasure would
        // otherwise lose, so Gson builds PatientPostBlackBean elements.
        Type listType = new TypeToken<ArrayList<PatientPostBlackBean>>() {
        }.getType();

        // Nothing is caught here, so malformed JSON makes Gson throw its unchecked exception to
        // the caller.
        return new Gson().fromJson(str, listType);
    }

    public static PatientPostBlackBean objectFromData(String str) {

        return new Gson().fromJson(str, PatientPostBlackBean.class);
    }

    public static PatientPostBlackBean objectFromData(String str, String key) {

        // A missing key or unparseable outer JSON throws JSONException, which is printed and
        // turned into a null result.
        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), PatientPostBlackBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<PatientPostBlackBean> arrayPatientPostBlackBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<PatientPostBlackBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On the same failures this variant returns an empty list rather than null.
        return new ArrayList<>();
    }
}
