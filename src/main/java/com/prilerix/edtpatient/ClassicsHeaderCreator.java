package com.prilerix.edtpatient;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.d_2;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.b.c_2;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class ClassicsHeaderCreator implements d_2 {
    @Override
    public h_2 a(Context context, k_2 layout) {
        return new ClassicsHeader(context).a(c_2.Translate);
    }
}
