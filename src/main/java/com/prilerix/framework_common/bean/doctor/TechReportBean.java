/*
 * Integer counts for one report, with Gson factories that turn JSON text into one report or a
 * list. Each factory comes in two forms: one parses the text directly, the other first reads the
 * value under a given key of an outer JSON object and parses that. The keyed forms catch org.json
 * errors and return null or an empty list, while the direct forms let Gson's errors through.
 */
package com.prilerix.framework_common.bean.doctor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家新变：获取模板报告列表
 */
public class TechReportBean {

    private int id;
    private int total_count;
    private int abnormal_count;
    private int abnormal_acum_count;
    private int dis1_count;
    private int dis1_acum_count;
    private int dis2_count;
    private int dis2_acum_count;
    private int dis3_count;
    private int dis3_acum_count;
    private int number;
    private int project;

    public static List<TechReportBean> arrayTechReportBeanFromData(String str) {

        // An anonymous TypeToken subclass keeps the generic ArrayList<TechReportBean> type, which
        // a plain class literal would lose to erasure.
        Type listType = new TypeToken<ArrayList<TechReportBean>>() {
        }.getType();

        // Gson returns null for null or empty input and throws an unchecked JsonSyntaxException
        // for malformed text.
        return new Gson().fromJson(str, listType);
    }

    public static TechReportBean objectFromData(String str) {

        return new Gson().fromJson(str, TechReportBean.class);
    }

    public int getAbnormal_acum_count() {
        return abnormal_acum_count;
    }

    public int getAbnormal_count() {
        return abnormal_count;
    }

    public int getDis1_acum_count() {
        return dis1_acum_count;
    }

    public int getDis1_count() {
        return dis1_count;
    }

    public int getDis2_acum_count() {
        return dis2_acum_count;
    }

    public int getDis2_count() {
        return dis2_count;
    }

    public int getDis3_acum_count() {
        return dis3_acum_count;
    }

    public int getDis3_count() {
        return dis3_count;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getProject() {
        return project;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setAbnormal_acum_count(int abnormal_acum_count) {
        this.abnormal_acum_count = abnormal_acum_count;
    }

    public void setAbnormal_count(int abnormal_count) {
        this.abnormal_count = abnormal_count;
    }

    public void setDis1_acum_count(int dis1_acum_count) {
        this.dis1_acum_count = dis1_acum_count;
    }

    public void setDis1_count(int dis1_count) {
        this.dis1_count = dis1_count;
    }

    public void setDis2_acum_count(int dis2_acum_count) {
        this.dis2_acum_count = dis2_acum_count;
    }

    public void setDis2_count(int dis2_count) {
        this.dis2_count = dis2_count;
    }

    public void setDis3_acum_count(int dis3_acum_count) {
        this.dis3_acum_count = dis3_acum_count;
    }

    public void setDis3_count(int dis3_count) {
        this.dis3_count = dis3_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProject(int project) {
        this.project = project;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public static TechReportBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key or unparseable outer text raises JSONException, caught below; a Gson
            // parse error in the inner value is unchecked and is not caught.
            return new Gson().fromJson(jsonObject.getString(key), TechReportBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException.
        return null;
    }

    public static List<TechReportBean> arrayTechReportBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<TechReportBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the keyed object form, which returns null, this falls back to an empty list, so
        // the result can be iterated without a null check.
        return new ArrayList<>();
    }
}
