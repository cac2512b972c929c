package com.prilerix.edtpatient.section.equipment.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.equipment.activity.EquipInstallGuideActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * First page of the install guide: its picture and a button to the second page.
 */
public class InstallGuideFirstFragment extends EventBusFragment implements View.OnClickListener {
    @InjectView(R.id.iv_image)
    GifImageView mIvImage;
    @InjectView(R.id.btn_next)
    Button mBtnNext;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_install_guide_first;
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
        // The cast requires the host to be an EquipInstallGuideActivity; 1 is the index given to
        // its showFragment.
        if (v.getId()== R.id.btn_next) {
            ((EquipInstallGuideActivity) mContext).showFragment(1);
        }
    }
}
