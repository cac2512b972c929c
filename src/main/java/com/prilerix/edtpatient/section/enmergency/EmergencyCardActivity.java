/*
 * Shows the emergency card screen. onCreate may hand off to TeleEmergencyCardActivity and finish.
 * Otherwise it inflates the data-bound layout, binds views, registers on EventBus, styles the
 * toolbar and requests full account details through PatientDetailSubscriber. In this class, call
 * history is requested only when an OnPushRefreshEvent arrives: initData subscribes
 * EmergencyCardHistorySubscriber, which stores iceCallList, fills the list and then calls
 * onCallHistoryLoaded.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.binding.AbstractPatientCardBinding;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.dianxin.TeleEmergencyCardActivity;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_model.patient.bean.IceCallModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import app.http.rx.LoadingSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmergencyCardActivity extends EhcapBaseActivity {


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
    @InjectView(R.id.iv_card)
    ImageView mIvCard;
    @InjectView(R.id.tv_card_name)
    TextView mTvCardName;
    @InjectView(R.id.tv_card_sex)
    TextView mTvCardSex;
    @InjectView(R.id.tv_card_id_number)
    TextView mTvCardIdNumber;
    @InjectView(R.id.tv_card_date)
    TextView mTvCardDate;
    @InjectView(R.id.tv_card_number)
    TextView mTvCardNumber;
    @InjectView(R.id.fl_card)
    FrameLayout mFlCard;
    @InjectView(R.id.tv_call_history)
    TextView mTvCallHistory;
    @InjectView(R.id.lv_card)
    ListView mLvCard;
    @InjectView(R.id.ll_card)
    LinearLayout mLlCard;
    @InjectView(R.id.btn_no_card_go)
    Button mBtnNoCardGo;
    @InjectView(R.id.fl_no_card)
    FrameLayout mFlNoCard;

    /**
     * Set only on the normal path of onCreate, so it stays null when the activity hands off early.
     */
    public AbstractPatientCardBinding binding;

    // 呼叫历史
    List<IceCallModel> iceCallList;

    /**
     * 初始化控件
     */
    private void initView() {

        // Needs the bound views, which onCreate ensures by calling ButterKnife.inject before
        // initView.
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mToolbarPatientDetail.setBackgroundColor(getResources().
                getColor(R.color.bg_new_color));

        ToolbarUtils.setBackIconColor(mContext,R.color.black_light);
        mTvEcgPatientDetail.setText("急救卡");
        mTvEcgPatientDetail.setTextColor(getResources().getColor(R.color.black_light));
        mBtPSelectSave.setTextColor(getResources().getColor(R.color.black_light));

        mIvToolbar.setImageResource(R.drawable.ic_tb_setting);
        mIvToolbar.setVisibility(View.VISIBLE);

        // The account request starts at the end of view setup, before initListener attaches the
        // click handlers.
        loadPatientInfo();
    }

    /**
     * 初始化监听
     */
    private void initListener(){

        // 呼叫历史item点击监听
        mLvCard.setOnItemClickListener(new CallItemClickListener(EmergencyCardActivity.this));

        // 无卡按钮点击监听
        mBtnNoCardGo.setOnClickListener(v -> {
            Intent intent = new Intent(EmergencyCardActivity.this, ServiceIntroduceActivity.class);
            startActivity(intent);
        });

        // The settings icon made visible in initView opens the service protocol through
        // ServiceProtocolClickListener.
        mIvToolbar.setOnClickListener(new ServiceProtocolClickListener(EmergencyCardActivity.this) );
    }

    /**
     * Protected so a subclass can change how account details load; the two true flags are passed
     * unchanged to PatientDetailSubscriber.
     */
    protected void loadPatientInfo() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the subscriber touches views.
        mApiService.getAccount("full")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientDetailSubscriber(this, mContext, true, true));
    }

    /**
     * Within this class only onEvent calls it, so the history list stays empty until a push
     * refresh event arrives.
     */
    protected void initData() {
        // 呼叫历史
        LoadingSubscriber<Response<List<IceCallModel>>> subscriber = new EmergencyCardHistorySubscriber(this);

        mApiService.getIceCalls()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        // attachView is called after subscribe, so the request has already been started when the
        // view is attached.
        subscriber.attachView(this);
    }

    /**
     * Empty hook called by EmergencyCardHistorySubscriber after each history response with the
     * stored list, which may be null or empty; a subclass can override it to react.
     */
    protected void onCallHistoryLoaded(List<IceCallModel> iceCallList) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When judgeDianxinSkip returns true, the tele screen starts and this activity finishes
        // before any layout, view binding or EventBus registration, so none of those fields are
        // set.
        if (judgeDianxinSkip()) {
            TeleEmergencyCardActivity.start(mContext);
            finish();
            return;
        }
        // DataBindingUtil sets the layout and returns its binding. ButterKnife.inject must come
        // after it because it looks the views up in that layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_card);
        ButterKnife.inject(this);
        // Registration lets onEvent receive OnPushRefreshEvent, which triggers initData.
        EventBus.getDefault().register(this);
        setFitSystemForTheme(true, "#01f9faff");
        StatusBarHelper.setTranslucent(mContext, true);

        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each push refresh event re-requests the whole call history. With no thread mode given,
     * EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEvent(OnPushRefreshEvent event) {
        initData();
    }
}
