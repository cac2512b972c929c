/*
 * Resets a patient's password through phone verification. onCreate inflates the layout, injects
 * the views, fills the phone field from saved preferences and routes three click targets to
 * onClick. The code button checks the phone, shows a countdown driven by a runnable on the shared
 * handler, and posts a JSON captcha request through OkHttp. The submit button checks the phone
 * format, the code and the license checkbox, then calls changePassword through the Rx API service
 * and receives the result on the main thread. onDestroy clears the handler so that no pending
 * countdown post runs after the screen is gone.
 */
package com.dalrelio.patient.section.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.chat.CallUtils;
import com.prilerix.framework_model.patient.chat.EditTextHelper;
import com.dalrelio.patient.R;

import okhttp3.Request;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FindPwdActivity extends EhcapBaseActivity implements View.OnClickListener {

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
    private String phoneNumber;
    /**
     * Created with the activity, so it posts to the main looper. The countdown task is posted
     * here, and onDestroy clears it.
     */
    Handler handler = new Handler();
    /**
     * Initial value shown in the resend label, 60 at first.
     */
    int countdownSeconds = 60;

    /**
     * Null or empty input returns true without reaching isMobileNumber. For example, "" is
     * invalid, and any non-empty text is invalid only if CallUtils rejects it.
     */
    private boolean isPhoneInvalid(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return true;
        }
        return !CallUtils.isMobileNumber(phoneNumber);
    }

    private void requestCaptcha() {
        String editPhone = mEtRegPhonenumber.getText().toString().trim();
        if (isPhoneInvalid(editPhone)) {
            showToastMessage(getString(R.string.phonecannotnull));
            return;
        }
        // The countdown and the loading indicator start before the call is enqueued, so the code
        // button stops taking taps as soon as the phone passes.
        startCountdown();
        showLoading();
        phoneNumber = mEtRegPhonenumber.getText().toString().trim();
        Log.e("test", phoneNumber);
        Map<String, String> map = new HashMap<>();
        map.put("phone", editPhone);
        map.put("client_id", "patient_dx");
        // The body serializes to {"phone": <trimmed input>, "client_id": "patient_dx"} using the
        // base class's Gson.
        RequestBody requestBody_json = RequestBody.create(RequestConstants.jsonType, mGson.toJson(map));
        Request.Builder request_builder = new Request.Builder();
        request_builder.url("http://api.patient-service.example/captcha/");
        request_builder.post(requestBody_json);
        Request request = request_builder.build();
        // enqueue returns at once and the response arrives on an OkHttp thread. The callback
        // receives this activity.
        mRawClinet.newCall(request).enqueue(new FindPwdCaptchaCallback(this));
    }

    private void startCountdown() {
        // Only disables the button here. Nothing in this class makes it clickable again.
        mBtRegPhonecode.setClickable(false);
        mTvRegCooldowntime.setText("重新发送(" + countdownSeconds + ")");
        FindPwdCountdownTask countdownTask = new FindPwdCountdownTask(this);
        handler.post(countdownTask);
    }

    private void loadSavedPhone() {
        // Prefills the field with the phone stored under "loginPhone" in patient preferences.
        String PATIENT_PHONE = PreferenceUtil.getPatientString(this, "loginPhone");
        mEtRegPhonenumber.setText(PATIENT_PHONE);
    }

    private void submitRegister() {
        // 该页面锁定身份为 病人 身份
        mRawApiService
                .changePassword("patient", mEtRegPhonenumber.getText().toString().trim(),
                        mEtRegPhonecode.getText().toString().trim(), "", mEtRegPwd.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPwdSubscriber(this, mContext, false, true));
    }

    /**
     * Passes only with a non-empty phone, a non-empty code, a phone CallUtils accepts as mobile,
     * and a checked license box. Any failure shows one generic toast and returns false.
     */
    private boolean validateInputs() {
        String phone = mEtRegPhonenumber.getText().toString().trim();
        String pwd = mEtRegPwd.getText().toString().trim();
        String code = mEtRegPhonecode.getText().toString().trim();
        boolean hasPhone = !TextUtils.isEmpty(phone);
        boolean hasCode = !TextUtils.isEmpty(code);
        boolean isMobile = CallUtils.isMobileNumber(phone);
        boolean licenseChecked = mCbRegLicense.isChecked();
        Log.e("test", "1" + hasCode + "2" + hasCode + "3" + isMobile + "45" + licenseChecked);
        if (!hasCode || !hasPhone || !isMobile || !licenseChecked) {
            showToastMessage(getString(R.string.entry_info_not_complete));
            return false;
        }
        return true;
    }

    private void initListener() {
        mTvRegLogin.setOnClickListener(this);
        mBtLoginLogin.setOnClickListener(this);
        mBtRegPhonecode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reg_login:
                // Finishing after launching LoginActivity removes this screen from the back stack.
                startActivity(new Intent(FindPwdActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.bt_reg_phonecode:
                if (ClickGuard.isFastClick())
                    return;
                requestCaptcha();
                break;
            case R.id.bt_login_login:
                if (ClickGuard.isFastClick())
                    return;
                // Only this exact message text stops the flow here. Any other result from
                // validatePhone falls through to validateInputs.
                String err_msg = EditTextHelper.validatePhone(mEtRegPhonenumber.getText().toString().trim());
                if ("手机号码格式不正确".equals(err_msg)) {
                    showToastMessage("手机号码格式不正确");
                    return;
                }
                if (validateInputs()) {
                    submitRegister();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpassword);
        // Must follow setContentView so that the views exist. loadSavedPhone and initListener rely
        // on the fields this fills.
        ButterKnife.inject(this);
        setFitSystemForTheme(true, "#01132f");
        loadSavedPhone();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on the handler, including a countdown
        // task that is still posted.
        handler.removeCallbacksAndMessages(null);
    }

}
