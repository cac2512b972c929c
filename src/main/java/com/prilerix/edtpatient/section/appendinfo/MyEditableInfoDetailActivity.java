package com.prilerix.edtpatient.section.appendinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.core.widget.WheelView;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Editable profile (name, sex, birth date, height, weight), opened from MyActivity and
 * MyInfoActivity. Height and weight strings are set by WheelSelectListener; the ID number comes from
 * IdNumberSubscriber; a saved PATCH account/ is applied by PatientInfoPatchSubscriber.
 */
public class MyEditableInfoDetailActivity extends EhcapBaseActivity {

    public EditText mEtAppinfoName;
    public EditText mEtAppinfoNickname;
    public TextView mEtAppinfoSelectsex;
    public TextView mEtAppinfoSelectbirthdate;
    public TextView mTvAppinfoIdNumber;
    public LinearLayout mLlNickname;
    public String height;
    public String weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_editable_info_detail);
        initView();
        loadUserInfo();
    }

    protected void initView() {
        mEtAppinfoName = (EditText) findViewById(R.id.et_appinfo_name);
        mEtAppinfoNickname = (EditText) findViewById(R.id.et_appinfo_nickname);
        mEtAppinfoSelectsex = (TextView) findViewById(R.id.et_appinfo_selectsex);
        mEtAppinfoSelectbirthdate = (TextView) findViewById(R.id.et_appinfo_selectbirthdate);
        mTvAppinfoIdNumber = (TextView) findViewById(R.id.tv_appinfo_id_number);
        mLlNickname = (LinearLayout) findViewById(R.id.ll_nickname);
        EhPatientDetail bean = mUser.getBean();
        mEtAppinfoName.setText(bean.getName());
        mEtAppinfoSelectsex.setText("M".equals(bean.getSex()) ? "男" : "女");
        mEtAppinfoSelectbirthdate.setText(bean.getBirthday());
        height = String.valueOf(bean.getHeight());
        weight = String.valueOf(bean.getWeight());
        initWheel((WheelView) findViewById(R.id.wv_appinfo_height), bean.getHeight(), 1);
        initWheel((WheelView) findViewById(R.id.wv_appinfo_weight), bean.getWeight(), 2);
        findViewById(R.id.bt_appinfo_save).setOnClickListener(v -> submitPatientInfo());
    }

    private void initWheel(WheelView wheelView, int value, int target) {
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            items.add(i + "");
        }
        wheelView.setItems(items);
        wheelView.setSeletion(Math.max(0, Math.min(value, 299)));
        wheelView.setOnItemSelectedListener(new WheelSelectListener(this, items, target));
    }

    protected void loadUserInfo() {
        mApiService.getAccount("full")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IdNumberSubscriber(this, mContext, false, true));
    }

    public void updateIdNumber(String idNumber) {
        mTvAppinfoIdNumber.setText(idNumber);
    }

    protected void submitPatientInfo() {
        String sex = "男".equals(mEtAppinfoSelectsex.getText().toString().trim()) ? "M" : "F";
        mApiService.updateAccount(mEtAppinfoName.getText().toString().trim(),
                mEtAppinfoSelectbirthdate.getText().toString().trim(),
                Integer.parseInt(height), Integer.parseInt(weight), sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientInfoPatchSubscriber(this, mContext, true, true));
    }

    /**
     * Applies a save made elsewhere (the telecom subclass) to the session patient.
     */
    public void updatePatientInfo(String sex, String nickname, String birth) {
        EhPatientDetail bean = mUser.getBean();
        bean.setReal_name(mEtAppinfoName.getText().toString().trim());
        bean.setName(nickname);
        bean.setSex(sex);
        bean.setBirthday(birth);
        bean.setHeight(Integer.parseInt(height));
        bean.setWeight(Integer.parseInt(weight));
        com.prilerix.edtpatient.helper.PatientSession.persistPatient();
        finish();
    }
}
