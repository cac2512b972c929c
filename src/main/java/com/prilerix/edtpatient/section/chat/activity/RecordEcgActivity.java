/*
 * Screen that hosts ConsultEcgFragment under a dark title bar, with the title view and fragment
 * container injected into the two annotated fields. The EhBase2Activity hooks split the setup:
 * initView styles the title, initListener wires the back action, and initData fills fl_fragment.
 * getLayoutId names activity_fragment_common as the layout.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.chat.fragment.ConsultEcgFragment;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class RecordEcgActivity extends EhBase2Activity {


    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    /**
     * ctv_title resolves through the imported com.dalrelio.patient.R, while the container and layout
     * use com.prilerix.edtpatient.R.
     */
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;


    @Override
    public void initData() {
        super.initData();
        // replace rather than add, so the container holds only this fragment; each run of initData
        // creates a new ConsultEcgFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(com.prilerix.edtpatient.R.id.fl_fragment, new ConsultEcgFragment())
                .commit();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back presses on the title bar are handled by RecordEcgBackListener.
        mCtvTitle.setOnBackClickListener(new RecordEcgBackListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "心电图咨询");
    }


    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_fragment_common;
    }

}
