/*
 * Last page of the equipment install guide, showing a GIF and a next button. When the button is
 * tapped, the host EquipInstallGuideActivity's form_source decides what happens. The guide either
 * leads on to the main activity, passing form_source along, or simply finishes the host.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.equipment.activity.EquipInstallGuideActivity;

import pl.droidsonroids.gif.GifImageView;

public class InstallGuideThirdFragment extends EventBusFragment implements View.OnClickListener {
    @InjectView(R.id.iv_image)
    GifImageView mIvImage;
    @InjectView(R.id.btn_next)
    Button mBtnNext;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_install_guide_third;
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored. The casts below require the host to be an
        // EquipInstallGuideActivity.
        if (v.getId()== R.id.btn_next) {
            // Only a form_source of exactly "register" goes on to the main activity; any other
            // value, null included, just closes the guide.
            if (TextUtils.equals(((EquipInstallGuideActivity) mContext).form_source, "register")) {
                mContext.skipToMainActivity(mContext, ((EquipInstallGuideActivity) mContext).form_source);
            } else {
                mContext.finish();
            }
        }
    }
}
