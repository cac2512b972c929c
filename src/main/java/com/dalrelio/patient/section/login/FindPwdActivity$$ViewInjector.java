/*
 * Binds each view field of FindPwdActivity to its layout view, and clears those fields again.
 * inject looks up every id through the ButterKnife finder against the given source, casts the
 * result to the field's declared type and stores it on the target. reset sets the same eleven
 * fields back to null. The activity's ButterKnife.inject(this) call in onCreate drives inject, so
 * every id used here must exist in the layout set just before that call.
 */
package com.dalrelio.patient.section.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class FindPwdActivity$$ViewInjector {
    /**
     * findRequiredView fails with an error when an id is absent, and the quoted text names the
     * field in that error. Each cast must match the layout's widget type. For example,
     * bt_reg_phonecode has to be an ImageView even though the id reads like a button.
     */
    public static void inject(ButterKnife.Finder finder, final FindPwdActivity target, Object source) {
        target.mTvRegIcon = (TextView) finder.findRequiredView(source, R.id.tv_reg_icon, "field 'mTvRegIcon'");
        target.mEtRegPhonenumber = (EditText) finder.findRequiredView(source, R.id.et_reg_phonenumber, "field 'mEtRegPhonenumber'");
        target.mEtRegPhonecode = (EditText) finder.findRequiredView(source, R.id.et_reg_phonecode, "field 'mEtRegPhonecode'");
        target.mBtRegPhonecode = (ImageView) finder.findRequiredView(source, R.id.bt_reg_phonecode, "field 'mBtRegPhonecode'");
        target.mTvRegCooldowntime = (TextView) finder.findRequiredView(source, R.id.tv_reg_cooldowntime, "field 'mTvRegCooldowntime'");
        target.mEtRegPwd = (EditText) finder.findRequiredView(source, R.id.et_reg_pwd, "field 'mEtRegPwd'");
        target.mCbRegLicense = (CheckBox) finder.findRequiredView(source, R.id.cb_reg_license, "field 'mCbRegLicense'");
        target.mTvRegAlertFont = (TextView) finder.findRequiredView(source, R.id.tv_reg_alert_font, "field 'mTvRegAlertFont'");
        target.mTvRegLicense = (TextView) finder.findRequiredView(source, R.id.tv_reg_license, "field 'mTvRegLicense'");
        target.mBtLoginLogin = (Button) finder.findRequiredView(source, R.id.bt_login_login, "field 'mBtLoginLogin'");
        target.mTvRegLogin = (TextView) finder.findRequiredView(source, R.id.tv_reg_login, "field 'mTvRegLogin'");
    }

    /**
     * Drops the target's references to its views. It must null the same fields that inject fills,
     * so both lists change together.
     */
    public static void reset(FindPwdActivity target) {
        target.mTvRegIcon = null;
        target.mEtRegPhonenumber = null;
        target.mEtRegPhonecode = null;
        target.mBtRegPhonecode = null;
        target.mTvRegCooldowntime = null;
        target.mEtRegPwd = null;
        target.mCbRegLicense = null;
        target.mTvRegAlertFont = null;
        target.mTvRegLicense = null;
        target.mBtLoginLogin = null;
        target.mTvRegLogin = null;
    }
}
