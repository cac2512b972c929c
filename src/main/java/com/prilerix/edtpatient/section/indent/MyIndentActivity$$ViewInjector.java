/*
 * Binds and releases the order screen's views for MyIndentActivity. inject looks up four views in
 * source and stores them in the activity's fields, and reset sets the same fields back to null.
 */
package com.prilerix.edtpatient.section.indent;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIndentActivity$$ViewInjector {

    /**
     * findRequiredView throws if an id is missing from source, and its error message reports the
     * quoted field name.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.indent.MyIndentActivity target, Object source) {
        // ctv_title comes from com.dalrelio.patient.R and the others from com.prilerix.edtpatient.R,
        // matching the activity's annotations.
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mLvMyIndent = (ListView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_my_indent, "field 'mLvMyIndent'");
        target.mMrlIndent = (SmartRefreshLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.mrl_indent, "field 'mMrlIndent'");
        target.mTvIndentNoindent = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_indent_noindent, "field 'mTvIndentNoindent'");
    }

    /**
     * Must clear every field that inject sets, so a new bound field has to be added to both
     * methods.
     */
    public static void reset(com.prilerix.edtpatient.section.indent.MyIndentActivity target) {
        target.mCtvTitle = null;
        target.mLvMyIndent = null;
        target.mMrlIndent = null;
        target.mTvIndentNoindent = null;
    }
}
