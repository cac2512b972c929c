/*
 * Application subclass holding the process-wide patient and Dagger component. onCreate records the
 * static instance and initializes LitePal. It then installs an empty EhPatient, which builds the
 * component, and runs configure before building the component once more. Each setPatient call
 * rebuilds the component with the new patient, so getComponent returns the latest build.
 */
package com.prilerix.framework_model.patient.base;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.di.DaggerPatientComponent;
import com.prilerix.framework_model.patient.di.PatientComponent;
import com.prilerix.framework_model.patient.di.PatientModule;

import org.litepal.LitePal;

public class UserApplication extends Application {

    public boolean ready;
    public EhPatient patient;
    private PatientComponent component;
    private static UserApplication instance;

    public static UserApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    private void initComponent() {
        DaggerPatientComponent.PatientComponentBuilder builder = DaggerPatientComponent.builder();
        builder.setModule(createModule());
        component = builder.build();
    }

    private PatientModule createModule() {
        return new PatientModule(
                patient, new ClientProviderModule(this), new SchedulerModule(this)
        );
    }

    public void setPatient(EhPatient patient) {
        this.patient = patient;
        // PatientModule is constructed with the patient current at this moment, so the component
        // is rebuilt to pass the new one.
        initComponent();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here makes secondary dex classes loadable before onCreate.
        MultiDex.install(this);
    }

    public PatientComponent getComponent() {
        return component;
    }

    public EhPatient getPatient() {
        return patient;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        LitePal.initialize(this); // LitePal 数据库初始化.

        setPatient(new EhPatient());

        configure();

        // setPatient above already built a component; this second build happens after configure.
        initComponent();
    }

    private void configure() {
    }

    public synchronized void setReady(boolean ready) {
        this.ready = ready;
    }
}
