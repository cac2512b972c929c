/*
 * Push dialog reminding the user to measure. initArgument reads the patient id, and initData
 * fetches that patient's care item and hands it to MeasureCareCallback to fill the views. The
 * button runs closeAndClearSession. An empty id skips the fetch, and the dialog stays open with
 * its default content.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.prilerix.edtpatient.R;
import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.edtpatient.family.FamilyRepository;
import com.prilerix.framework_common.util.DensityUtils;

/**
 *  提醒测量
 */

public class MeasurePushDialogFragment extends BasePushDialogFragment {
    private String patientId;
    private FamilyRepository careService;

    final void closeAndClearSession() {
        dismiss();
        if (shouldShowPush()) {
            openFamilyList();
        }
        // MeasureStarter.selectedMember is static state that startMeasure can see, so it is reset
        // to null before the call; the activity is finished only after startMeasure has been given
        // mContext.
        MeasureStarter.selectedMember = null;
        MeasureStarter.startMeasure(mContext);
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
            careService.getCareItemQuietly(patientId, new MeasureCareCallback(this));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnClick.setOnClickListener(new MeasurePushClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        mIvTopBg.setImageResource(R.drawable.family_bg_two);
        mIvMiddle.setImageResource(R.drawable.family_remind_icon);
        mTvContentHint.setText("每天都要坚持测量哦~");
        mBtnClick.setVisibility(View.VISIBLE);
        // The side margins are 18dp, the top is 15dp and the bottom is 0, each converted to pixels
        // for the device's density.
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) mTvContentHint.getLayoutParams();
        mParams.setMargins(DensityUtils.dp2px(mContext, 18.0F), DensityUtils.dp2px(mContext, 15.0F), DensityUtils.dp2px(mContext, 18.0F), 0);
    }
}
