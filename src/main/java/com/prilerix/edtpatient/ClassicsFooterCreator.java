/*
 * Supplies SmartRefreshLayout's default footer. EhcPatientApplication's static initializer
 * registers it, so any refresh layout without its own footer gets a ClassicsFooter set to the
 * Translate spinner style.
 */
package com.prilerix.edtpatient;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

final class ClassicsFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
    }
}
