/*
 * Fills and clears the three text fields of a chart list row holder. inject finds each view by
 * layout id through the finder, which requires every id to be present, and reset sets them back to
 * null.
 */
package com.prilerix.edtpatient.section.chart.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ChartAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ChartAdapter.ViewHolder target, Object source) {
        target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field \'mTvName\'");
        target.mTvNum = (TextView) finder.findRequiredView(source, R.id.tv_num, "field \'mTvNum\'");
        target.mTvPercent = (TextView) finder.findRequiredView(source, R.id.tv_percent, "field \'mTvPercent\'");
    }
    
    public static void reset(ChartAdapter.ViewHolder target) {
        target.mTvName = null;
        target.mTvNum = null;
        target.mTvPercent = null;
    }
}
