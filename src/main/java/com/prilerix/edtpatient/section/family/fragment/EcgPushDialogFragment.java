/*
 * Push dialog telling the user about an ECG. initArgument reads the patient id. initData requests
 * that patient's care item and lets EcgCareCallback fill the views and set careItem. The button
 * runs closeAndOpenEcg. Without an id no request is made, and the dialog keeps its default content
 * and stays open.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.family.FamilyRepository;
import com.prilerix.framework_common.bean.patient.family.CareItemBean;

public class EcgPushDialogFragment extends BasePushDialogFragment {

    /**
     * Package-private so EcgCareCallback can set it; it stays null until that callback succeeds.
     */
    CareItemBean careItem;
    private String patientId;
    private FamilyRepository careService;

    final void closeAndOpenEcg() {
        dismiss();
        if (shouldShowPush()) {
            openFamilyList();
        }
        // Navigation needs both a loaded care item and a non-empty ECG huid; otherwise only the
        // dialog and the activity close.
        if (!(careItem == null || TextUtils.isEmpty(careItem.getEcg_huid()))) {
            RouteKt.navigate("/ecg/show", "huid", careItem.getEcg_huid());
        }
        if (mContext != null) {
            mContext.finish();
        }
    }

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        if (bundle != null) {
            patientId = bundle.getString("id");
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(patientId)) {
            careService = new FamilyRepository(mContext);
            careService.getCareItemQuietly(patientId, new EcgCareCallback(this));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnClick.setOnClickListener(new EcgPushClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        mIvTopBg.setImageResource(R.drawable.family_bg_three);
        mTvContentHint.setVisibility(View.GONE);
        mBtnClick.setText("查看心电图");
        mBtnClick.setVisibility(View.VISIBLE);
    }
}
