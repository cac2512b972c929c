/*
 * Shows the history overview: start launches the activity with a huid extra, initIntent reads it
 * back, initView titles the bar and puts an EvaluationFragment into the frame container, and
 * initData loads the members selectable for that huid. The title bar's back and right clicks go to
 * listener objects that hold this activity, and showMemberPicker opens a member selector anchored
 * on the right title item with the loaded members.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.ecg_override.dialog.EcgDialogHelper;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

import java.util.List;

/**
 * 最近评估
 */

public class RecentChartActivity extends EhBase2Activity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    /**
     * Resolved from the com.prilerix.edtpatient R class, while the title id comes from the imported
     * one; both ids must be in the same layout.
     */
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;

    /**
     * Filled by loadMembers and passed unchanged to the member selector; it can be null.
     */
    List<UserMemberModel> members;
    public String huid;

    /**
     * The extra key huid must match the key initIntent reads.
     */
    public static void start(Context context, String huid) {
        Intent intent = new Intent(context, RecentChartActivity.class);
        intent.putExtra("huid", huid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_recent_chart;
    }

    @Override
    public void initData() {
        super.initData();
        loadMembers();
    }

    @Override
    public void initIntent() {
        super.initIntent();
        huid = getIntent().getStringExtra("huid");
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(new RecentChartBackListener(this));
        mCtvTitle.setOnRightClickListener(new RecentChartRightListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "历史总览");
        // replace swaps out any fragment already in the container, so the container holds a single
        // EvaluationFragment.
        getSupportFragmentManager().beginTransaction().replace(com.prilerix.edtpatient.R.id.fl_fragment, new EvaluationFragment()).commit();
    }

    private void loadMembers() {
        // huid must already be set by initIntent; a null or empty result changes the right title
        // item's visibility through setTitleRightVisibility.
        members = UserMemberModel.getListForSelect(huid);
        if (members == null || members.isEmpty()) {
            mCtvTitle.setTitleRightVisibility(2);
        }
    }

    /**
     * 成员选择
     */
    final void showMemberPicker() {
        EcgDialogHelper.showMemberSelector(mContext, mCtvTitle.getTitleRight(), members, new MemberSelectListener(this));
    }
}
