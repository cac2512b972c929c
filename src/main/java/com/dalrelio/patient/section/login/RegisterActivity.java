/*
 * Registration screen where the user enters a phone number, requests a captcha, sets a password
 * and must accept the license before submitting. onCreate injects the views, prefills the phone
 * LoginActivity saved under loginPhone, and sets up the listeners and the underlined license link.
 * A captcha request starts a countdown from 60 driven by RegisterCountdownTask on the shared
 * handler and posts JSON through OkHttp, with RegisterCaptchaCallback receiving the result.
 * Submitting runs validateForm and then sends an EcgPostRegBean through mApiService, and the login
 * link returns to LoginActivity with the typed number.
 */
package com.dalrelio.patient.section.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.bean.EcgPostRegBean;
import com.prilerix.framework_model.patient.chat.CallUtils;
import com.prilerix.framework_model.patient.chat.EditTextHelper;
import com.dalrelio.patient.R;

import okhttp3.Request;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 注册界面
 */
public class RegisterActivity extends EhcapBaseActivity implements View.OnClickListener {
    @InjectView(R.id.tv_reg_icon)
    TextView mTvRegIcon;
    @InjectView(R.id.et_reg_phonenumber)
    EditText mEtRegPhonenumber;
    @InjectView(R.id.et_reg_phonecode)
    EditText mEtRegPhonecode;
    @InjectView(R.id.bt_reg_phonecode)
    ImageView mBtRegPhonecode;
    @InjectView(R.id.tv_reg_cooldowntime)
    TextView mTvRegCooldowntime;
    @InjectView(R.id.et_reg_pwd)
    EditText mEtRegPwd;
    @InjectView(R.id.cb_reg_license)
    CheckBox mCbRegLicense;
    @InjectView(R.id.tv_reg_alert_font)
    TextView mTvRegAlertFont;
    @InjectView(R.id.tv_reg_license)
    TextView mTvRegLicense;
    @InjectView(R.id.bt_login_login)
    Button mBtLoginLogin;
    @InjectView(R.id.tv_reg_login)
    TextView mTvRegLogin;

    /**
     * This handler is shared with RegisterCountdownTask, which posts itself here and clears every
     * callback on it at the end. It is created with the activity on the main thread, so the posted
     * ticks run there.
     */
    Handler handler = new Handler();
    private String phone;
    /**
     * validateForm will not pass while this is false.
     */
    boolean hasReadAgreement;

