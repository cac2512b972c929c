/*
 * Binds the five SystemMessageActivity view fields from a source by resource id, and clears them
 * again. inject looks each id up through ButterKnife's Finder and casts the view to the field's
 * type; reset sets the same fields back to null, after which the activity's null checks on
 * mMrlMessage skip their calls.
 */
package com.prilerix.edtpatient.section.message;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.message.SystemMessageActivity target, Object source) {
    // findRequiredView fails when the id is absent, naming the field given in the last argument,
    // so the layout must hold all five views.
    target.toolbarAddinfo = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_addinfo, "field 'toolbarAddinfo'");
    target.tvAddinfoTitle = (TextView) finder.findRequiredView(source, R.id.tv_addinfo_title, "field 'tvAddinfoTitle'");
    target.rlAddinfoTop = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_addinfo_top, "field 'rlAddinfoTop'");
    target.lvSystemMessage = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_system_message, "field 'lvSystemMessage'");
    target.mMrlMessage = (com.scwang.smartrefresh.layout.SmartRefreshLayout) finder.findRequiredView(source, R.id.mrl_message, "field 'mMrlMessage'");
  }

  public static void reset(com.prilerix.edtpatient.section.message.SystemMessageActivity target) {
    target.toolbarAddinfo = null;
    target.tvAddinfoTitle = null;
    target.rlAddinfoTop = null;
    target.lvSystemMessage = null;
    target.mMrlMessage = null;
  }
}
