/*
 * Binds LoginActivity's eight view fields to their layout views by id and clears them again.
 * ButterKnife.inject(this) in the activity finds this class by its name, so the field names and
 * types here must match the @InjectView fields.
 */
package com.dalrelio.patient.section.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class LoginActivity$$ViewInjector {
  /**
   * Each lookup is required, so a layout without one of these ids makes injection fail, naming the
   * quoted field. A cast throws if the view's class is not compatible with the field type.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    target.mIvBackdoor = (ImageView) finder.findRequiredView(source, R.id.iv_backdoor, "field 'mIvBackdoor'");
    target.mTvLoginIcon = (TextView) finder.findRequiredView(source, R.id.tv_login_icon, "field 'mTvLoginIcon'");
    target.mEtLoginPhone = (EditText) finder.findRequiredView(source, R.id.et_login_phone, "field 'mEtLoginPhone'");
    target.mEtLoginPwd = (EditText) finder.findRequiredView(source, R.id.et_login_pwd, "field 'mEtLoginPwd'");
    target.mBtLoginLogin = (Button) finder.findRequiredView(source, R.id.bt_login_login, "field 'mBtLoginLogin'");
    target.mTvLoginForgetpwd = (TextView) finder.findRequiredView(source, R.id.tv_login_forgetpwd, "field 'mTvLoginForgetpwd'");
    target.mTvLoginRegister = (TextView) finder.findRequiredView(source, R.id.tv_login_register, "field 'mTvLoginRegister'");
    target.mLlRoot = (LinearLayout) finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
  }

  /**
   * Sets all eight fields to null, releasing the references inject stored.
   */
  public static void reset(LoginActivity target) {
    target.mIvBackdoor = null;
    target.mTvLoginIcon = null;
    target.mEtLoginPhone = null;
    target.mEtLoginPwd = null;
    target.mBtLoginLogin = null;
    target.mTvLoginForgetpwd = null;
    target.mTvLoginRegister = null;
    target.mLlRoot = null;
  }
}
