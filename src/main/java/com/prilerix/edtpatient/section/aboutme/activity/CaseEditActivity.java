/*
 * Reuses CaseNewActivity's form to edit an existing patient case passed in under the serializable
 * extra "data". initIntent stores the case in patientCase. initData fills in the visit date, the
 * diagnosis and the images from it. uploadCase sends the form params to the upload endpoint keyed
 * by the case's huid.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PatientCaseBean;
import com.prilerix.framework_common.constant.AppConstant;

import okhttp3.RequestBody;

import rx.Observable;


import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
/**
 * 编辑病历 加载数据
 */
public class CaseEditActivity extends CaseNewActivity {


    /**
     * The caller receives the result through requestCode; initIntent reads the bean back under the
     * same "data" key.
     */
    public static void start(EhcapBaseActivity activity, PatientCaseBean bean, int requestCode) {
        Intent intent = new Intent(activity, CaseEditActivity.class);
        intent.putExtra("data", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        super.initView();
        mCtvTitle.setTitleText("编辑病历");
        mBtnSubmit.setText("确认修改");
    }

    @Override
    public void uploadCase() {
        // An empty name string still sends an explicit empty images part.
        if (TextUtils.isEmpty(imageNames)) {
            params.put("images", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, ""));
        } else {
            // This drops the final character, so the trailing delimiter after the last name is not
            // sent. It relies on a non-empty imageNames ending in that delimiter.
            String names = imageNames.substring(0, imageNames.length() - 1);

            params.put("images", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, names));

        }
        mApiService.uploadPatientRecord(patientCase.getHuid(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CaseEditSaveSubscriber(this, mContext, true, true))
;


    }

    @Override
    public void initIntent() {
        super.initIntent();
        patientCase = (PatientCaseBean) getIntent().getSerializableExtra("data");

    }

    @Override
    public void initData() {
        super.initData();
        // Without a case from the intent, the form stays as the parent's initData left it.
        if (patientCase == null) {
            return;
        }

        //加载就诊时间
        if (!TextUtils.isEmpty(patientCase.getAdmit_date())) {
            // A date in the form Y年M月D日 becomes Y-M-D.
            String visitDate = patientCase.getAdmit_date().replace("年", "-").replace("月", "-").replace("日", "");
            mEtVisitDate.setText(visitDate);
        }
        //加载诊断
        if (!TextUtils.isEmpty(patientCase.getAdmit_diag())) {
            mEtDiagnoseResult.setText(patientCase.getAdmit_diag());
        }
        // 加载图片
        if (patientCase.getImages() == null || patientCase.getImages().isEmpty()) {
            // With no images, loading stops here after the date and the diagnosis are filled in.
            return;
        }
        // Each image is mapped by ImageTagLoader on an io thread, and the results are delivered to
        // ImageTagSubscriber on the main thread.
        Observable
            .from(patientCase.getImages())
            .subscribeOn(Schedulers.io())
            .map(new ImageTagLoader(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ImageTagSubscriber(this));
    }

}
