/*
 * Screen shown after a successful QR scan. It keeps the "from" argument and wires the skip-install
 * button to SkipInstallClickListener, which passes that value on.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.widget.Button;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;

public class ScanQRSuccessFragment extends EventBusFragment {
    @InjectView(R.id.btn_skip_install)
    Button mBtnSkipInstall;
    String from;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_qr_success;
    }

    @Override
    public void initArgument() {
        super.initArgument();
        // The fragment must be created with an arguments bundle. A missing "from" key leaves from
        // null.
        from = getArguments().getString("from");
    }

    @Override
    public void initListener() {
        mBtnSkipInstall.setOnClickListener(new SkipInstallClickListener(this));
    }
}
