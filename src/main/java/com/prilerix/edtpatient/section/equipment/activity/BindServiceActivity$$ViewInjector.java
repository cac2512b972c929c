/*
 * Binds the thirteen view fields of BindServiceActivity by id through ButterKnife's Finder, and
 * reset nulls the same thirteen. These are the three state panels of the bind screen, their
 * buttons, the host details, the phone search field and the error text.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

/**
 * ctv_title and btn_bind come from com.dalrelio.patient.R and the rest from com.prilerix.edtpatient.R.
 * These must match the constants in the activity's annotations and onClick switch.
 */
public class BindServiceActivity$$ViewInjector {
    /**
     * Each lookup throws when its id is missing, naming the field from the description string.
     * Because the assignments run in order, a failure leaves the earlier fields set and the later
     * ones as they were.
     */
    public static void inject(ButterKnife.Finder finder, final BindServiceActivity target, Object source) {
        // The found view is cast to the field's type, so a layout view of another class fails here
        // with a ClassCastException.
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mTvHostName = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_host_name, "field 'mTvHostName'");
        target.mTvHostPhone = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_host_phone, "field 'mTvHostPhone'");
        target.mBtnBind = (Button) finder.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind'");
        target.mRivHostIcon = (RoundedImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_host_icon, "field 'mRivHostIcon'");
        // rl_find_host, rl_search_host and rl_find_host_error are the three panels that the
        // activity's showStatePanel hides and shows.
        target.mRlFindHost = (RelativeLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_find_host, "field 'mRlFindHost'");
        target.mEtSearchPhone = (EditText) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_search_phone, "field 'mEtSearchPhone'");
        target.mBtnSearchCancel = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_search_cancel, "field 'mBtnSearchCancel'");
        target.mBtnSearchEnsure = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_search_ensure, "field 'mBtnSearchEnsure'");
        target.mRlSearchHost = (RelativeLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_search_host, "field 'mRlSearchHost'");
        target.mTvErrorInfo = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_error_info, "field 'mTvErrorInfo'");
        target.mBtnError = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_error, "field 'mBtnError'");
        target.mRlFindHostError = (RelativeLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_find_host_error, "field 'mRlFindHostError'");
    }

    /**
     * After this, the activity's click handling and panel switching would dereference null until
     * inject runs again.
     */
    public static void reset(BindServiceActivity target) {
        target.mCtvTitle = null;
        target.mTvHostName = null;
        target.mTvHostPhone = null;
        target.mBtnBind = null;
        target.mRivHostIcon = null;
        target.mRlFindHost = null;
        target.mEtSearchPhone = null;
        target.mBtnSearchCancel = null;
        target.mBtnSearchEnsure = null;
        target.mRlSearchHost = null;
        target.mTvErrorInfo = null;
        target.mBtnError = null;
        target.mRlFindHostError = null;
    }
}
