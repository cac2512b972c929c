/*
 * Loads avatar images into an ImageView through the patient package's AvatarLoader, passing it
 * gender, a version string, a huid and the current patient's access token. The doctor and patient
 * variants only choose which bean fields act as gender, version and huid. Each call builds a fresh
 * loader and then starts the load.
 */
package com.prilerix.framework_model.patient.chat;

import android.content.Context;
import android.widget.ImageView;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

public class AvatarLoader {

    public static void loadAvatar(String gender, String imageVersion, String huid, Context context, ImageView view) {

        com.prilerix.framework_model.patient.AvatarLoader loader = new com.prilerix.framework_model.patient.AvatarLoader();
        loader.setImageVersion(imageVersion);
        loader.setGender(gender);
        // The token is read from the application-wide patient, so a patient must be available
        // whenever an avatar loads.
        loader.setAuthorization(UserApplication.getInstance().getPatient().getAccessToken());
        loader.buildUrl(huid);
        loader.load(context).into(view);
    }

    public static void loadDoctorAvatar2(DoctorBean doctor, Context context, ImageView view) {
        loadAvatar(doctor.getSex(), ""+doctor.getImage(), doctor.getHuid(), context, view);
    }
    public static void loadDoctorAvatar(DoctorBean bean, Context context, ImageView view) {
        loadAvatar(bean.getSex(), ""+bean.getImage(), bean.getHuid(), context, view);
    }
    public static void loadPatientAvatar(EhPatientDetail bean, Context context, ImageView view) {
        // Patients use their update time as the version, while doctors use their image field.
        loadAvatar(bean.getSex(), ""+bean.getUpdate_time(), bean.getHuid(), context, view);
    }
}
