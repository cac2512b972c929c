/*
 * Builds a Gson whose Integer, Double, Long and Boolean handling, boxed and primitive alike, goes
 * through the lenient adapters, so empty text or "null" read as zero or false. It also sets a date
 * pattern and writes null fields. buildGson makes a new instance on every call, while buildGsonI
 * returns one shared instance.
 */
package com.telrerex.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.telrerex.gson.BooleanDefault0Adapter;
import com.telrerex.gson.DoubleDefault0Adapter;
import com.telrerex.gson.IntegerDefault0Adapter;
import com.telrerex.gson.LongDefault0Adapter;

public class GsonUtil {
    public static Gson buildGson() {

        GsonBuilder gsonBuilder = new GsonBuilder();

        //register for serialization/deserialization of special types
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerDefault0Adapter());
        // Gson matches adapters by exact type, so int fields need their own registration besides
        // Integer.
        gsonBuilder.registerTypeAdapter(int.class, new IntegerDefault0Adapter());
        gsonBuilder.registerTypeAdapter(Double.class, new DoubleDefault0Adapter());
        gsonBuilder.registerTypeAdapter(double.class, new DoubleDefault0Adapter());
        gsonBuilder.registerTypeAdapter(Long.class, new LongDefault0Adapter());
        gsonBuilder.registerTypeAdapter(long.class, new LongDefault0Adapter());
        gsonBuilder.registerTypeAdapter(boolean.class, new BooleanDefault0Adapter());
        gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanDefault0Adapter());

        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Null fields are written as JSON null instead of being left out.
        gsonBuilder.serializeNulls();

        return gsonBuilder.create();
    }

    private static class GsonBuilderHandler{
      /**
       * The holder class is initialized on the first buildGsonI call, and JVM class initialization
       * builds this instance once, even under concurrent calls.
       */
      private static final Gson Instance = buildGson();
    }

    public static Gson buildGsonI() {

        return GsonBuilderHandler.Instance;
    }
}