    /**
     * True when the number is empty or CallUtils.isMobileNumber rejects it.
     */
    private boolean isPhoneInvalid(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return true;
        }
        return !CallUtils.isMobileNumber(phoneNumber);
    }

    /**
     * 请求验证码
     */
    private void requestCaptcha() {

        String phoneNumber = mEtRegPhonenumber.getText().toString().trim();
        // validatePhone's result is compared with the exact format-error text. Any other result
        // falls through to isPhoneInvalid, which also rejects an empty number with the
        // phonecannotnull message.
        String error = EditTextHelper.validatePhone(phoneNumber);
        if ("手机号码格式不正确".equals(error)) {
            showToastMessage("手机号码格式不正确");
            return;
        }
        if (isPhoneInvalid(phoneNumber)) {
            showToastMessage(getString(R.string.phonecannotnull));
        } else {
            // The countdown starts and the button is locked before the request is sent, and the
            // countdown keeps running whether or not the request succeeds.
            startCountdown();
            showLoading();

            phone = mEtRegPhonenumber.getText().toString().trim();
            Log.e("test", phone);
            HashMap<String, String> map = new HashMap<>();
            // The body is a JSON object with the phone and the fixed client_id, serialized by
            // mGson and sent as RequestConstants.jsonType.
            map.put("phone", phoneNumber);
            map.put("client_id", "patient_dx");
            RequestBody requestBody = RequestBody.create(RequestConstants.jsonType, mGson.toJson(map));
            Request.Builder builder = new Request.Builder();
            builder.url("https://api.patientcare.example/captcha/");
            builder.post(requestBody);
            Request request = builder.build();
            // enqueue runs asynchronously, and RegisterCaptchaCallback receives the outcome.
            mRawClinet.newCall(request).enqueue(new RegisterCaptchaCallback(this));

        }
    }

    /**
     * Seconds left on the resend countdown. RegisterCountdownTask decrements it and sets it back
     * to 60 when it reaches 0.
     */
    int countdown = 60;

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Posting right away makes the first tick run at once, so the label moves from 60 to 59
        // almost immediately. Later ticks follow one second apart and reach 0 after about 59
        // seconds.
        mBtRegPhonecode.setClickable(false);
        mTvRegCooldowntime.setText("重新发送(" + countdown + ")");
        RegisterCountdownTask task = new RegisterCountdownTask(this);
        handler.post(task);
    }

    /**
     * 回到页面自动带入注册信息
     */
    private void restoreFormState() {

        // This reads the phone LoginActivity stored on its last click. The button state mirrors
        // the checkbox here because LicenseCheckListener is attached later in initListener and
        // does not fire for the initial state.
        String phone = PreferenceUtil.getPatientString(this, "loginPhone");
        mEtRegPhonenumber.setText(phone);
        if (mCbRegLicense.isChecked()) {
            mBtLoginLogin.setClickable(true);
            mBtLoginLogin.setBackgroundResource(R.drawable.rounded_et_lesscorner_black);
        } else {
            mBtLoginLogin.setClickable(false);
            mBtLoginLogin.setBackgroundResource(R.drawable.btn_register_bg_gray);
        }
    }

    private void setupViews() {
        SpannableString spanText = new SpannableString("《康途用户协议》");
        spanText.setSpan(new UnderlineSpan(), 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvRegLicense.setText(spanText);
        // Tapping the license text navigates to the agreement route, passing the agreement address
        // under the key url.
        mTvRegLicense.setOnClickListener(v -> RouteKt.navigate("/set/agreement", "url",
                "https://api.patientcare.example/agreements/patient/dx/"));
        // Uses the same clear-on-icon logic as the login phone field: an ACTION_UP to the right of
        // width minus right padding minus icon width empties the number and consumes the touch.
        mEtRegPhonenumber.setOnTouchListener((v, event) -> {
            Drawable drawable = mEtRegPhonenumber.getCompoundDrawables()[2];
            if (drawable == null)
                return false;
            if (event.getAction() != MotionEvent.ACTION_UP)
                return false;
            if (event.getX() > mEtRegPhonenumber.getWidth()
                    - mEtRegPhonenumber.getPaddingRight()
                    - drawable.getIntrinsicWidth()) {
                mEtRegPhonenumber.setText("");
                return true;
            }
            return false;
        });
    }

    /**
     * 注册
     */
    private void register() {
        EcgPostRegBean postModel = new EcgPostRegBean();
        // All three fields are trimmed, and the client_id matches the one sent with the captcha
        // request.
        postModel.captcha = mEtRegPhonecode.getText().toString().trim();
        postModel.phone = mEtRegPhonenumber.getText().toString().trim();
        postModel.password = mEtRegPwd.getText().toString().trim();
        postModel.client_id = "patient_dx";
        // The call runs on the IO scheduler, and its result is delivered on the main thread to
        // RegisterSubscriber, which is built with this activity, mContext and two true flags.
        mApiService.registerEcg(postModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterSubscriber(this, mContext, true, true));
    }

    private boolean validateForm() {
        String phone = mEtRegPhonenumber.getText().toString().trim();
        String pwd = mEtRegPwd.getText().toString().trim();
        String phoneDode = mEtRegPhonecode.getText().toString().trim();
        boolean isNotNullPhone = !TextUtils.isEmpty(phone);
        boolean isNotNullPhoneCode = !TextUtils.isEmpty(phoneDode);
        boolean isNotNullPwd = !TextUtils.isEmpty(pwd);
        boolean phoneNumberDone = CallUtils.isMobileNumber(phone);
        boolean iscbRegLicense = mCbRegLicense.isChecked();
        Log.e("test", "1" + isNotNullPhoneCode + "2" + isNotNullPhoneCode + "3" + isNotNullPwd + "45" + iscbRegLicense);
        // Checks run in a fixed order and only the first failure is shown: license, empty phone,
        // empty password, hasReadAgreement, empty captcha, then phone format. For example, an
        // empty phone with an unchecked license reports only the license hint.
        if (!iscbRegLicense) {
            showToastMessage(getResources().getString(R.string.user_agreement_hint));
        } else if (!isNotNullPhone) {
            showToastMessage(getResources().getString(R.string.user_phone_empty_hint));
        } else if (!isNotNullPwd) {
            showToastMessage(getResources().getString(R.string.user_pwd_empty_hint));
        } else if (!hasReadAgreement) {
            showToastMessage(getResources().getString(R.string.user_security_no_click_hint));
        } else if (!isNotNullPhoneCode) {
            showToastMessage(getResources().getString(R.string.user_security_empty_hint));
        } else if (!phoneNumberDone) {
            showToastMessage(getResources().getString(R.string.user_phone_format_hint));

        } else {
            return true;
        }
        return false;
    }


    private void initListener() {
        mTvRegLogin.setOnClickListener(this);
        mBtLoginLogin.setOnClickListener(this);
        mBtRegPhonecode.setOnClickListener(this);
        Drawable hideResource = getResources().getDrawable(R.drawable.register_eye_closed);
        Drawable showResource = getResources().getDrawable(R.drawable.register_eye_open);
        // The default drawable here is null, unlike the login screen, which passes a password
        // icon.
        EditTextHelper.addPasswordToggle(mEtRegPwd, showResource, hideResource, null);
        mEtRegPwd.setHint("设置密码（6~32位）");
        mCbRegLicense.setOnCheckedChangeListener(new LicenseCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_reg_phonecode: {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                requestCaptcha();
                break;
            }
            case R.id.bt_login_login: {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // Registration is sent only when validateForm passes, and validateForm shows its
                // own toast otherwise.
                if (validateForm()) {
                    register();
                }
                break;
            }
            case R.id.tv_reg_login: {
                // The current number is passed as the phoneNumber extra, which LoginActivity's
                // handleIntent puts into its phone field unless a saved phone overrides it. finish
                // then removes this screen from the back stack.
                String phone = mEtRegPhonenumber.getText().toString().trim();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("phoneNumber", phone);
                startActivity(intent);
                finish();
                break;
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection has to come before restoreFormState, initListener and setupViews, which all
        // use the injected views.
        ButterKnife.inject(this);
        setFitSystemForTheme(true, "#01132f");
        restoreFormState();
        initListener();
        setupViews();
    }
}
