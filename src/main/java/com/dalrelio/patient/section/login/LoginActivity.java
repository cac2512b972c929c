/*
 * Login screen that checks the typed phone number and password, then submits them through
 * TokenLoginRequest, with LoginResultSubscriber receiving the result. onCreate injects the views
 * before handleIntent and initListener, which both use them. handleIntent runs again from
 * onNewIntent, so a reused instance can show the expired-token dialog, refill the phone field and
 * rebuild the input map. Every click saves the current phone under loginPhone, which
 * RegisterActivity reads to prefill its own field.
 */
package com.dalrelio.patient.section.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.core.entry.LoginResultSubscriber;
import com.prilerix.edtpatient.core.entry.TokenLoginRequest;
import com.prilerix.edtpatient.section.enmergency.EnmergencyMarker;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.patient.EhcPostLoginModel;
import com.prilerix.framework_model.patient.bean.EntryRegBean;
import com.prilerix.framework_model.patient.chat.EditTextHelper;
import com.hyphenate.chat.EMClient;
import com.dalrelio.patient.R;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 登陆界面
 */
@Route(path = "/login/login")
public class LoginActivity extends EhcapBaseActivity implements View.OnClickListener, EnmergencyMarker {
    @InjectView(R.id.iv_backdoor)
    ImageView mIvBackdoor;
    @InjectView(R.id.tv_login_icon)
    TextView mTvLoginIcon;
    @InjectView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @InjectView(R.id.et_login_pwd)
    EditText mEtLoginPwd;
    @InjectView(R.id.bt_login_login)
    Button mBtLoginLogin;
    @InjectView(R.id.tv_login_forgetpwd)
    TextView mTvLoginForgetpwd;
    @InjectView(R.id.tv_login_register)
    TextView mTvLoginRegister;
    @InjectView(R.id.ll_root)
    LinearLayout mLlRoot;
    /**
     * Pairs the keys 100 and 102 with the phone and password fields for EditTextHelper.validate.
     * It is built in handleIntent and stays null until that has run.
     */
    HashMap<Integer, EditText> inputFields;

    // Only the first entry of the map is validated
    private boolean validateInputs() {
        Iterator<Integer> iter = inputFields.keySet().iterator();
        if (iter.hasNext()) {
            Integer key = iter.next();
            String result = EditTextHelper.validate(inputFields.get(key), key);
            // A non-empty message from EditTextHelper.validate is shown as a toast and blocks
            // submission, while an empty map passes.
            if (!TextUtils.isEmpty(result)) {
                showToastMessage(result);
                return false;
            }
        }
        return true;
    }

    /**
     * 提交登录
     */
    private void submitLogin() {
        // Both fields are trimmed, so leading or trailing spaces in the password are not sent, and
        // the client id string is fixed.
        EhcPostLoginModel loginModel = new EhcPostLoginModel(mEtLoginPhone.getText().toString().trim(),
                mEtLoginPwd.getText().toString().trim(), "patient_dx");

        // The same trimmed phone and password are also copied onto the EntryRegBean instance
        // returned by getInstance.
        EntryRegBean etr = EntryRegBean.getInstance();
        etr.phone = mEtLoginPhone.getText().toString().trim();
        etr.password = mEtLoginPwd.getText().toString().trim();
        LoginResultSubscriber loginResultSubscriber = new LoginResultSubscriber(this, false);
        TokenLoginRequest tokenRequest = new TokenLoginRequest(loginModel, EhcPatientApplication.getInstance().getAppComponent());
        tokenRequest.subscribe(loginResultSubscriber);
    }

