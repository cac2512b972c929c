/*
 * Maps an ECG record's JSON onto a plain object with Gson. The nested check_doctor and
 * report_doctor objects each map onto their own static nested class. Each of the three classes
 * offers the same static entry points: one object or a list from a whole JSON string, or the same
 * from the text stored under one key of a JSON object that org.json opens first. The keyed forms
 * catch only JSONException, answering null for a single object and an empty list for an array.
 * Gson fills fields by their exact names, so renaming a field stops it from receiving parsed data.
 */
package com.prilerix.framework_common.bean.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientEcgBean {

    private int id;
    private String file_name;
    /**
     * Primitive ints such as id, duration, result and bmp stay 0 when the key is absent or JSON
     * null, so a stored 0 cannot be told apart from a missing value.
     */
    private int duration;
    private String measure_time;
    /**
     * Declared as Object so Gson keeps whatever JSON shape arrives: a string stays a String, an
     * object becomes a map, an array a list and a number a Double; opinion below works the same
     * way.
     */
    private Object comment;
    private Object opinion;
    private String huid;
    private String status;
    private int result;
    private int bmp;
    private CheckDoctorBean check_doctor;
    private ReportDoctorBean report_doctor;

    /**
     * Parses a top-level JSON array into an ArrayList of records. The anonymous TypeToken subclass
     * carries the generic element type past erasure, so Gson builds PatientEcgBean elements rather
     * than maps. A null input yields null, and malformed text throws Gson's JsonSyntaxException to
     * the caller.
     */
    public static List<PatientEcgBean> arrayPatientEcgBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<PatientEcgBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses one JSON object into a record; fields absent from the text keep their defaults, null
     * for references and 0 for ints.
     */
    public static PatientEcgBean objectFromData(String str) {

        return new Gson().fromJson(str, PatientEcgBean.class);
    }

    /**
     * Opens the outer text with org.json, fetches the value under key with getString and hands
     * that text to Gson as one record. A missing key or unparseable outer text raises
     * JSONException, which is only printed before the method falls through to null. Gson errors on
     * the inner text are not JSONException and so reach the caller.
     */
    public static PatientEcgBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), PatientEcgBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same two-stage parse as the keyed single-object form, but for an array.
     */
    public static List<PatientEcgBean> arrayPatientEcgBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<PatientEcgBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException, so callers get an empty list they can iterate
        // instead of null for that case.
        return new ArrayList<>();
    }

    public int getId() {
        return id;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getDuration() {
        return duration;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public Object getComment() {
        return comment;
    }

    public Object getOpinion() {
        return opinion;
    }

    public String getHuid() {
        return huid;
    }

    public String getStatus() {
        return status;
    }

    public int getResult() {
        return result;
    }

    public int getBmp() {
        return bmp;
    }

    public CheckDoctorBean getCheck_doctor() {
        return check_doctor;
    }

    public ReportDoctorBean getReport_doctor() {
        return report_doctor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public void setOpinion(Object opinion) {
        this.opinion = opinion;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setBmp(int bmp) {
        this.bmp = bmp;
    }

    public void setCheck_doctor(CheckDoctorBean check_doctor) {
        this.check_doctor = check_doctor;
    }

    public void setReport_doctor(ReportDoctorBean report_doctor) {
        this.report_doctor = report_doctor;
    }

    /**
     * Holds the check_doctor object with only last_name and huid, and repeats the parent's four
     * parsing helpers for its own type.
     */
    public static class CheckDoctorBean {
        /**
         * last_name :
         * huid :
         */

        private String last_name;
        private String huid;

        /**
         * Same TypeToken approach as the parent's array parser, with CheckDoctorBean as the
         * element type.
         */
        public static List<CheckDoctorBean> arrayCheckDoctorBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<CheckDoctorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static CheckDoctorBean objectFromData(String str) {

            return new Gson().fromJson(str, CheckDoctorBean.class);
        }

        public String getLast_name() {
            return last_name;
        }

        public String getHuid() {
            return huid;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }


        /**
         * Returns null when the outer text cannot be opened or has no such key; the printed stack
         * trace is the only other trace of the failure.
         */
        public static CheckDoctorBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), CheckDoctorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<CheckDoctorBean> arrayCheckDoctorBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<CheckDoctorBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

    }

    /**
     * Same shape and helpers as CheckDoctorBean, but a separate type used for report_doctor, so
     * values of one cannot be stored in the other's field.
     */
    public static class ReportDoctorBean {
        /**
         * last_name :
         * huid :
         */

        private String last_name;
        private String huid;

        public static List<ReportDoctorBean> arrayReportDoctorBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReportDoctorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReportDoctorBean objectFromData(String str) {

            return new Gson().fromJson(str, ReportDoctorBean.class);
        }

        public String getLast_name() {
            return last_name;
        }

        public String getHuid() {
            return huid;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }


        public static ReportDoctorBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ReportDoctorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * On JSONException this answers a new empty list rather than null, matching the parent's
         * keyed array form.
         */
        public static List<ReportDoctorBean> arrayReportDoctorBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReportDoctorBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

    }
}
