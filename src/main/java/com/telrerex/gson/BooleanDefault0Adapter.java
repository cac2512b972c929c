package com.telrerex.gson;

import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * 處理老產品解析數字 當成boolean錯誤問題
 */
public class BooleanDefault0Adapter implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {

    /**
     * 反序列化
     */
    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Text 0, empty text and the word null all give false. Any exception from these checks
            // is ignored, so the value still reaches getAsBoolean().
            if ("0".equals(json.getAsString()) || json.getAsString().equals("") || json.getAsString().equals("null")) {//为0、""或者null时返回false
                return false;
            }
            if ("1".equals(json.getAsString())) {//为1时返回true
                return true;
            }
        } catch (Exception ignore) {
        }
        // Values other than 0 or 1 land here. A NumberFormatException is rethrown wrapped in JsonSyntaxException.
        try {
            return json.getAsBoolean();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * 序列化
     */
    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
