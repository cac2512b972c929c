/*
 * Push dialog for a card-expiry notice, filled from a PushExtrasModel passed as a serialized
 * argument under the "push" key. initArgument reads the extras, and initData writes the alert and
 * the formatted expiry hint into the base dialog's views. initView hides the icon row and the date
 * line, and relabels the button. The button hands off to CouponsClickListener.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.util.DensityUtils;

public class CardExpirePushDialogFragment extends BasePushDialogFragment {
    private PushExtrasModel pushExtras;

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        if (bundle != null) {
            pushExtras = (PushExtrasModel) bundle.getSerializable("push");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras there is nothing to show, so the dialog closes and finishes its host
        // activity with it.
        if (pushExtras != null) {
            mTvContent.setText(pushExtras.getAlert());
            // The extras' info value fills the format slot of the expire-date string resource.
            String info = String.format(getResources().getString(R.string.push_dialog_card_expire_date), pushExtras.getInfo());
            mTvExpireHint.setText(info);
        } else {
            dismiss();
            if (mContext != null) {
                mContext.finish();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnClick.setOnClickListener(new CouponsClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        mLlIcon.setVisibility(View.GONE);
        mTvContentDate.setVisibility(View.GONE);
        mBtnClick.setText("立即查看");
        mIvTopBg.setImageResource(R.drawable.family_bg_five);
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) mTvContentHint.getLayoutParams();
        mParams.setMargins(DensityUtils.dp2px(mContext, 18.0F), DensityUtils.dp2px(mContext, 36.0F),
                DensityUtils.dp2px(mContext, 18.0F), DensityUtils.dp2px(mContext, 24.0F));
    }
}
