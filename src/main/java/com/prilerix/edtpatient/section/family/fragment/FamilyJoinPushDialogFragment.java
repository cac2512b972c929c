/*
 * Push dialog for a family-join notice. initArgument reads the patient id and the isList flag.
 * initData fetches that family item through FamilyRepository with an AssociateInfoCallback, and
 * the button is wired to ConfirmClickListener. An empty id closes the dialog and finishes its
 * activity instead of fetching.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.family.FamilyRepository;

public class FamilyJoinPushDialogFragment extends BasePushDialogFragment {

    /**
     * Both fields are package-private, so other classes in this package can read them; isListMode
     * stays false when the "isList" entry or the whole bundle is missing.
     */
    String patientId;
    boolean isListMode;
    private FamilyRepository careService;

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        if (bundle != null) {
            patientId = bundle.getString("id");
            isListMode = bundle.getBoolean("isList", false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(patientId)) {
            careService = new FamilyRepository(mContext);
            careService.getFamilyItem(patientId, new AssociateInfoCallback(this));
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
        mBtnClick.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        mIvTopBg.setImageResource(R.drawable.family_bg_four);
        mIvMiddle.setImageResource(R.drawable.family_arrow_icon);
        mBtnClick.setText("去查看");
        mTvContentHint.setVisibility(View.GONE);
    }
}
