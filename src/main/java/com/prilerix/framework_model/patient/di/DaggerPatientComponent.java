/*
 * Implements PatientComponent by wiring each of its five accessors to a provider built from one
 * PatientModule. Callers obtain an instance only through builder(), must call setModule with a
 * non-null module, then build(); the private constructor runs initialize, which wraps each module
 * factory in DoubleCheck so its value is fetched from the module once and then cached for the
 * component's lifetime. Every accessor therefore returns the same object on repeated calls,
 * including the Gson and SimpleDateFormat instances.
 */
package com.prilerix.framework_model.patient.di;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.api.SourceBodyProvider;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerPatientComponent implements PatientComponent {

    private Provider<SourceBodyProvider> patientServiceProvider;
    private Provider<EhPatient> patientProvider;
    private Provider<Gson> gsonProvider;
    private Provider<SimpleDateFormat> dateFormatProvider;
    private Provider<SinkBodyProvider> repositoryProvider;

    /**
     * The order of these assignments does not matter because no provider depends on another; each
     * factory only reads the module held by the builder.
     */
    private void initialize(final PatientComponentBuilder builder) {

        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.module));
        this.patientServiceProvider = DoubleCheck.provider(PatientServiceFactory.create(builder.module));
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(builder.module));
        this.patientProvider = DoubleCheck.provider(PatientFactory.create(builder.module));
        this.dateFormatProvider = DoubleCheck.provider(DateFormatFactory.create(builder.module));
    }

    public static PatientComponentBuilder builder() {
        return new PatientComponentBuilder();
    }

    @Override
    public Gson provideGson() {
        return this.gsonProvider.get();
    }

    @Override
    public SimpleDateFormat provideDateFormat() {
        return this.dateFormatProvider.get();
    }

    @Override
    public EhPatient getPatient() {
        return this.patientProvider.get();
    }

    @Override
    public SourceBodyProvider getPatientService() {
        return this.patientServiceProvider.get();
    }

    @Override
    public SinkBodyProvider getRepository() {
        return this.repositoryProvider.get();
    }

    private DaggerPatientComponent(final PatientComponentBuilder builder) {
        initialize(builder);
    }

    /** A builder for {@link DaggerPatientComponent}. */
    public static final class PatientComponentBuilder {
        private PatientModule module;

        private PatientComponentBuilder() {
        }

        /** Builds the specified component. */
        public PatientComponent build() {
            // Fails fast with IllegalStateException when setModule was never called, instead of
            // creating providers over a null module.
            if (this.module == null) {
                throw new IllegalStateException(PatientModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPatientComponent(this);
        }

        /** Sets the module for the component. */
        public PatientComponentBuilder setModule(final PatientModule module) {
            // checkNotNull throws NullPointerException on a null module, so the builder's module
            // is either unset or non-null.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }


}
