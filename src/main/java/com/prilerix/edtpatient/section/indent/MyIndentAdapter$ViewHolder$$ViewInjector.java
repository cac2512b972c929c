/*
 * Fills a MyIndentAdapter.ViewHolder with the five views of one order row, found by id in source;
 * reset drops them again.
 */
package com.prilerix.edtpatient.section.indent;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MyIndentAdapter$ViewHolder$$ViewInjector {
    /**
     * Reached through ButterKnife.inject in the ViewHolder constructor, once per inflated row.
     * Rows reused through getTag skip this call.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.indent.MyIndentAdapter.ViewHolder target, Object source) {
        target.mIvIndent = (ImageView) finder.findRequiredView(source, R.id.iv_indent, "field 'mIvIndent'");
        target.mTvIndentType = (TextView) finder.findRequiredView(source, R.id.tv_indent_type, "field 'mTvIndentType'");
        target.mTvIndentStatus = (TextView) finder.findRequiredView(source, R.id.tv_indent_status, "field 'mTvIndentStatus'");
        target.mTvIndentTime = (TextView) finder.findRequiredView(source, R.id.tv_indent_time, "field 'mTvIndentTime'");
        target.mTvIndentAmount = (TextView) finder.findRequiredView(source, R.id.tv_indent_amount, "field 'mTvIndentAmount'");

    }

    /**
     * Nulls exactly the fields that inject sets, so the two methods must stay in step.
     */
    public static void reset(com.prilerix.edtpatient.section.indent.MyIndentAdapter.ViewHolder target) {
        target.mIvIndent = null;
        target.mTvIndentType = null;
        target.mTvIndentStatus = null;
        target.mTvIndentTime = null;
        target.mTvIndentAmount = null;
    }
}
