/*
 * Binds GreenDaoAdapter.ViewHolder's single TextView to the view with id tv inside source, failing
 * if it is absent; reset clears that field.
 */
package com.prilerix.edtpatient.section.greendao;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class GreenDaoAdapter$ViewHolder$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, GreenDaoAdapter.ViewHolder target, Object source) {
      target.mTv = (TextView)finder.findRequiredView(source, R.id.tv, "field 'mTv'");
   }

   public static void reset(GreenDaoAdapter.ViewHolder target) {
      target.mTv = null;
   }
}
