package com.prilerix.edtpatient.section.family.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.family.fragment.FamilyAssociateFragment;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

/**
 * 绑定亲情号
 */
public class FamilyAssociateActivity extends EhBaseActivity{

    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;
    private String recordId;
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    /**
     * Taken from the "isList" extra. When true, leaving this screen reopens the push dialog list.
     */
    public boolean listMode = false;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        super.initData();
        FamilyAssociateFragment fragment = new FamilyAssociateFragment();
        Bundle args = new Bundle();
        // The fragment reads the record id under the "id" key. recordId is filled from the intent
        // in initIntent, and a null id is passed on unchanged.
        args.putString("id", recordId);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(com.prilerix.edtpatient.R.id.fl_fragment, fragment).commit();
    }

    /**
     * Opens the screen for one record. listMode stays false, so going back does not reopen the
     * dialog list.
     */
    public  static void start(Context context, String recoredId) {
        Intent intent = new Intent(context, FamilyAssociateActivity.class);
        intent.putExtra("id", recoredId);
        context.startActivity(intent);
    }

    public static void startForList(Context context, String recordId, boolean listMode) {
        Intent intent = new Intent(context, FamilyAssociateActivity.class);
        intent.putExtra("id", recordId);
        intent.putExtra("isList", listMode);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        recordId = getIntent().getStringExtra("id");
        listMode = getIntent().getBooleanExtra("isList", false);
    }

    @Override
    public void initView() {
        super.initView();
        setFitSystemForTheme(true,"#6195d7");
        mCtvTitle.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // In list mode the next queued push dialog is opened before this screen closes.
        if(listMode){
            FamilyDialogActivity.start(mContext, true);
        }
        super.onBackPressed();
    }
}
