/*
 * Lets the user change their password with a verification code sent by SMS. onCreate binds the
 * views, fills in the phone number from mUser and wires the two buttons to onClick. The code
 * button checks the phone number, starts a one-second countdown on handler and sends the request
 * through mRawClinet, with CaptchaCallback handling the reply. The submit button checks the input
 * and calls changePassword through Rx; ChangePasswordSubscriber then closes the screen.
 * CountdownTask and ResetButtonTask read and write handler, countdownSeconds, mTvRegCooldowntime
 * and mBtRegPhonecode directly.
 */
package com.dalrelio.patient.section.aboutme.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.ToolbarUtils;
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

/**
 * 重置密码
 */
@Route(path = "/login/forget")
public class FindPwdAtLoggedActivity extends EhcapBaseActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.et_reg_phonenumber)
    protected EditText mEtRegPhonenumber;
    @InjectView(R.id.et_reg_phonecode)
    protected EditText mEtRegPhonecode;
    @InjectView(R.id.bt_reg_phonecode)
    ImageView mBtRegPhonecode;
    @InjectView(R.id.tv_reg_cooldowntime)
    TextView mTvRegCooldowntime;
    @InjectView(R.id.rl_fetchcode)
    RelativeLayout mRlFetchcode;
    @InjectView(R.id.et_reg_pwd)
    protected EditText mEtRegPwd;
    @InjectView(R.id.bt_login_login)
    Button mBtLoginLogin;

    /**
     * Made in a field initializer, so it is tied to the looper of the thread that builds the
     * activity (the main thread), which lets CountdownTask update views.
     */
    Handler handler = new Handler();
    /**
     * CountdownTask decrements this before each display and sets it back to 60 when it reaches 0.
     */
    int countdownSeconds = 60;

    /**
     * An empty phone number is rejected before CallUtils.isMobileNumber is asked.
     */
    private boolean isPhoneInvalid(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return true;
        }
        return !CallUtils.isMobileNumber(phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Must follow setContentView because the views are looked up in the layout it sets.
        // fillPhoneNumber and initListener use the bound fields, so they must come after it.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        fillPhoneNumber();
        initListener();
    }

    private void fetchCode() {
        String phoneNumber = mEtRegPhonenumber.getText().toString().trim();
        if (isPhoneInvalid(phoneNumber)) {
            showToastMessage(getString(R.string.phonecannotnull));
            return;
        }
        // The countdown starts before the request is sent and keeps running if the request fails,
        // so the button stays disabled for the full minute.
        startCountdown();
        showLoading();
        requestCaptcha(phoneNumber);
    }

    /**
     * handler.post runs the first tick almost at once. The label shows "重新发送(60)" only until that
     * tick brings it to 59. After that it counts down one step per second, and roughly 59 seconds
     * later it reaches 0, the label is reset and the button is enabled again.
     */
    private void startCountdown() {
        // Stops repeat requests until ResetButtonTask makes the button clickable again.
        mBtRegPhonecode.setClickable(false);
        mTvRegCooldowntime.setText("重新发送(" + countdownSeconds + ")");
        CountdownTask countdownTask = new CountdownTask(this);
        handler.post(countdownTask);
    }

    /**
     * Passes only when the phone number is non-empty and valid and the code is non-empty;
     * otherwise it shows the incomplete-input toast and returns false.
     */
    private boolean isInputComplete() {
        String phoneNumber = mEtRegPhonenumber.getText().toString().trim();
        mEtRegPwd.getText().toString().trim();
        String phonecode = mEtRegPhonecode.getText().toString().trim();
        boolean gotPhoneNumber = !TextUtils.isEmpty(phoneNumber);
        boolean gotPhonecode = !TextUtils.isEmpty(phonecode);
        boolean validphoneNumber = CallUtils.isMobileNumber(phoneNumber);
        Log.e("test", "1" + gotPhonecode + "2" + gotPhonecode + "3" + validphoneNumber + "45");
        if (gotPhonecode && gotPhoneNumber && validphoneNumber) {
            return true;
        } else {
            showToastMessage(getString(R.string.entry_info_not_complete));
            return false;
        }
    }

    private void initListener() {
        mBtLoginLogin.setOnClickListener(this);
        mBtRegPhonecode.setOnClickListener(this);
        Drawable drawable1 = getResources().getDrawable(R.drawable.register_eye_closed);
        Drawable drawable2 = getResources().getDrawable(R.drawable.register_eye_open);
        // Adds a visibility toggle to the password field using the two eye icons.
        EditTextHelper.addPasswordToggle(mEtRegPwd, drawable2, drawable1, null);
    }

    /**
     * Sends a JSON body with phone and client_id through the raw OkHttp client, outside Rx;
     * CaptchaCallback receives the reply on OkHttp's callback thread.
     */
    protected void requestCaptcha(String phone) {
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("client_id", "patient_dx");
        RequestBody requestBody = RequestBody.create(RequestConstants.jsonType, mGson.toJson(param));
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.health-service.example/captcha/");
        builder.post(requestBody);
        Request req = builder.build();
        mRawClinet.newCall(req).enqueue(new CaptchaCallback(this));
    }

    protected void fillPhoneNumber() {
        mTvEcgPatientDetail.setText("修改密码");
        // Any exception while reading the user's phone number, for example when there is no user
        // bean, is only logged and leaves the field empty.
        try {
            String phone = mUser.getBean().getPhone();
            mEtRegPhonenumber.setText(phone + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void submitNewPassword() {
        String phoneNumber = mEtRegPhonenumber.getText().toString().trim();
        String phonecode = mEtRegPhonecode.getText().toString().trim();
        String pwd = mEtRegPwd.getText().toString().trim();
        // The request runs on a new thread and its result is delivered on the main thread, where
        // ChangePasswordSubscriber touches the activity.
        mRawApiService.changePassword("patient", phoneNumber, phonecode, "", pwd)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangePasswordSubscriber(this, mContext, false, true));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_reg_phonecode:
                // When ClickGuard.isFastClick() returns true, the tap is ignored, so a double tap
                // sends only one request.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                fetchCode();
                break;
            case R.id.bt_login_login:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (isInputComplete()) {
                    submitNewPassword();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending CountdownTask so it does not touch the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }
}
