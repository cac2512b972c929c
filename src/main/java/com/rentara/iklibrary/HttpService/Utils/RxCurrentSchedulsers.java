package com.rentara.iklibrary.HttpService.Utils;

import l.g.a_2;
import l.h_2;

public class RxCurrentSchedulsers {
    public static <T> h_2.c_2<T, T> currrent_main() {
        return new h_2.c_2<T, T>() {
            @Override
            public h_2<T> call(h_2<T> observable) {
                // The same a_2.b() value is passed to both b and a.
                return observable.b(a_2.b()).a(a_2.b());
            }
        };
    }
}
