package com.prilerix.edtpatient.section.greendao;

import rx.Observable;

import rx.schedulers.Schedulers;
import app.http.rx.LoadingSubscriber;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.MyFlowLayout;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.binding.VisitDetailBaseBinding;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.section.chat.activity.GreenChattingActivity;
import com.prilerix.edtpatient.section.greendao.visit.ConsultPresenter;
import com.prilerix.edtpatient.section.greendao.visit.ConsultView;
import com.prilerix.edtpatient.section.greendao.visit.CouponsPresenter;
import com.prilerix.edtpatient.section.greendao.visit.CouponsView;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.patient.VisitStatusRespModel;
import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;
import com.prilerix.framework_common.bean.post.OnRefresnGreenOrderStatus;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.common.tag.ImageTagFileView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.OnPayFinishEvent;
import com.prilerix.framework_model.patient.bean.PatchCommandModel;
import com.prilerix.framework_model.patient.report.ReportType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述：订单详情页面
 */
public class OrderDetailActivity extends EhcapBaseActivity implements View.OnClickListener, ConsultView, CouponsView {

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
    @InjectView(R.id.lv_order_detail)
    ListView mLvOrderDetail;
    @InjectView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @InjectView(R.id.tv_order_hospital)
    TextView mTvOrderHospital;
    @InjectView(R.id.tv_order_depart)
    TextView mTvOrderDepart;
    @InjectView(R.id.tv_order_type)
    TextView mTvOrderType;
    @InjectView(R.id.tv_order_expert)
    TextView mTvOrderExpert;
    @InjectView(R.id.bt_visit_pay)
    Button mBtVisitPay;
    @InjectView(R.id.iv_toogle_order)
    ImageView mIvToogleOrder;
    @InjectView(R.id.iv_toogle_patient)
    ImageView mIvTooglePatient;
    @InjectView(R.id.ll_patient_info)
    LinearLayout mLlPatientInfo;
    @InjectView(R.id.tv_orderdetail_edit)
    TextView mTvOrderdetailEdit;
    @InjectView(R.id.tv_orderdetail_cancle)
    TextView mTvOrderdetailCancle;
    @InjectView(R.id.tv_orderdetail_save)
    TextView mTvOrderdetailSave;
    @InjectView(R.id.ll_orderdetail_edit)
    LinearLayout mLlOrderdetailEdit;
    @InjectView(R.id.et_orderdetail_command)
    EditText mEtOrderdetailCommand;
    @InjectView(R.id.btn_visit_cancel)
    Button mBtnVisitCancel;
    @InjectView(R.id.flow)
    MyFlowLayout mFlow;
    @InjectView(R.id.iv_order)
    ImageView mIvOrder;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.civ_chat_unread)
    CircleImageView mCivChatUnread;
    private boolean listExpanded = true;
    private boolean patientInfoExpanded = true;
    private ConsultPresenter orderPresenter;
    private CouponsPresenter chatPresenter;
    private CouponsBean coupon;
    private boolean firstLoad;
    String huid;
    VisitModel visit;
    private VisitDetailBaseBinding binding;
    List<ImageTagFileView> imageTags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated through data binding before ButterKnife runs, because the
        // injector looks its views up in that layout and the binding's model drives the page.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        // Registered before initData so that pay, push and chat events arriving during the first
        // load already reach this screen.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnPayFinishEvent event) {
        //当支付成功的时候,刷新页面
        chatPresenter.loadVisit(huid);
        orderPresenter.loadVisitStatus(huid);
    }

    private void initListener() {
        mBtVisitPay.setOnClickListener(this);
        mIvToogleOrder.setOnClickListener(this);
        mIvTooglePatient.setOnClickListener(this);

        mTvOrderdetailEdit.setOnClickListener(this);
        mTvOrderdetailCancle.setOnClickListener(this);
        mTvOrderdetailSave.setOnClickListener(this);

        mLlPdBt.setOnClickListener(this);

        mBtnVisitCancel.setOnClickListener(this);
    }

    /**
     * Without a huid nothing is loaded and both presenters stay null, so the visit and status
     * callbacks never run.
     */
    private void initData() {
        huid = getIntent().getStringExtra("huid");
        if (TextUtils.isEmpty(huid)) {
            return;
        }
        orderPresenter = new ConsultPresenter(mContext, mApiService);
        orderPresenter.attachView(this);
        // Set before the first load so that showVisit fetches the attached files once, on the
        // first visit only.
        firstLoad = true;

        chatPresenter = new CouponsPresenter(mContext, mApiService);
        chatPresenter.attachView(this);
        chatPresenter.loadVisit(huid);
        orderPresenter.loadVisitStatus(huid);
    }

    private void initView() {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("订单详情");
        mIvToolbar.setImageResource(R.drawable.green_service_icon);
        mIvToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Views are detached only when the screen is actually closing, so loads still in flight
        // can update it after a pause and resume.
        if (mContext.isFinishing()) {
            orderPresenter.detachView();
            chatPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread dot is recounted on every return, since chat messages may have been read on
        // the chat screen meanwhile.
        refreshChatUnread();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_visit_cancel: {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // The paid state opens the cancel-order dialog and the cancellable state opens the
                // close-order dialog; each test is checked on its own.
                VisitModel model = binding.getModel();
                if (model.isOnPaidState()) {
                    showCancelDialog();
                }
                if (model.isCancelOrderUsable()) {
                    showCloseDialog();
                }

            }
            break;
            case R.id.iv_toogle_order:
                listExpanded = !listExpanded;
                // Expanded shows the list with the order_down icon; collapsed hides it with
                // order_up.
                mLvOrderDetail.setVisibility(listExpanded ?
                        View.VISIBLE : View.GONE);
                mIvToogleOrder
                        .setImageResource(listExpanded ?
                                R.drawable.order_down : R.drawable.order_up);

                break;
            case R.id.iv_toogle_patient:
                patientInfoExpanded = !patientInfoExpanded;
                mLlPatientInfo
                        .setVisibility(patientInfoExpanded ?
                                View.VISIBLE : View.GONE);
                mIvTooglePatient
                        .setImageResource(patientInfoExpanded ?
                                R.drawable.order_down:R.drawable.order_up);
                break;
            case R.id.bt_visit_pay:
                // A coupon is passed only if the coupon load has already returned one; otherwise
                // payment starts without a coupon.
                if (coupon != null) {
                    CouponItem item = new CouponItem(coupon);
                    AbsPayActivity.startPayActivity(this, ReportType.GREEN, item);
                } else {
                    AbsPayActivity.startPayActivity(this, ReportType.GREEN);
                }
                break;

            case R.id.ll_pd_bt: {
                confirmVisit();
            }
            break;
            case R.id.tv_orderdetail_edit: {
                mTvOrderdetailEdit.setVisibility(View.GONE);
                mLlOrderdetailEdit.setVisibility(View.VISIBLE);
                mEtOrderdetailCommand.setEnabled(true);
            }
            break;
            case R.id.tv_orderdetail_cancle: {
                // Cancelling an edit restores the demand from the last loaded visit, so any
                // unsaved typing is dropped.
                mEtOrderdetailCommand.setText(visit.getDemand());
                mEtOrderdetailCommand.setEnabled(false);
                mLlOrderdetailEdit.setVisibility(View.GONE);
                mTvOrderdetailEdit.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.tv_orderdetail_save: {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                submitChange();
            }
            break;
        }
    }

    private void confirmVisit() {
        // The chat screen opens only from showConsultChat, after this load returns.
        orderPresenter.loadChat(visit.getHuid(), visit);
    }

    @Override
    public void showVisitStatus(List<VisitStatusRespModel> data) {
        VisitDetailAdapter detailAdapter = new VisitDetailAdapter(data);
        mLvOrderDetail.setAdapter(detailAdapter);
    }

    @Override
    public void showConsultChat(PatientsConsultChatModel consultChat) {
        // Posted before the chat screen opens so that listeners see the chat event first.
        EventBus.getDefault().post(new ChatEventMessage(4));
        Intent intent = new Intent();
        intent.setClass(mContext, GreenChattingActivity.class);
        intent.putExtra("trans",consultChat);
        startActivity(intent);
    }

    @Override
    public void showCoupons(CouponsBean coupon) {
        this.coupon = coupon;
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void showVisit(VisitModel visit) {
        this.visit = visit;
        // These values are stored on the shared GREEN report type that the pay button passes to
        // AbsPayActivity, so they must match the visit currently shown.
        ReportType.GREEN.setIconName(this.visit.getVisit_type());
        ReportType.GREEN.setPriceText(this.visit.getCost());
        ReportType.GREEN.setSelectedTime(this.visit.getHuid());
        binding.setModel(this.visit);
        mTvOrderTime.setText(this.visit.getExpect_date_conversion());
        // The files are loaded once, so a refresh does not add the image tags a second time.
        if (firstLoad) {
            loadFiles();
        }
        updateTypeIcon();
        refreshChatUnread();
        // 刷新
        invalidateOptionsMenu();
        // 构建底部布局
        updateBottomLayout();
    }

    @Subscribe
    public void onEvent(ChatTypeInfo info) {
        // Posted events may arrive on any thread, so the views are changed on the UI thread.
        mContext.runOnUiThread(() -> {
            // A non-empty label is a visit huid: the dot is shown only when it matches this visit.
            // An empty label asks for a recount from the local database.
            if (!TextUtils.isEmpty(info.label)) {
                // Messages that arrive before the visit loads are ignored here; onResume and
                // showVisit recount them later.
                if (visit == null) {
                    return;
                }
                if (TextUtils.equals(visit.getHuid(), info.label)) {
                    mCivChatUnread.setVisibility(View.VISIBLE);
                }
            } else {
                refreshChatUnread();
            }
        });

    }


    @Subscribe
    public void onEvent(OnPushRefreshEvent onPushRefreshEvent) {
        chatPresenter.loadVisit(huid);
        orderPresenter.loadVisitStatus(huid);
        invalidateOptionsMenu();
    }

    @Subscribe
    public void onEvent(OnRefresnGreenOrderStatus event) {
        chatPresenter.loadVisit(huid);
        orderPresenter.loadVisitStatus(huid);
    }



    private void loadFiles() {
        List<String> files = visit.getFiles();
        // With no files, nothing is loaded, but firstLoad is still cleared so later refreshes skip
        // this step.
        if (files != null && !files.isEmpty()) Observable.from(files)
                .subscribeOn(Schedulers.io())
                .map(new UrlToFileFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageTagSubscriber(this));
        firstLoad = false;
    }

    private void updateTypeIcon() {
        String visit_type = visit.getVisit_type();
        if (TextUtils.isEmpty(visit_type)) {
            return;
        }
        // Unknown visit types keep the layout's default icon and title.
        switch (visit_type) {
            case "GREEN_OUT":
                mIvOrder.setImageResource(R.drawable.green_outpatient);
                mTvTitle.setText("门诊预约：");
                break;
            case "GREEN_IN":
                mIvOrder.setImageResource(R.drawable.green_hospital);
                mTvTitle.setText("住院预约：");
                break;
            case "GREEN_SURGERY":
                mIvOrder.setImageResource(R.drawable.green_surgery);
                mTvTitle.setText("手术预约：");
                break;
        }
    }

    private void updateBottomLayout() {
        // These four states show action buttons beside the bar, so it wraps its content; every
        // other state stretches it to full width.
        if (visit.isCancelOrderUsable() || visit.isOnPaidState() || visit.isOnConfirmedState() || visit.isOnCancelingState()) {

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLlPdBt.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLlPdBt.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mLlPdBt.setLayoutParams(lp);
        }
    }

    private void submitChange() {
        // Every field except demand is sent back as it was loaded, so the save changes only the
        // demand text.
        int hosp = visit.getHosp();

        int dept = visit.getDept();

        String expert_name = visit.getExpert_name();

        String expect_date = visit.getExpect_date();

        String remark = visit.getRemark();

        String cost = visit.getCost();

        String content = visit.getContent();

        PatchCommandModel commandModel = new PatchCommandModel();
        // Numeric ids are turned into text, so 12 becomes "12".
        commandModel.setHosp_id(hosp + "");
        commandModel.setDept_id(dept + "");
        commandModel.setExpert_name(expert_name);
        commandModel.setExpect_date(expect_date);
        commandModel.setRemark(remark + "");
        commandModel.setCost(cost);
        commandModel.setContent(content);
        // Surrounding spaces are trimmed from the edited demand before it is sent.
        commandModel.setDemand(mEtOrderdetailCommand.getText().toString().trim());

        LoadingSubscriber<Response<CloseIceRespModel>> saveChage = new UpdateCommandSubscriber(this);
        mApiService.updateVisit(huid, commandModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveChage);
        // The view is attached only after the subscribe call has been made.
        saveChage.attachView(this);

    }

    /**
     * 取消订单的点击事件
     */
    private void showCancelDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("是否取消订单？")
                .setPositiveButton("确定", new PayClickListener(this))
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * 是否关闭订单
     */
    private void showCloseDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("是否关闭订单？")
                .setPositiveButton("确定", new CancelOrderClickListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The count comes from the local chat database for this visit's huid; before the visit loads
     * this does nothing.
     */
    private void refreshChatUnread() {
        if (visit == null) {
            return;
        }
        long count = DbHelper.countUnreadByVisitHuid(visit.getHuid());
        if (count > 0) {
            mCivChatUnread.setVisibility(View.VISIBLE);
        } else {
            mCivChatUnread.setVisibility(View.GONE);
        }
    }

}
