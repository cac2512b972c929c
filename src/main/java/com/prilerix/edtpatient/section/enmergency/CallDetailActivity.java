/*
 * Shows the record of one emergency call. onCreate sets the layout, binds the views, titles the
 * toolbar and hides the contact row, then asks mApiService for the call named by the "huid" intent
 * extra. The request runs on the io scheduler, and its result goes on the main thread to a
 * CallDetailSubscriber given this activity. The Subscription is kept so that onDestroy can cancel
 * it. getStatusText turns a status code into text and, as a side effect, sets statusColor and
 * statusBgRes, so callers read those fields after calling it.
 */
package com.prilerix.edtpatient.section.enmergency;

import rx.Subscription;
import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;

import rx.android.schedulers.AndroidSchedulers;

public class CallDetailActivity extends EhcapBaseActivity {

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
    @InjectView(R.id.lv_greendao_historyorder)
    ListView mLvGreendaoHistoryorder;
    @InjectView(R.id.textView2)
    TextView mTextView2;
    @InjectView(R.id.ll_contact)
    LinearLayout mLlContact;
    @InjectView(R.id.iv_map_message)
    ImageView mIvMapMessage;
    @InjectView(R.id.iv_map_tel)
    ImageView mIvMapTel;

    /**
     * Written by getStatusText, so it holds the hex colour string, such as "#60B0E3", of the last
     * status converted.
     */
    String statusColor;
    /**
     * Drawable resource id picked by the latest getStatusText call; it stays zero until the first
     * call.
     */
    int statusBgRes;
    /**
     * Kept so onDestroy can cancel the request if it is still running when the screen closes.
     */
    private Subscription mCallSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates. It must also come before initView, which reads the bound fields.
        ButterKnife.inject(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The field is null if onCreate never reached initData. Unsubscribing stops the
        // CallDetailSubscriber from getting a late result for a destroyed activity.
        if (mCallSubscription != null) {
            mCallSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initView() {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("呼叫记录");
        // GONE also frees the row's space in the layout, unlike INVISIBLE.
        mLlContact.setVisibility(View.GONE);
    }

    private void initData() {
        // A missing "huid" extra yields null, which is passed to getIceCall as is.
        String huid = getIntent().getStringExtra("huid");
        // Work is done on the io scheduler and delivered on the main thread, where the subscriber
        // may touch views.
        mCallSubscription = mApiService.getIceCall(huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallDetailSubscriber(this));
    }

    // Maps a rescue status to its display text and stores the matching colour and background.
    public String getStatusText(String status) {
        // A switch on a String calls hashCode, so a null status throws NullPointerException, and
        // any code not listed falls to default. For example, "ARRIVED" returns "已到达" with
        // "#60B0E3" and bg_wait_blue. "RESCUE_CANCELLED" and "ORDER_CANCELLED" both give the same
        // grey "急救取消".
        switch (status) {
            case "REQUESTED":
                statusColor = "#FFCFB0";
                statusBgRes = R.drawable.bg_wait_orange;
                return "已申请";
            case "SUBMITTED":
                statusColor = "#FFCFB0";
                statusBgRes = R.drawable.bg_wait_orange;
                return "已提交";
            case "ONGOING":
                statusColor = "#FFCFB0";
                statusBgRes = R.drawable.bg_wait_orange;
                return "正在处理";
            case "DISPATCHING":
                statusColor = "#FFCFB0";
                statusBgRes = R.drawable.bg_wait_orange;
                return "已派车";
            case "ARRIVED":
                statusColor = "#60B0E3";
                statusBgRes = R.drawable.bg_wait_blue;
                return "已到达";
            case "SUCCEED":
                statusColor = "#60B0E3";
                statusBgRes = R.drawable.bg_wait_blue;
                return "急救成功";
            case "RESCUE_CANCELLED":
                statusColor = "#888888";
                statusBgRes = R.drawable.bg_wait_gray;
                return "急救取消";
            case "ORDER_CANCELLED":
                statusColor = "#888888";
                statusBgRes = R.drawable.bg_wait_gray;
                return "急救取消";
            case "FINISHED":
                statusColor = "#60B0E3";
                statusBgRes = R.drawable.bg_wait_blue;
                return "急救完成";
            case "FAILED":
                statusColor = "#888888";
                statusBgRes = R.drawable.bg_wait_gray;
                return "急救失败";
            default:
                statusColor = "#888888";
                statusBgRes = R.drawable.bg_wait_gray;
                return "未知";
        }
    }
}
