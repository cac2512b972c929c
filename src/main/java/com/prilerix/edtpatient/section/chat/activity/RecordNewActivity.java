/*
 * Hosts RecordNewFragment under a dark title bar titled as a consultation list and passes it the
 * request code from its own intent. initData builds the fragment's arguments from the requestCode
 * read in initIntent, so it relies on initIntent having run first.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.chat.fragment.RecordNewFragment;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class RecordNewActivity extends EhBase2Activity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    /**
     * Two R classes are mixed: ctv_title comes from com.dalrelio.patient.R, while the container and
     * layout come from com.prilerix.edtpatient.R.
     */
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;
    private int requestCode;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_fragment_common;
    }


    @Override
    public void initIntent() {
        super.initIntent();
        // Defaults to 0 when the caller gives none. It is kept only to hand on to the fragment.
        requestCode = getIntent().getIntExtra("requestCode", 0);

    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "咨询列表");

    }


    @Override
    public void initData() {
        super.initData();
        Fragment fragment = new RecordNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        fragment.setArguments(bundle);
        // replace leaves a single fragment in fl_fragment even if initData runs again.
        getSupportFragmentManager().beginTransaction().replace(com.prilerix.edtpatient.R.id.fl_fragment, fragment).commit();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back presses on the title view go to RecordNewBackListener, which holds this activity.
        mCtvTitle.setOnBackClickListener(new RecordNewBackListener(this));
    }

}
