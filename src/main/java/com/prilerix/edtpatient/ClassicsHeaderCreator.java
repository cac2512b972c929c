/*
 * Supplies SmartRefreshLayout's default header. EhcPatientApplication's static initializer
 * registers it, so any refresh layout without its own header gets a ClassicsHeader set to the
 * Translate spinner style.
 */
package com.prilerix.edtpatient;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class ClassicsHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
    }
}
