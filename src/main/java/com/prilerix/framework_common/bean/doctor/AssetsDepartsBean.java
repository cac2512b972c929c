/*
 * Holds one department record and builds it from JSON text with Gson. It can parse the whole
 * string, or the value stored under a key of an outer JSON object. The keyed parsers first parse
 * the outer text with org.json and then pass the value at that key to Gson. On a JSONException
 * they print the stack trace and return null for a single object or an empty list for an array.
 */
package com.prilerix.framework_common.bean.doctor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetsDepartsBean implements Serializable{

    private String category;
    private String hosp_name;
    private int id;
    private String name;
    private String price;
    private boolean is_green;

    public static List<AssetsDepartsBean> arrayAssetsDepartsBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds AssetsDepartsBean elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<AssetsDepartsBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static AssetsDepartsBean objectFromData(String str) {

        return new Gson().fromJson(str, AssetsDepartsBean.class);
    }

    public String getCategory() {
        return category;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean is_green() {
        return is_green;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_green(boolean is_green) {
        this.is_green = is_green;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public static AssetsDepartsBean objectFromData(String str, String key) {

        try {
            // Malformed outer text, or a key that is absent, throws JSONException here or on the
            // next line, and the catch below handles both.
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), AssetsDepartsBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only reached after a JSONException, so callers of the keyed single-object parser must
        // handle null.
        return null;
    }

    public static List<AssetsDepartsBean> arrayAssetsDepartsBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<AssetsDepartsBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure the caller gets an empty, mutable list, so it can iterate without a null
        // check but cannot tell a failure from an empty array.
        return new ArrayList();
    }
}
