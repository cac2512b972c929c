/*
 * Reads the "from" argument into fromSource during initArgument, and initListener wires the skip
 * button to a SkipInstallClickListener. That listener reads fromSource and mContext from this
 * fragment.
 */
package com.dalrelio.patient.section.equipment.fragment;

import android.widget.Button;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.dalrelio.patient.R;

/**
 * 扫码之后添加设备成功的界面
 */
public class ScanQRSuccessFragment extends EventBusFragment {

    @InjectView(R.id.btn_skip_install)
    Button mBtnSkipInstall;

    //跳转依据
    String fromSource;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_qr_success;
    }

    @Override
    public void initArgument() {
        super.initArgument();

        //获取Arguments
        if (getArguments() != null) {
            fromSource = getArguments().getString("from");
        }


    }

    @Override
    public void initListener() {

        //点击跳过安装设备按钮，跳转至首页
        mBtnSkipInstall.setOnClickListener(new SkipInstallClickListener(this));

    }

}
