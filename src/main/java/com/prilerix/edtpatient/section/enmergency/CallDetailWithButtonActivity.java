/*
 * Shows an emergency call's record along with actions for it. As an EhBase2Activity it supplies
 * its layout through getLayoutId and fills the hooks initView, initData and initListener. initView
 * shows the button row labelled for the map and titles the toolbar. initData requests the
 * emergency contacts and the call named by the "huid" extra; each request runs on the io scheduler
 * and reports to its subscriber on the main thread. initListener wires the SMS icon, the phone
 * icon and the map button. initData also runs on every onResume, so both requests repeat whenever
 * the screen comes back to the foreground.
 */
package com.prilerix.edtpatient.section.enmergency;

import rx.schedulers.Schedulers;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.chat.CallUtils;

import rx.android.schedulers.AndroidSchedulers;

public class CallDetailWithButtonActivity extends EhBase2Activity implements View.OnClickListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.tv_call_number)
    TextView mTvCallNumber;
    @InjectView(R.id.tv_call_success)
    TextView mTvCallSuccess;
    @InjectView(R.id.tv_call_address)
    TextView mTvCallAddress;
    @InjectView(R.id.tv_call_time)
    TextView mTvCallTime;
    @InjectView(R.id.textView2)
    TextView mTextView2;
    @InjectView(R.id.lv_greendao_historyorder)
    ListViewForScrollView mLvGreendaoHistoryorder;
    @InjectView(R.id.ll_contact)
    LinearLayout mLlContact;
    @InjectView(R.id.iv_map_message)
    ImageView mIvMapMessage;
    @InjectView(R.id.iv_map_tel)
    ImageView mIvMapTel;
    @InjectView(R.id.activity_call_detail_with_button)
    LinearLayout mActivityCallDetailWithButton;

    /**
     * Phone number used by sendSmsToContact; if it is null or empty there, the user is prompted to
     * set a contact instead.
     */
    String contactNumber;
    /**
     * Set by getStatusText to the drawable of the last status it converted.
     */
    int statusBgRes;

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupToolbar(mContext, mToolbarPatientDetail, true);
        // Makes the button row visible; clicks on its button are handled in onClick.
        mLlPdBt.setVisibility(View.VISIBLE);
        mBtPSelectSave.setText("去地图");
        mTvEcgPatientDetail.setText("呼叫记录");
    }


    @Override
    public void initData() {
        String huid = getIntent().getStringExtra("huid");

        // The two requests are independent and each reports to its own subscriber holding this
        // activity, so either may finish first.
        mApiService.getDangerContracts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ContactNumberSubscriber(this));
        mApiService.getIceCall(huid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallDetailWithButtonSubscriber(this));
    }

    @Override
    public void initListener() {
        // The two icons use lambdas, while the map button goes through onClick, which switches on
        // the view id.
        mIvMapMessage.setOnClickListener(view -> sendSmsToContact());
        mIvMapTel.setOnClickListener(view -> dialHotline());
        mBtPSelectSave.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void dialHotline() {
        if (TextUtils.isEmpty("4000000000")) {
            new AlertDialog.Builder(this)
                    .setTitle("您还没有设置紧急联系人，现在去设置吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new CallDetailWithButtonInsertContractDialogListener(this))
                    .show();
        } else {
            CallUtils.callPhone(this, "4000000000");
        }
    }

    private void setupToolbarMenu() {
        // The listener is registered right after the menu is inflated. Only the action_statement
        // item opens ServiceProcotolActivity, and returning false reports the click as not
        // consumed.
        mToolbarPatientDetail.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_statement) {
                startActivity(new Intent(mContext, ServiceProcotolActivity.class));
            }
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_call_detail, menu);
        setupToolbarMenu();
        return true;
    }

    private void sendSmsToContact() {
        // TextUtils.isEmpty covers both null and "", so a contact number that has not been set
        // also leads to the prompt. The prompt's positive button is handled by
        // CallDetailWithButtonInsertContractListener.
        if (TextUtils.isEmpty(contactNumber)) {
            new AlertDialog.Builder(this)
                    .setTitle("您还没有设置紧急联系人，现在去设置吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new CallDetailWithButtonInsertContractListener(this))
                    .show();
        } else {
            // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the contact; the
            // "sms_body" extra fills in the message text.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contactNumber));
            intent.putExtra("sms_body", "我已呼叫120,请速来");
            startActivity(intent);
        }
    }

    // Maps a rescue status to its display text and stores the matching background.
    public String getStatusText(String status) {
        // Handles the same status codes as CallDetailActivity but sets only the background. A null
        // status throws NullPointerException from the String switch. Example: "DISPATCHING" gives
        // "已派车" with bg_wait_orange, and any unknown code gives "未知" with bg_wait_gray.
        switch (status) {
            case "REQUESTED":
                statusBgRes = R.drawable.bg_wait_orange;
                return "已申请";
            case "SUBMITTED":
                statusBgRes = R.drawable.bg_wait_orange;
                return "已提交";
            case "ONGOING":
                statusBgRes = R.drawable.bg_wait_orange;
                return "正在处理";
            case "DISPATCHING":
                statusBgRes = R.drawable.bg_wait_orange;
                return "已派车";
            case "ARRIVED":
                statusBgRes = R.drawable.bg_wait_blue;
                return "已到达";
            case "SUCCEED":
                statusBgRes = R.drawable.bg_wait_blue;
                return "急救成功";
            case "RESCUE_CANCELLED":
                statusBgRes = R.drawable.bg_wait_gray;
                return "急救取消";
            case "ORDER_CANCELLED":
                statusBgRes = R.drawable.bg_wait_gray;
                return "急救取消";
            case "FINISHED":
                statusBgRes = R.drawable.bg_wait_blue;
                return "急救完成";
            case "FAILED":
                statusBgRes = R.drawable.bg_wait_gray;
                return "急救失败";
            default:
                statusBgRes = R.drawable.bg_wait_gray;
                return "未知";
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must hold every id bound for this activity, including
        // activity_call_detail_with_button.
        return R.layout.activity_call_detail_with_button;
    }

    @Override
    public void onClick(View view) {
        // Only the map button is handled; clicks from any other view registered with this listener
        // do nothing.
        switch (view.getId()) {
            case R.id.bt_p_select_save:
                startActivity(new Intent(mContext, MapActivity.class));
                break;
        }
    }
}
