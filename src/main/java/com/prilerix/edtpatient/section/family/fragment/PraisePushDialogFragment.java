/*
 * Push dialog for an encouragement from a family member. initArgument reads the patient id.
 * initData fetches the care item through getCareItem, and PraiseCareCallback fills the text,
 * avatars and date. An empty id closes the dialog and finishes its activity instead. The action
 * button is hidden, and initListener adds no handler beyond the base dialog's.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.family.FamilyRepository;

public class PraisePushDialogFragment extends BasePushDialogFragment {

    private String patientId;
    private FamilyRepository careService;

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
            careService.getCareItem(patientId, new PraiseCareCallback(this));
        } else {
            dismiss();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        mIvTopBg.setImageResource(R.drawable.family_bg_one);
        mIvMiddle.setImageResource(R.drawable.family_praise_icon);
        mBtnClick.setVisibility(View.GONE);
    }
}
