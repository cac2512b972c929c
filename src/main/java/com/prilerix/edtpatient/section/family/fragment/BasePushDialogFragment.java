/*
 * Shared base for the family push dialogs. It supplies the layout, the animation style and the
 * twelve bound views, and it stops back presses and outside touches from closing the dialog. On
 * dismiss it removes itself from the host FamilyDialogActivity's dialogs list. shouldShowPush and
 * openFamilyList let callers such as ConfirmClickListener move on to the family list screen.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.core.base.BaseDialogFragment;
import com.prilerix.edtpatient.section.family.activity.FamilyDialogActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

import java.util.List;

public class BasePushDialogFragment extends BaseDialogFragment{
    @InjectView(com.prilerix.edtpatient.R.id.iv_top_bg)
    ImageView mIvTopBg;
    @InjectView(com.prilerix.edtpatient.R.id.riv_other_icon)
    RoundedImageView mRivOtherIcon;
    @InjectView(com.prilerix.edtpatient.R.id.riv_user_icon)
    RoundedImageView mRivUserIcon;
    @InjectView(com.prilerix.edtpatient.R.id.ll_icon)
    LinearLayout mLlIcon;
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(com.prilerix.edtpatient.R.id.tv_content_hint)
    TextView mTvContentHint;
    @InjectView(com.prilerix.edtpatient.R.id.tv_content_date)
    TextView mTvContentDate;
    @InjectView(com.prilerix.edtpatient.R.id.cv_content)
    CardView mCvContent;
    @InjectView(com.prilerix.edtpatient.R.id.iv_close)
    ImageView mIvClose;
    @InjectView(com.prilerix.edtpatient.R.id.iv_middle)
    ImageView mIvMiddle;
    @InjectView(R.id.btn_click)
    Button mBtnClick;
    @InjectView(com.prilerix.edtpatient.R.id.tv_expire_hint)
    TextView mTvExpireHint;

    @Override
    public int setDialogAnimationStyle() {
        return com.prilerix.edtpatient.R.style.DialogFragmentStyle;
    }

    /**
     * Returns true only when the host is a FamilyDialogActivity with isList set and
     * BaseMainActivity.pushMessageList is not null. Only null is checked, so an empty list still
     * counts.
     */
    public boolean shouldShowPush() {
        return mContext instanceof FamilyDialogActivity && ((FamilyDialogActivity) mContext).isList
                && BaseMainActivity.pushMessageList != null;
    }

    /**
     * Builds the intent from mContext but launches it through the fragment's own startActivity.
     * ConfirmClickListener calls this only after shouldShowPush passes, and before it finishes the
     * host.
     */
    public void openFamilyList() {
        Intent intent = new Intent(mContext, FamilyDialogActivity.class);
        intent.putExtra("isList", true);
        startActivity(intent);
    }
    @Override
    public void initListener() {
        mIvClose.setOnClickListener(new BasePushDialogDismissListener(this));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // super.onDismiss runs first. The removal is skipped when the host is not a
        // FamilyDialogActivity or its list is null.
        if (mContext instanceof FamilyDialogActivity){
            List<BaseDialogFragment> dialogs = ((FamilyDialogActivity) mContext).dialogs;
            if (dialogs != null && dialogs.contains(this)){
                dialogs.remove(this);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // DialogFragment has created the dialog before onStart, so getDialog() is available here.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.fragment_dialog_encourage;
    }
}
