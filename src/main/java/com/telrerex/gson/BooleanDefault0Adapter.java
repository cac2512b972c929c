package com.telrerex.gson;

import a.e.a.A;
import a.e.a.B;
import a.e.a.C;
import a.e.a.D;
import a.e.a.E;
import a.e.a.u;
import a.e.a.v;
import a.e.a.w;

import java.lang.reflect.Type;

/**
 * 處理老產品解析數字 當成boolean錯誤問題
 */
public class BooleanDefault0Adapter implements v<Boolean>, D<Boolean> {

    /**
     * 反序列化
     */
    @Override
    public Boolean deserialize(w json, Type typeOfT, u context) throws A {
        try {
            // Text 0, empty text and the word null all give false. Any exception from these checks
            // is ignored, so the value still reaches a().
            if ("0".equals(json.h()) || json.h().equals("") || json.h().equals("null")) {//为0、""或者null时返回false
                return false;
            }
            if ("1".equals(json.h())) {//为1时返回true
                return true;
            }
        } catch (Exception ignore) {
        }
        // Values other than 0 or 1 land here. A NumberFormatException is rethrown wrapped in E.
        try {
            return json.a();
        } catch (NumberFormatException e) {
            throw new E(e);
        }
    }

    /**
     * 序列化
     */
    @Override
    public w serialize(Boolean src, Type typeOfSrc, C context) {
        return new B(src);
    }
}
