/*
 * Holds a PatientApi instance that the application's component injects during construction, and a
 * three-level map keyed by ProvinceModel that is created empty.
 */
package com.prilerix.edtpatient.section.greendao;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.green.ProvinceModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.ArrayList;
import java.util.HashMap;

public class ProvinceHolder {

    /**
     * Package-private so ProvinceHolderMembersInjector can assign it; it stays null until inject
     * runs in the constructor.
     */
    PatientApi dataManager;

    private HashMap<ProvinceModel, HashMap<ProvinceModel, ArrayList<ProvinceModel>>>
            regionMap = new HashMap<>();

    public ProvinceHolder() {
        // Injection runs inside the constructor, so dataManager is set before the caller gets the
        // object.
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }
}
