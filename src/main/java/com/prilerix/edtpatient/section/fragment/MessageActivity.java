/*
 * Hosts a MessageFragment in the shared fragment layout under a dark title bar, and launch starts
 * the activity from any Context. initData puts the fragment into fl_fragment with replace, so
 * calling it again still leaves a single fragment in the container. Back clicks on the title go to
 * MessageBackClickListener.
 */
package com.prilerix.edtpatient.section.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class MessageActivity extends EhBase2Activity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    /**
     * This id comes from com.prilerix.edtpatient.R, while ctv_title comes from the imported
     * com.dalrelio.patient.R. Both must resolve to views in activity_fragment_common.
     */
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;

    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, MessageActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        // commit schedules the transaction, so the fragment is attached later rather than when
        // this call returns.
        getSupportFragmentManager().beginTransaction().replace(com.prilerix.edtpatient.R.id.fl_fragment, new MessageFragment()).commit();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The handler gets this activity so it can act on it.
        mCtvTitle.setOnBackClickListener(new MessageBackClickListener(MessageActivity.this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "消息");
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_fragment_common;
    }
}
