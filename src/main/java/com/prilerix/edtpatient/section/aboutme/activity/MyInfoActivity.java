/*
 * Screen with four rows that each open another activity. onCreate sets the fragment_aboutme_myinfo
 * layout, injects the views through ButterKnife, sets up the toolbar and registers this activity
 * as the click listener of the four rows. onClick then picks the target activity by the clicked
 * view's id.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.appendinfo.DangerContractActivity;
import com.prilerix.edtpatient.section.appendinfo.MyEditableInfoDetailActivity;
import com.prilerix.framework_common.util.ToolbarUtils;

public class MyInfoActivity extends EhcapBaseActivity implements View.OnClickListener {
    /**
     * Filled by ButterKnife.inject in onCreate and null until then, so none of these fields may be
     * used before that call.
     */
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar toolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView tvEcgPatientDetail;
    @InjectView(R.id.tv_myinfo_tag_des)
    TextView tvMyinfoTagDes;
    @InjectView(R.id.rl_myinfo_brief)
    RelativeLayout rlMyinfoBrief;
    @InjectView(R.id.tv_myinfo_tag_bg)
    TextView tvMyinfoTagBg;
    @InjectView(R.id.rl_myinfo_edu)
    RelativeLayout rlMyinfoEdu;
    @InjectView(R.id.tv_myinfo_tag_reward)
    TextView tvMyinfoTagReward;
    @InjectView(R.id.rl_myinfo_des)
    RelativeLayout rlMyinfoDes;
    @InjectView(R.id.rl_myinfo_location)
    RelativeLayout rlMyinfoLocation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_aboutme_myinfo);
        // Must come after setContentView, since injection looks the ids up in the inflated layout;
        // the toolbar setup and initListener below depend on these fields being set.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(toolbarPatientDetail);
        initListener();
    }

    private void initListener() {
        rlMyinfoBrief.setOnClickListener(this);
        rlMyinfoEdu.setOnClickListener(this);
        rlMyinfoDes.setOnClickListener(this);
        rlMyinfoLocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the four rows registered in initListener reach here; any other id matches no case
        // and does nothing. Each case starts a new activity with no extras.
        switch (v.getId()){
            case R.id.rl_myinfo_brief:
                startActivity(new Intent(MyInfoActivity.this,MyEditableInfoDetailActivity.class));
                break;
            case R.id.rl_myinfo_des:
                startActivity(new Intent(MyInfoActivity.this,DangerContractActivity.class));
                break;
            case R.id.rl_myinfo_edu:
                startActivity(new Intent(MyInfoActivity.this,SelfIntroduceActivity.class));
                break;
            case R.id.rl_myinfo_location:
                startActivity(new Intent(MyInfoActivity.this,AdressActivity.class));
                break;
        }
    }
}
