/*
 * Hosts TeamDoctorFragment in a FrameLayout and shows a centered tips dialog when the screen
 * opens. getLayoutId, initView and initListener override hooks of EhBaseActivity. initView places
 * the fragment and shows the dialog, and initListener sends the title bar's back click to
 * onBackPressed through TeamDoctorBackListener.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.doctor.fragment.TeamDoctorFragment;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class TeamDoctorActivity extends EhBaseActivity {


    /**
     * ctv_title comes from com.dalrelio.patient.R, while the layout and fl_fragment use
     * com.prilerix.edtpatient.R.
     */
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_team_list;
    }

    @Override
    public void initView() {
        super.initView();
        // replace, rather than add, leaves at most one fragment in the container even if initView
        // runs again.
        getSupportFragmentManager().beginTransaction().replace(com.prilerix.edtpatient.R.id.fl_fragment, new TeamDoctorFragment()).commit();
        showTipsDialog();

    }

    private void showTipsDialog() {
        // The dialog uses the paydialog style, and both buttons in item_tips_dialog only dismiss
        // it.
        final Dialog dialog = new Dialog(this.mContext, com.prilerix.edtpatient.R.style.paydialog);
        //获取Dialog的window
        Window window = dialog.getWindow();
        //获取window的属性
        WindowManager.LayoutParams attrs = window.getAttributes();
        //设置居中
        window.setGravity(Gravity.CENTER);

        // attrs is written back unchanged; the centering comes from setGravity.
        window.setAttributes(attrs);
        View vi = View.inflate(this.mContext, com.prilerix.edtpatient.R.layout.item_tips_dialog,
                null);

        vi.findViewById(com.prilerix.edtpatient.R.id.bt_item_pay_dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        vi.findViewById(com.prilerix.edtpatient.R.id.bt_item_pay_dialog_pay).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(vi);

        // Cancelable, so the back key can also close the dialog.
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(new TeamDoctorBackListener(this));
    }
}
