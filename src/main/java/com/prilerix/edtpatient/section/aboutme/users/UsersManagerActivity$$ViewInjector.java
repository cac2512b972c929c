/*
 * Binds the shared add/edit form. inject finds each of the twelve required views in source by id
 * and casts it into its package-private field on UsersManagerActivity, and reset sets those twelve
 * fields back to null. The string argument only describes the field in the message
 * findRequiredView gives when a view is missing.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class UsersManagerActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final UsersManagerActivity activity, Object source) {
        View view;
        // ctv_title uses com.dalrelio.patient.R, as in the field annotation. The rest are written out
        // as com.prilerix.edtpatient.R to match their annotations.
        view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        activity.mCtvTitle = (CommonTitleView) view;

        // The icon row has three bound views: tv_icon, the et_icon view that the edit screen
        // hides, and the riv_icon image that shows the chosen avatar.
        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_icon, "field 'mTvIcon'");
        activity.mTvIcon = (TextView) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_icon, "field 'mEtIcon'");
        activity.mEtIcon = (TextView) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_icon, "field 'mRivIcon'");
        activity.mRivIcon = (RoundedImageView) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_icon, "field 'mLlIcon'");
        // ll_icon is cast to RelativeLayout while the name, sex and birthday rows are
        // LinearLayout. The layout must use those widget types, or the casts throw
        // ClassCastException when the screen is created.
        activity.mLlIcon = (RelativeLayout) view;

        // Only the name is an EditText. The sex and birthday values are TextViews filled by the
        // pickers that UsersManagerActivity opens from their rows.
        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_name, "field 'mEtName'");
        activity.mEtName = (EditText) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_name, "field 'mLlName'");
        activity.mLlName = (LinearLayout) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_sex, "field 'mEtSex'");
        activity.mEtSex = (TextView) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_sex, "field 'mLlSex'");
        activity.mLlSex = (LinearLayout) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_birthday, "field 'mEtBirthday'");
        activity.mEtBirthday = (TextView) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_birthday, "field 'mLlBirthday'");
        activity.mLlBirthday = (LinearLayout) view;

        view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_delete, "field 'mBtnDelete'");
        // The delete button is bound for both subclasses. The add screen hides it and the edit
        // screen shows it and registers its click listener.
        activity.mBtnDelete = (Button) view;
    }

    /**
     * Clears every field that inject assigned, in the same order, so an added view needs a line in
     * both methods.
     */
    public static void reset(UsersManagerActivity target) {
        target.mCtvTitle = null;
        target.mTvIcon = null;
        target.mEtIcon = null;
        target.mRivIcon = null;
        target.mLlIcon = null;
        target.mEtName = null;
        target.mLlName = null;
        target.mEtSex = null;
        target.mLlSex = null;
        target.mEtBirthday = null;
        target.mLlBirthday = null;
        target.mBtnDelete = null;
    }
}
