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
 * 处理Double字段返回“”的问题
 */
public class DoubleDefault0Adapter implements v<Double>, D<Double> {
    @Override
    public Double deserialize(w json, Type typeOfT, u context) throws A {
        try {
            // Empty text or the word null gives 0.00 instead of an error. Exceptions from this
            // check are dropped, so b() still runs.
            if (json.h().equals("") || json.h().equals("null")) {//定义为double，如果后台返回""或者null,则返回0.00
                return 0.00;
            }
        } catch (Exception ignore) {
        }

        // A NumberFormatException is rethrown wrapped in E.
        try {
            return json.b();
        } catch (NumberFormatException e) {
            throw new E(e);
        }

    }

    @Override
    public w serialize(Double src, Type typeOfSrc, C context) {
        return new B(src);
    }
}
