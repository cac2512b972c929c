/*
 * Keeps the patient held by EhcPatientApplication and its stored copy in preferences in step. The
 * setters change the in-memory EhPatient and then serialize the whole object with Gson under the
 * "USER" key, and the device flag is also written to its own key. saveToken instead writes both
 * tokens to separate preference keys without rewriting that JSON. getPatient builds a new object
 * from the stored JSON rather than returning the in-memory one.
 */
package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.text.TextUtils;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.TokenInfoModel;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.google.gson.Gson;

import calvenor.com.sdk.config.UserSession;

public class PatientSession {

    public static void savePatient(EhPatientDetail bean) {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        // Both the application's own save and the JSON write run, so the two stores hold the same
        // bean.
        patient.setBean(bean);
        EhcPatientApplication.getInstance().savePatient(patient);
        persistPatient(patient);
    }

    public static void setPushEnabled(boolean enable) {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();

        // Without a detail bean there is nothing to flag, so nothing is changed or saved.
        if (patient.getBean() == null) {
            return;
        }
        patient.getBean().setPushEnable(enable);
        persistPatient(patient);
    }

    private static void saveDeviceEnabled(boolean enabled) {
        Context context = EhcPatientApplication.getInstance();
        PreferenceUtil.putPatientFlag(context, "deviceEnabled", enabled);
    }

    public static void updatePatient(EhPatientDetail bean, boolean deviceEnable, boolean pushEnable) {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        patient.setBean(bean);
        // Both flags are set before either save, so each store sees them.
        bean.setDeviceEnable(deviceEnable);
        bean.setPushEnable(pushEnable);
        EhcPatientApplication.getInstance().savePatient(patient);
        persistPatient(patient);

        // The device flag also goes under its own "deviceEnabled" key, read back through getBean()
        // after saving.
        saveDeviceEnabled(patient.getBean().isDeviceEnable());
    }

    /**
     * Same as persistPatient(EhPatient), using whatever patient the application currently holds.
     */
    public static void persistPatient() {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        PreferenceUtil.setUserName(EhcPatientApplication.getInstance(), "USER", new Gson().toJson(patient));
    }

    private static EhPatient loadPatient(EhcapBaseActivity activity) {
        // Returns null when nothing is stored under "USER"; otherwise it returns a new EhPatient
        // built from the JSON, separate from the application's instance.
        String patientStr = PreferenceUtil.getUserName(activity, "USER");
        if (!TextUtils.isEmpty(patientStr)) {
            Gson gson = new Gson();
            return gson.fromJson(patientStr, EhPatient.class);
        }
        return null;
    }

    public static EhPatient getPatient(EhcapBaseActivity activity) {
        return loadPatient(activity);
    }

    public static void setDeviceEnabled(boolean b) {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        if (patient.getBean() == null) {
            return;
        }
        patient.getBean().setDeviceEnable(b);
        persistPatient(patient);

        // Mirrors updatePatient by also writing the flag under its own key.
        saveDeviceEnabled(patient.getBean().isDeviceEnable());
    }

    public static void persistPatient(EhPatient patient) {
        PreferenceUtil.setUserName(EhcPatientApplication.getInstance(), "USER", new Gson().toJson(patient));
    }

    /**
     * The "USER" JSON is not rewritten here, so it picks up the new tokens only on the next
     * persistPatient call.
     */
    public static void saveToken(Context context, TokenInfoModel token) {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        patient.setAccessToken(token.getAccess_token());
        patient.setRefreshToken(token.getRefresh_token());
        PreferenceUtil.putPatientString(context, "token", token.getAccess_token());
        PreferenceUtil.putPatientString(context, "refreshToken", token.getRefresh_token());
    }

    public static UserSession getTeleSession() {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        // Null when the application holds no patient; otherwise a fresh session is filled from
        // getTeleSign, getTeleToken and getTeleClientId.
        if (patient == null) return null;

        UserSession session = new UserSession();
        session.userId = patient.getTeleSign();
        session.token = patient.getTeleToken();
        session.clientId = patient.getTeleClientId();
        return session;
    }
}
