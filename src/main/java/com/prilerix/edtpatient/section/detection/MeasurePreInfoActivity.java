/*
 * Collects optional details before a measurement: screen serial number, name, sex, birth year,
 * height and weight. These are saved as a member through MemberPresenter. Clicking a row opens a
 * picker, and its listener writes the chosen value into that row's TextView. submitInfo reads
 * those TextViews back, so the displayed text is the only store of the choices. When the save
 * succeeds, PreInfoSaveCallback starts the measurement and closes this screen. The title bar's
 * right button just finishes the activity.
 */
package com.prilerix.edtpatient.section.detection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.visitor.member.MemberPresenter;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.RequestParams;
import com.prilerix.framework_common.view.CommonTitleView;

import okhttp3.RequestBody;

import java.util.Calendar;
import java.util.Map;

public class MeasurePreInfoActivity extends BaseCheckDetectionActivity implements View.OnClickListener, CommonTitleView.OnRightClickListener {

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.et_serial)
    EditText mEtSerial;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.tv_sex)
    TextView mTvSex;
    @InjectView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @InjectView(R.id.tv_birthday)
    TextView mTvBirthday;
    @InjectView(R.id.rl_birthday)
    RelativeLayout mRlBirthday;
    @InjectView(R.id.tv_height)
    TextView mTvHeight;
    @InjectView(R.id.rl_height)
    RelativeLayout mRlHeight;
    @InjectView(R.id.tv_weight)
    TextView mTvWeight;
    @InjectView(R.id.rl_weight)
    RelativeLayout mRlWeight;
    @InjectView(R.id.btn_enter)
    Button mBtnEnter;
    /**
     * The labels are male and female. submitInfo tests for the first label to send "M", so
     * changing its text or the order changes what gets submitted.
     */
    private String[] genderOptions = {"男", "女"};

    @Override
    public void initListener() {
        super.initListener();
        mRlSex.setOnClickListener(this);
        mRlHeight.setOnClickListener(this);
        mRlWeight.setOnClickListener(this);
        mRlBirthday.setOnClickListener(this);
        mBtnEnter.setOnClickListener(this);
        mCtvTitle.setOnBackClickListener(new PreInfoBackListener(this));
        mCtvTitle.setOnRightClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setFitSystemForTheme(true, "#79a5dd");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sex:
                showSexPicker(mTvSex);
                break;
            case R.id.rl_birthday:
                // The birthday row holds only a year. An empty row opens the picker at 1980.
                String birthday = mTvBirthday.getText().toString().trim();
                int birth = 1980;
                if (!TextUtils.isEmpty(birthday)) {
                    // Reopening a row starts the picker at the value it already shows, so a row
                    // reading 1975 opens at 1975.
                    birth = Integer.valueOf(birthday).intValue();
                }
                // Years run from 1900 up to the current calendar year, in steps of 1.
                showNumberPicker(1900, Calendar.getInstance().get(Calendar.YEAR), 1, birth, "年", mTvBirthday);
                break;
            case R.id.rl_height:
                String heightStr = mTvHeight.getText().toString().trim();
                int height = 170;
                if (!TextUtils.isEmpty(heightStr)) {
                    height = Integer.valueOf(heightStr).intValue();
                }
                // Height runs from 10 to 300 cm and starts at 170. Weight below runs from 0 to 300
                // kg and starts at 70.
                showNumberPicker(10, 300, 1, height, "cm", mTvHeight);
                break;
            case R.id.rl_weight:
                String weightStr = mTvWeight.getText().toString().trim();
                int weight = 70;
                if (!TextUtils.isEmpty(weightStr)) {
                    weight = Integer.valueOf(weightStr).intValue();
                }
                showNumberPicker(0, 300, 1, weight, "kg", mTvWeight);
                break;
            case R.id.btn_enter:
                // Only the submit button is guarded against quick repeat taps; the picker rows are
                // not.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                submitInfo();
                break;
        }
    }

    /**
     * Builds multipart parts from the form and adds each optional field only when its text is
     * non-empty, so a blank entry sends no key at all. The name key is sent in every case.
     */
    private void submitInfo() {
        String screenSerialno = mEtSerial.getText().toString().trim();
        String name = mEtName.getText().toString().trim();
        String sex = mTvSex.getText().toString().trim();
        String birthday = mTvBirthday.getText().toString().trim();
        String height = mTvHeight.getText().toString().trim();
        String weight = mTvWeight.getText().toString().trim();
        RequestParams.ParamsBuilder builder = RequestParams.newBuilder();
        if (!TextUtils.isEmpty(screenSerialno)) {
            builder.addParam("screen_serialno", screenSerialno);
        }
        // With no name typed, the account holder's name is sent. Otherwise the typed name follows
        // it in parentheses, so holder "A" with typed "B" sends "A(B)".
        if (TextUtils.isEmpty(name)) {
            builder.addParam("name", mUser.getBean().getName());
        } else {
            String relation_name = mUser.getBean().getName().concat("(").concat(name).concat(")");
            builder.addParam("name", relation_name);
        }
        if (!TextUtils.isEmpty(sex)) {
            // Any sex text other than the first label is sent as "F".
            builder.addParam("sex", TextUtils.equals(sex, "男") ? "M" : "F");
        }
        if (!TextUtils.isEmpty(birthday)) {
            // The picker gives only a year, so it is padded to a full date: "1975" becomes
            // "1975-01-01".
            builder.addParam("birthday", birthday.concat("-01-01"));
        }
        if (!TextUtils.isEmpty(height)) {
            builder.addParam("height", height);
        }
        if (!TextUtils.isEmpty(weight)) {
            builder.addParam("weight", weight);
        }
        Map<String, RequestBody> params = builder.getParts();
        // Each submit creates a new presenter. The answer arrives in PreInfoSaveCallback, which
        // starts the measurement and finishes this activity.
        MemberPresenter presenter = new MemberPresenter(mContext);
        ((MemberPresenter) presenter.enableFlag()).requestMember(params, new PreInfoSaveCallback(this));
    }


    /**
     * A new picker is built on every click, and NumberPickListener writes the chosen value into
     * textView. Cycling is turned off, so the wheel stops at startVal and endVal instead of
     * wrapping around.
     */
    private void showNumberPicker(int startVal, int endVal, int offset, int defaultVal, final String label, TextView textView) {
        cn.qqtheme.framework.picker.NumberPicker picker = new cn.qqtheme.framework.picker.NumberPicker(mContext);
        picker.setRange(startVal, endVal, offset);
        picker.setSelectedItem(defaultVal);
        picker.setLabel(label);
        picker.setItemWidth(100);
        picker.setCycleDisable(true);
        picker.setOnNumberPickListener(new NumberPickListener(this, textView));
        picker.show();
    }

    /**
     * Offers the two gender labels. OptionPickListener copies the chosen label into textView, and
     * submitInfo maps it to a code later.
     */
    private void showSexPicker(TextView textView) {
        cn.qqtheme.framework.picker.OptionPicker picker = new cn.qqtheme.framework.picker.OptionPicker(mContext, genderOptions);
        picker.setOnOptionPickListener(new OptionPickListener(this, textView));
        picker.setCycleDisable(true);
        picker.show();
    }

    /**
     * Leaves the screen without saving anything entered.
     */
    @Override
    public void onRightClick(View view) {
        finish();
    }

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, MeasurePreInfoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_pre_info;
    }
}
