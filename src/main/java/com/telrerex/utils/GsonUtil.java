package com.telrerex.utils;

import a.e.a.q;
import a.e.a.r;

import com.telrerex.gson.BooleanDefault0Adapter;
import com.telrerex.gson.DoubleDefault0Adapter;
import com.telrerex.gson.IntegerDefault0Adapter;
import com.telrerex.gson.LongDefault0Adapter;

public class GsonUtil {
    public static q buildGson() {

        r gsonBuilder = new r();

        //register for serialization/deserialization of special types
        gsonBuilder.a(Integer.class, new IntegerDefault0Adapter());
        // Each type is registered in both boxed and primitive form, with a separate adapter
        // instance for each.
        gsonBuilder.a(int.class, new IntegerDefault0Adapter());
        gsonBuilder.a(Double.class, new DoubleDefault0Adapter());
        gsonBuilder.a(double.class, new DoubleDefault0Adapter());
        gsonBuilder.a(Long.class, new LongDefault0Adapter());
        gsonBuilder.a(long.class, new LongDefault0Adapter());
        gsonBuilder.a(boolean.class, new BooleanDefault0Adapter());
        gsonBuilder.a(Boolean.class, new BooleanDefault0Adapter());

        // The pattern puts a literal T between the date and the time and ends with a Z zone field.
        gsonBuilder.a("yyyy-MM-dd'T'HH:mm:ssZ");
        gsonBuilder.b();

        return gsonBuilder.a();
    }

    /**
     * Holder idiom: Instance is built on the first buildGsonI call, once, under class
     * initialisation rules. buildGson itself builds a new one on every call.
     */
    private static class GsonBuilderHandler{
      private static final q Instance = buildGson();
    }

    public static q buildGsonI() {

        return GsonBuilderHandler.Instance;
    }
}
