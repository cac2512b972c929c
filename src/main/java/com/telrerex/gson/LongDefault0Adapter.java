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

public class LongDefault0Adapter implements v<Long>, D<Long> {
    @Override
    public Long deserialize(w json, Type typeOfT, u context) throws A {
        try {
            // Empty text or the word null gives 0L. Exceptions from this check are dropped, so g()
            // still runs.
            if (json.h().equals("") || json.h().equals("null")) {//定义为long类型,如果后台返回""或者null,则返回0
                return 0L;
            }
        } catch (Exception ignore) {
        }

        // A NumberFormatException is rethrown wrapped in E.
        try {
            return json.g();
        } catch (NumberFormatException e) {
            throw new E(e);
        }
    }

    @Override
    public w serialize(Long src, Type typeOfSrc, C context) {
        return new B(src);
    }
}