    private void initListener() {
        mBtLoginLogin.setOnClickListener(this);
        mTvLoginRegister.setOnClickListener(this);
        mTvLoginForgetpwd.setOnClickListener(this);

        Drawable hideResource = getResources().getDrawable(R.drawable.register_eye_closed);
        Drawable showResource = getResources().getDrawable(R.drawable.register_eye_open);
        Drawable defaultResource = getResources().getDrawable(R.drawable.register_password);
        // The password field gets show and hide icons through EditTextHelper, with the plain
        // password icon as its default drawable.
        EditTextHelper.addPasswordToggle(mEtLoginPwd, showResource, hideResource, defaultResource);
        // Tapping the phone field's right-hand compound drawable clears it. The hit zone starts at
        // width minus right padding minus icon width, so with width 600, padding 20 and a 48 px
        // icon, an ACTION_UP at x greater than 532 empties the text and consumes the event.
        mEtLoginPhone.setOnTouchListener((v, event) -> {
            Drawable drawable = mEtLoginPhone.getCompoundDrawables()[2];
            if (drawable == null)
                return false;
            if (event.getAction() != MotionEvent.ACTION_UP)
                return false;
            if (event.getX() > mEtLoginPhone.getWidth()
                    - mEtLoginPhone.getPaddingRight()
                    - drawable.getIntrinsicWidth()) {
                mEtLoginPhone.setText("");
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        // This runs before the switch, so every click, including the register and forgot-password
        // links, stores the trimmed phone even when it is empty.
        PreferenceUtil.putPatientString(this, "loginPhone", mEtLoginPhone.getText().toString().trim());
        switch (v.getId()) {
            case R.id.tv_login_register: {
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            }
            case R.id.tv_login_forgetpwd: {
                startActivity(new Intent(this, FindPwdActivity.class));
                break;
            }
            case R.id.bt_login_login: {
                // When ClickGuard.isFastClick reports true, the click is dropped before any
                // validation.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                String phone = mEtLoginPhone.getText().toString().trim();
                String pwd = mEtLoginPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToastMessage("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToastMessage("密码不能为空");
                    return;
                }
                // validatePhone returns a message string, and only an exact match with this format
                // error stops the login, so any other message it returns lets the flow continue.
                String phoneResult = "手机号码格式不正确";
                if (phoneResult.equals(EditTextHelper.validatePhone(phone))) {
                    showToastMessage("手机号码格式不正确");
                    return;
                }
                // This is the last gate before submitting: a message from validateInputs also
                // stops the login.
                if (validateInputs()) {
                    submitLogin();
                }

                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        setFitSystemForTheme(true, "#01132f");
        handleIntent(getIntent());
        initListener();
        // This only prints the chat client's current user, prior-login flag and connection state.
        // Any exception from EMClient is printed and ignored, so screen setup carries on.
        try {
            System.out.println(EMClient.getInstance().getCurrentUser() + "" + EMClient.getInstance().isLoggedInBefore() + "..." + EMClient.getInstance().isConnected());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // The expired dialog appears only when both TOKEN_EXPIRED and SHOULD_SHOW_EXPIRED_DIALOG
        // are true, and missing extras default to false.
        boolean tokenExpired = intent.getBooleanExtra("TOKEN_EXPIRED", false);
        boolean shouldShowExpiredDialog = intent.getBooleanExtra("SHOULD_SHOW_EXPIRED_DIALOG", false);
        int expiredDialogStyle = intent.getIntExtra("EXPIRED_DIALOG_STYLE", 0);
        if (tokenExpired && shouldShowExpiredDialog) {
            String expiredMessage = getResources().getString(R.string.login_again_expired);
            // EXPIRED_DIALOG_STYLE 1 picks login_again, while any other value, including the
            // default 0, picks login_again_expired.
            String message = expiredDialogStyle == 1 ? getResources().getString(R.string.login_again) : expiredMessage;
            showMessageDialog(message);
        }
        String phoneNumber = intent.getStringExtra("phoneNumber");
        String phone = PreferenceUtil.getPatientString(this, "phone");
        if (!TextUtils.isEmpty(phoneNumber)) {
            mEtLoginPhone.setText(phoneNumber);
        }
        // The saved phone preference is applied after the extra, so when both are non-empty the
        // stored value replaces the phoneNumber extra that RegisterActivity passes back.
        if (!TextUtils.isEmpty(phone)) {
            mEtLoginPhone.setText(phone);
        }
        inputFields = new HashMap<>();
        inputFields.put(100, mEtLoginPhone);
        inputFields.put(102, mEtLoginPwd);
    }
}
