/*
 * Collects multipart form parts as a map from part key to okhttp RequestBody, built with a fluent
 * ParamsBuilder. Text values become text-typed bodies, and files are keyed so the file name
 * travels with the part name.
 */
package com.prilerix.framework_common.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prilerix.framework_common.constant.AppConstant;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数构造器
 */
public class RequestParams {

    /**
     * Each newBuilder call replaces this field, so it only ever refers to the most recently
     * created builder.
     */
    private static ParamsBuilder builder;
    /**
     * 构建参数
     * @param key 参数的key
     * @param value 参数的值
     * @return
     */
    public static Map<String, okhttp3.RequestBody> buildParams(@NonNull String key, String value) {
        RequestParams.ParamsBuilder builder = RequestParams.newBuilder();
        builder.addTextPart(key, value);
        return builder.getParts();
    }

    public static ParamsBuilder newBuilder() {
        // Every call returns a fresh builder with an empty map; builders never share parts.
        builder = new ParamsBuilder();
        return builder;
    }

    public static class ParamsBuilder {
        Map<String, okhttp3.RequestBody> parts = new HashMap<>();

        public ParamsBuilder addParam(@NonNull String key, String value) {
            return addTextPart(key, value);
        }

        public ParamsBuilder addTextPart(String key, String value) {
            // An empty key or null value is skipped silently, but an empty string value is still
            // sent. A repeated key overwrites the earlier part.
            if (!TextUtils.isEmpty(key) && value != null) {
                okhttp3.RequestBody body = okhttp3.RequestBody.create(AppConstant.MEDIA_TYPE_TEXT,
                        value);
                parts.put(key, body);
            }
            return this;
        }

        public ParamsBuilder addTextParts(@NonNull String key, String value, @NonNull String key2, String value2) {
            addTextPart(key, value);
            addTextPart(key2, value2);
            return this;
        }

        public ParamsBuilder addFilePart(String name, String contentType, File file, okhttp3.MediaType type) {
            if (!TextUtils.isEmpty(name) && file != null && file.exists()) {
                // The key embeds the file name after the part name: name "avatar" with file a.jpg
                // gives key avatar";filename="a.jpg. A missing file is skipped rather than
                // failing.
                parts.put(name + "\";filename=\"" + file.getName(), okhttp3.RequestBody.create(type, file));
            }
            return this;
        }

        public Map<String, okhttp3.RequestBody> getParts() {
            // The live map is returned, so later additions through the builder also show up in it.
            return parts;
        }
    }
}
