/*
 * Configures Glide: a disk cache in the app's internal cache directory, and network image loading
 * through an OkHttp client that has ServerInterceptor added. Every GlideUrl request made through
 * Glide, including the image screens in this module, goes through that client.
 */
package com.hyphenate.easeui.utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.prilerix.edtpatient.injection.ServerInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import android.content.Context;

/**
 * @filename : GlideMoudleImpl
 * @function ：glide配置
 */
public class GlideMoudleImpl implements GlideModule {
    /**
     * 1024 * 1024 * 250 = 262,144,000 bytes, well below Integer.MAX_VALUE, so the int cast below
     * keeps the full value.
     */
    private static final long MAX_DISK_SIZE = 1024 * 1024 * 250;//250M

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, (int) MAX_DISK_SIZE));
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        // Replaces Glide's default URL-to-stream loader, so each network fetch uses this one
        // client and its interceptor.
        registry.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build()));

    }
}
