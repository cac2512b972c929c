/*
 * Describes one ECG record and its report and check doctors, and gives each of the three types
 * static parsers built on Gson. Each type has four: the whole string read as one object or as a
 * list, and keyed overloads that first parse the string with org.json, take the named member with
 * getString and hand that text to Gson. The keyed overloads catch only JSONException, print it and
 * return null for an object or an empty list for a list; the unkeyed ones catch nothing, so Gson's
 * parse errors reach the caller.
 */
package com.prilerix.framework_model.patient.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientEcgBean {

    private int id;
    /**
     * Numeric fields are primitives, so a value absent from the JSON leaves them at 0 rather than
     * null.
     */
    private int duration;
    private String file_url;
    private int bmp;
    private String measure_time;
    private String file_name;
    /**
     * Typed Object, so Gson fills it with its generic forms, such as a String, Double, map or
     * list, depending on the JSON; callers must check the runtime type before use.
     */
    private Object opinion;
    private Object comment;
    private int result;
    private String status;
    private String huid;
    private ReportDoctorBean report_doctor;
    private CheckDoctorBean check_doctor;

    public static List<PatientEcgBean> arrayPatientEcgBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
        // PatientEcgBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<PatientEcgBean>>(){}.getType();

        // A fresh Gson is built on each call; nothing is shared or cached between calls.
        return new Gson().fromJson(str, listType);
    }

    public static PatientEcgBean objectFromData(String str) {

        return new Gson().fromJson(str, PatientEcgBean.class);
    }

    public int getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public String getFile_url() {
        return file_url;
    }

    public int getBmp() {
        return bmp;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public String getFile_name() {
        return file_name;
    }

    public Object getOpinion() {
        return opinion;
    }

    public Object getComment() {
        return comment;
    }

    public int getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getHuid() {
        return huid;
    }

    public ReportDoctorBean getReport_doctor() {
        return report_doctor;
    }

    public CheckDoctorBean getCheck_doctor() {
        return check_doctor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setBmp(int bmp) {
        this.bmp = bmp;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setOpinion(Object opinion) {
        this.opinion = opinion;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setReport_doctor(ReportDoctorBean report_doctor) {
        this.report_doctor = report_doctor;
    }

    public void setCheck_doctor(CheckDoctorBean check_doctor) {
        this.check_doctor = check_doctor;
    }

    /**
     * Example: str {"ecg":{"id":3}} with key "ecg" parses the outer object, getString on Android's
     * org.json yields the inner object's JSON text, and Gson returns a bean with id 3; with key
     * "x" the member is missing, getString throws JSONException and the method returns null.
     */
    public static PatientEcgBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A Gson JsonSyntaxException from bad member text is not a JSONException, so it
            // escapes this catch.
            return new Gson().fromJson(jsonObject.getString(key), PatientEcgBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null means the outer text or the key failed, so callers must check before use.
        return null;
    }

    public static List<PatientEcgBean> arrayPatientEcgBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<PatientEcgBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty list on failure can't be told apart from a member that holds an empty array.
        return new ArrayList();
    }

    /**
     * Same four-parser pattern as the outer class; it has the same fields as CheckDoctorBean but
     * is a separate type, so the two aren't interchangeable.
     */
    public static class ReportDoctorBean {

        private String huid;
        private String last_name;

        public static List<ReportDoctorBean> arrayReportDoctorBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReportDoctorBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReportDoctorBean objectFromData(String str) {

            return new Gson().fromJson(str, ReportDoctorBean.class);
        }

        public String getHuid() {
            return huid;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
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

        public static List<ReportDoctorBean> arrayReportDoctorBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReportDoctorBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }
    }

    /**
     * Parsed by the same pattern as ReportDoctorBean, and typed separately for the check_doctor
     * field.
     */
    public static class CheckDoctorBean {

        private String huid;
        private String last_name;

        public static List<CheckDoctorBean> arrayCheckDoctorBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<CheckDoctorBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public static CheckDoctorBean objectFromData(String str) {

            return new Gson().fromJson(str, CheckDoctorBean.class);
        }

        public String getHuid() {
            return huid;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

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

                Type listType = new TypeToken<ArrayList<CheckDoctorBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }
    }


}
