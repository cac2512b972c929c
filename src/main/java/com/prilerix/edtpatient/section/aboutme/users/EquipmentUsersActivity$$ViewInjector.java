/*
 * Binds the list screen's views. inject looks up each of the three required views by id in source
 * and casts it into the matching package-private field of EquipmentUsersActivity, and reset sets
 * those three fields back to null. ctv_title is resolved through com.dalrelio.patient.R, the other
 * two through com.prilerix.edtpatient.R.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class EquipmentUsersActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final EquipmentUsersActivity activity, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        activity.mCtvTitle = (CommonTitleView) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_users, "field 'mLvUsers'");
        activity.mLvUsers = (ListView) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_hint, "field 'mTvHint'");
        activity.mTvHint = (TextView) view;
    }

    public static void reset(EquipmentUsersActivity target) {
        target.mCtvTitle = null;
        target.mLvUsers = null;
        target.mTvHint = null;
    }
}
