package com.prilerix.edtpatient;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.b_2;
import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.b.c_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

final class ClassicsFooterCreator implements b_2 {
    @Override
    public g_2 a(Context context, k_2 layout) {
        return new ClassicsFooter(context).a(c_2.Translate);
    }
}
