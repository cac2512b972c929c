/*
 * Dagger factory that takes no providers: each get() calls the module's createCacheStore and
 * rejects a null result.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.interceptor.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory yields the CacheStore from createCacheStore.
 */
public final class CacheStoreFactory implements Factory<CacheStore>
{
    private final AppComponentModule module;

    public CacheStoreFactory(AppComponentModule module)
    {
        this.module = module;
    }

    public static Factory<CacheStore> create(AppComponentModule module)
    {
        return new CacheStoreFactory(module);
    }

    @Override
    public CacheStore get()
    {
        // Nothing is kept between calls, so each get() yields whatever createCacheStore returns on
        // that call.
        CacheStore interceptor = module.createCacheStore();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
