/*
 * Shows a single ECG record, looked up by the "huid" intent extra, and lets the patient describe
 * symptoms or ask a doctor about it. initData creates an EcgPresenter, attaches the activity as
 * its EcgDetailView and requests the word list and the record detail. The presenter's callbacks
 * then fill shared fields such as ecgObject, detailModel, note, ecgWords, doctorId and ecgPath.
 * The read state of the record selects one of three layouts, each starting from
 * hideAllResultViews. Symptom checkboxes and free text are merged into one description string for
 * saving and are parsed back from the record's note. Payment, chat, delete and doctor screens are
 * reached by Intents built from those shared fields.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.bean.ConsentState;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.core.Manager.VoiceRecognizer;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.core.photo.ShowBigImageActivity;
import com.prilerix.edtpatient.section.chat.activity.EcgChattingActivity;
import com.prilerix.edtpatient.section.doctor.DoctorInfoActivity;
import com.prilerix.edtpatient.section.doctor.EcgAskActivity;
import com.prilerix.edtpatient.section.ecg_override.ShowBigEcgActivity;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgDetailView;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgPresenter;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgServiceManager;
import com.prilerix.edtpatient.section.pay.bean.PayOrderInfo;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.edtpatient.section.pay_override.PayEcgChatActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.EcgDetailModel;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.ecg.EcgWord;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.equipment.EcgMemberModel;
import com.prilerix.framework_common.bean.event.onRefreshEcg;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.DateUtils;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.ReportLabelUtil;
import com.prilerix.framework_common.view.ActionDialog;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_common.view.MyPDFView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;
import com.prilerix.framework_model.patient.report.ReportType;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;
import com.telrerex.ecg.activity.DxEcgResultActivity;
import com.zhy.view.flowlayout.FlowLayout;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/ecg/show")
public class ShowEcgNewActivity extends EhBaseActivity implements EcgDetailView, View.OnClickListener,
        CommonTitleView.OnBackClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Injected fields are assigned by the ViewInjector in this package. They may only be used
     * after injection has run.
     */
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    /**
     * Record id from the "huid" extra. It is re-read in onNewIntent and passed to most presenter
     * calls.
     */
    protected String ecgId;
    /**
     * Set only in showEcgRecord. Until then it is null, which hides the delete and auto-result
     * menu items and makes the ask button do nothing.
     */
    protected RealmPatientEcgObject ecgObject;
    /**
     * When true, hideChatButtons removes the ask and submit controls after each layout switch.
     */
    private boolean fromChat;

    /**
     * Word dictionary from showEcgWords. applyReport matches report word ids against each entry's
     * getMyId().
     */
    List<EcgWord> ecgWords;
    /**
     * Built by collectSelectedWords just before saving: checked symptom texts, a newline, then the
     * free text.
     */
    protected String description;
    /**
     * Set only in showDoctor, so it stays null until a doctor is loaded for a read record.
     * requestCoupons and the avatar click both check it.
     */
    private String doctorId;

    /**
     * Comma-joined names of the matched report words plus the opinion. It is rebuilt by
     * applyReport and passed on to the ask and pay screens.
     */
    private String resultText;
    private EcgDetailModel detailModel;
    /**
     * Copied from the detail's result type. "AUTO_INVALID" blocks opening the large ECG view.
     */
    private String resultType;

    @InjectView(R.id.pdfview)
    MyPDFView mPdfview;
    @InjectView(R.id.view_pdf)
    View mViewPdf;
    @InjectView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @InjectView(R.id.tv_hospital)
    TextView mTvHospital;
    @InjectView(R.id.tv_apartment)
    TextView mTvApartment;
    @InjectView(R.id.ll_ecg_read_head)
    LinearLayout mLlEcgReadHead;
    @InjectView(R.id.flow_showecg)
    FlowLayout mFlowShowecg;
    @InjectView(R.id.tv_showecg_describe)
    TextView mTvShowecgDescribe;
    @InjectView(R.id.tv_showecg_time)
    TextView mTvShowecgTime;
    @InjectView(R.id.ll_ecg_read_result)
    LinearLayout mLlEcgReadResult;
    @InjectView(R.id.cb_ecg_normal)
    CheckBox mCbEcgNormal;
    @InjectView(R.id.cb_ecg_tightness)
    CheckBox mCbEcgTightness;
    @InjectView(R.id.cb_ecg_stethalgia)
    CheckBox mCbEcgStethalgia;
    @InjectView(R.id.cb_ecg_nervous)
    CheckBox mCbEcgNervous;
    @InjectView(R.id.ll_ecg_list)
    LinearLayout mLlEcgList;
    @InjectView(R.id.tv_showect_des)
    EditText mTvShowectDes;
    @InjectView(R.id.tv_no_ecg_des)
    TextView mTvNoEcgDes;
    @InjectView(R.id.iv_speech_des)
    ImageView mIvSpeechDes;
    @InjectView(R.id.rl_ecg_describe)
    RelativeLayout mRlEcgDescribe;
    @InjectView(R.id.tv_ecg_des)
    TextView mTvEcgDes;
    @InjectView(R.id.tv_ecg_des_date)
    TextView mTvEcgDesDate;
    @InjectView(R.id.riv_icon)
    RoundedImageView mRivIcon;
    @InjectView(R.id.sv_parent)
    NestedScrollView mSvParent;
    @InjectView(R.id.tv_item_identity)
    TextView mTvItemIdentity;
    @InjectView(R.id.tv_item_ecghistory_state)
    TextView mTvItemEcghistoryState;
    @InjectView(R.id.ll_lable_bg)
    LinearLayout mLlLableBg;
    @InjectView(R.id.tv_item_ecghistory_bpm)
    TextView mTvItemEcghistoryBpm;
    @InjectView(R.id.rl_ecg_result)
    RelativeLayout mRlEcgResult;
    @InjectView(R.id.ll_unread_button)
    LinearLayout mLlUnreadButton;
    @InjectView(R.id.ll_reading_button)
    LinearLayout mLlReadingButton;
    @InjectView(R.id.ll_ecg_unread_des)
    LinearLayout mLlEcgUnreadDes;
    @InjectView(R.id.ll_ecg_read_des)
    LinearLayout mLlEcgReadDes;
    @InjectView(R.id.ll_ecg_attention)
    LinearLayout mLlEcgAttention;
    @InjectView(R.id.tv_ecg_ask)
    TextView mTvEcgAsk;
    @InjectView(R.id.line_read_unread)
    View mLineReadUnread;
    @InjectView(R.id.line_reading)
    View mLineReading;
    @InjectView(R.id.pb_pdf)
    ProgressBar mPbPdf;
    @InjectView(R.id.rl_pdf)
    RelativeLayout mRlPdf;
    @InjectView(R.id.cv_bg)
    CardView mCvBg;

    /**
     * Raw note from the detail. It is parsed by parseDescription and also forwarded to the ask and
     * pay screens.
     */
    protected String note;
    private EcgPresenter presenter;
    ReportType reportType;
    /**
     * Replaced by whatever string showMessage receives, and then used as the ECHAT price text in
     * showCoupons. It starts as "0" until a message arrives.
     */
    private String channel = "0";

    /**
     * Reset to false in initView. While false, the first focus gain posts a scroll task to
     * mSvParent.
     */
    boolean layoutDone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_new_ecg_old;
    }

    final boolean shouldSkipNormalTip() {
        return DateUtils.isHourInRange(8,17);
    }

    /**
     * Fixed order: normal, tightness, stethalgia, nervous. collectSelectedWords joins checked
     * texts in this order.
     */
    private ArrayList<CheckBox> checkBoxes;

    /**
     * Coupon loading for the ECHAT type needs a doctor id. Without one, only a toast is shown and
     * no request is made.
     */
    private void requestCoupons() {
        if (TextUtils.isEmpty(doctorId)) {
            showToastMessage("未获取到医生信息！");
            return;
        }
        presenter.loadCouponsForEcg("ECHAT", doctorId);
    }

    /**
     * Absolute path of the downloaded PDF, set in showFile. It stays null until the file arrives.
     */
    private String ecgPath;

    /**
     * Packs the record into a PayOrderInfo using its existing setters: the order number holds the
     * doctor id, the order type the record id, the price the note and the coupon name the PDF
     * path. Age, sex and name come from the record's member when present. Otherwise only an age is
     * taken from the logged-in user. ecgObject and detailModel must already be loaded, because
     * both are dereferenced here.
     */
    private PayOrderInfo buildPayOrder() {
        PayOrderInfo info = new PayOrderInfo();
        info.setOrderNo(doctorId);
        info.setOrderType(ecgId);
        info.setProductName(resultText);
        info.setPatientName(detailModel.getMeasure_time());
        info.setPrice(note);
        info.setCouponName(ecgPath);
        EcgMemberModel memberModel = ecgObject.getMember();
        if (memberModel != null) {
            info.setCouponId(String.valueOf(com.rentara.iklibrary.common.DateUtils.getAge(memberModel.getBirthday())));
            info.setPayChannel(memberModel.getSex());
            info.setPayStatus(memberModel.getName());
        } else {
            if (mUser != null && mUser.getBean() != null) {
                info.setCouponId(String.valueOf(com.rentara.iklibrary.common.DateUtils.getAge(mUser.getBean().getBirthday())));
            }
        }
        return info;
    }

    /**
     * Runs after each layout switch in showEcgRecord, so a chat-launched screen overrides whatever
     * those layouts made visible.
     */
    private void hideChatButtons() {
        if (fromChat) {
            mLlUnreadButton.setVisibility(View.GONE);
            mLlReadingButton.setVisibility(View.GONE);
            mTvEcgAsk.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A new list is built on each call, so calling it again from onNewIntent does not duplicate
     * entries.
     */
    private void initCheckBoxes() {
        checkBoxes = new ArrayList<>();
        checkBoxes.add(mCbEcgNormal);
        checkBoxes.add(mCbEcgTightness);
        checkBoxes.add(mCbEcgStethalgia);
        checkBoxes.add(mCbEcgNervous);
    }

    /**
     * Read layout shows the doctor header, report and avatar, with a 20 dp card margin and a 380
     * dp PDF area. The unread and reading layouts use no margin and 400 dp.
     */
    private void showReadLayout() {
        hideAllResultViews();
        mLlEcgReadHead.setVisibility(View.VISIBLE);
        mLlEcgReadResult.setVisibility(View.VISIBLE);
        mLlEcgReadDes.setVisibility(View.VISIBLE);
        mRivIcon.setVisibility(View.VISIBLE);
        mLineReadUnread.setVisibility(View.VISIBLE);
        setCardMargin(DensityUtils.dpToPx(mContext, 20.0F));
        setPdfHeight(DensityUtils.dpToPx(mContext, 380.0F));

    }

    /**
     * hideAllResultViews runs first so that views from a previous state never stay visible. Each
     * show method then turns on only its own set.
     */
    private void showReadingLayout() {
        hideAllResultViews();
        mLlEcgReadDes.setVisibility(View.VISIBLE);
        mLlEcgAttention.setVisibility(View.VISIBLE);
        mLlReadingButton.setVisibility(View.VISIBLE);
        mLineReading.setVisibility(View.VISIBLE);
        setCardMargin(0);
        setPdfHeight(DensityUtils.dpToPx(mContext, 400.0F));

    }

    /**
     * Every view toggled by the three layout methods is reset here. A view added to one of those
     * layouts must also be added to this list.
     */
    private void hideAllResultViews() {
        mLlEcgReadHead.setVisibility(View.GONE);
        mLlEcgReadResult.setVisibility(View.GONE);
        mLlEcgUnreadDes.setVisibility(View.GONE);
        mLlEcgReadDes.setVisibility(View.GONE);
        mLlEcgAttention.setVisibility(View.GONE);
        mRivIcon.setVisibility(View.GONE);
        mLlUnreadButton.setVisibility(View.GONE);
        mLlReadingButton.setVisibility(View.GONE);
        mLineReadUnread.setVisibility(View.GONE);
        mLineReading.setVisibility(View.GONE);
    }

    private void showUnreadLayout() {
        hideAllResultViews();
        mLlEcgUnreadDes.setVisibility(View.VISIBLE);
        mLlEcgAttention.setVisibility(View.VISIBLE);
        mLlUnreadButton.setVisibility(View.VISIBLE);
        mLineReadUnread.setVisibility(View.VISIBLE);
        setCardMargin(0);
        setPdfHeight(DensityUtils.dpToPx(mContext, 400.0F));

    }

    /**
     * Requires detailModel and resultType to be set, which showEcgDetail does before calling this.
     * The bpm is turned into a string by concatenation, for example 72 becomes "72".
     */
    private void bindHistoryItem() {
        ReportLabelUtil.setLabelStyle(detailModel.getRead_type(), resultType, "" + detailModel.getBpm(), mTvItemEcghistoryBpm, mTvItemEcghistoryState, mLlLableBg, mTvItemIdentity);
    }




    /**
     * Sends the record, the result text, the note and the PDF path to the ask screen. Age, sex and
     * name come from the member when present, with the account user's age as fallback.
     */
    private void openAskDoctor() {
        EcgMemberModel memberModel = ecgObject.getMember();
        Intent intent = new Intent(mContext, EcgAskActivity.class);
        intent.putExtra("huid", doctorId);
        intent.putExtra("ecg_huid", ecgId);
        intent.putExtra("result", resultText);
        intent.putExtra("measure_time", detailModel.getMeasure_time());
        intent.putExtra("note", note);
        intent.putExtra("ecg_path", ecgPath);
        if (memberModel != null) {
            intent.putExtra("age", com.rentara.iklibrary.common.DateUtils.getAge(memberModel.getBirthday()));
            intent.putExtra("sex", memberModel.getSex());
            intent.putExtra("name", memberModel.getName());
        } else {
            if (mUser != null && mUser.getBean() != null) {
                intent.putExtra("age", com.rentara.iklibrary.common.DateUtils.getAge(mUser.getBean().getBirthday()));
            }
        }
        startActivity(intent);
    }

    /**
     * Invalid automatic results show a toast instead of opening the viewer. The viewer receives
     * the local PDF path set by showFile.
     */
    private void openBigEcg() {
        if (TextUtils.equals(resultType, "AUTO_INVALID")) {
            showToastMessage("该心电图无效，不能作为读图标准！");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, ShowBigEcgActivity.class);
        intent.putExtra("path", ecgPath);
        intent.putExtra("huid", ecgId);
        intent.putExtra("result_type", resultType);
        startActivity(intent);
    }

    private void setAllCheckBoxes(boolean checked) {
        mCbEcgNervous.setChecked(checked);
        mCbEcgTightness.setChecked(checked);
        mCbEcgStethalgia.setChecked(checked);
        mCbEcgNormal.setChecked(checked);
    }


    /**
     * Starts payment only when a coupon is given. The selected time on reportType is set to the
     * record id either way.
     */
    final void applyCoupon(CouponsBean couponsBean) {
        reportType.setSelectedTime(ecgId);
        if (couponsBean != null) {
            CouponItem item = new CouponItem(couponsBean);
            AbsPayActivity.startPayActivity(mContext, reportType, item);
        }
    }

    /**
     * The date line shows the measure time, so detailModel must be loaded.
     */
    protected void showDescription(String des) {
        mTvEcgDes.setText(des);
        mTvEcgDesDate.setText("描述时间 " + detailModel.getMeasure_time());
    }

    /**
     * Passes the record id to the presenter's loadChatFor request. The menu shows the delete item
     * only once ecgObject is set.
     */
    protected void deleteEcg() {
        presenter.loadChatFor(ecgId);
    }

    /**
     * Example: with tightness and nervous checked and free text "dizzy", the loop yields the
     * tightness text, a comma and the nervous text. The newline and "dizzy" are then appended.
     * With nothing checked and no text, the result is just "\n", which the final check turns into
     * "".
     */
    protected void collectSelectedWords() {
        description = "";
        //选择的结果
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                String reason = checkBoxes.get(i).getText().toString().trim();
                if (!TextUtils.isEmpty(reason)) {
                    if (TextUtils.isEmpty(description)) {
                        description = reason;
                    } else {
                        description += "," + reason;
                    }
                }

            }

        }
        // The newline is always added and separates symptoms from free text. parseDescription
        // splits on it to restore the two parts.
        description += "\n";
        //填写的其他内容
        String other = mTvShowectDes.getText().toString().trim();
        description += other;
        if (TextUtils.equals(description, "\n")) {
            description = "";
        }
    }

    /**
     * Reverses collectSelectedWords. The part before the first newline is scanned for the four
     * symptom keywords, and the part after fills the edit box. If the normal keyword is present,
     * the other three are ignored. Example: a note with the nervous and tightness keywords, then
     * "\n", then "dizzy" checks two boxes and displays those two keywords joined by a comma, a
     * full-width space, then "dizzy".
     */
    protected void parseDescription() {
        String allDes = "";
        if (TextUtils.isEmpty(note)) {
            mTvEcgDes.setText("暂无心电图描述");
        } else {
            if (note.contains("\n")) {
                // split drops trailing empty strings, so a note ending in "\n" yields one element.
                // In that case des[1] throws, the catch below absorbs it, and only the symptom
                // part is displayed.
                String des[] = note.split("\n");
                try {
                    if (!TextUtils.isEmpty(des[0])) {
                        // Clears every box before applying parsed keywords, so state from an
                        // earlier note does not remain.
                        setAllCheckBoxes(false);
                        if (des[0].contains("正常")) {
                            mCbEcgNormal.setChecked(true);
                            allDes += "正常　";
                        } else {
                            if (des[0].contains("心慌")) {
                                mCbEcgNervous.setChecked(true);
                                allDes += "心慌,";
                            }
                            if (des[0].contains("胸闷")) {
                                mCbEcgTightness.setChecked(true);
                                allDes += "胸闷,";
                            }
                            if (des[0].contains("胸痛")) {
                                mCbEcgStethalgia.setChecked(true);
                                allDes += "胸痛,";
                            }
                            // Removes the trailing comma left by the last matched keyword. If no
                            // keyword matched, there is no comma and nothing is cut.
                            if (allDes.contains(","))
                                allDes = allDes.substring(0, allDes.length() - 1);
                            allDes += "　";
                        }
                    }
                    if (!TextUtils.isEmpty(des[1])) {
                        mTvShowectDes.setText(des[1]);
                        allDes += des[1];
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so whatever was collected before an exception is still
                // shown.
                showDescription(allDes);
            } else {
                if (!TextUtils.isEmpty(note)) {
                    mTvShowectDes.setText(note);
                    showDescription(note);
                } else {
                    showDescription("暂无描述");

                }

            }
        }
    }

    /**
     * The two callback objects receive this activity. The cast is applied to the value returned by
     * enableFlag.
     */
    protected void requestPdf() {
        ((EcgServiceManager) new EcgServiceManager(mContext).enableFlag())
                .loadCouponsAndPrices(new EcgStateCallback(this), new CouponCallback(this));
    }


    protected void submitAsk() {
        saveAsk(true);
    }

    /**
     * Only hides the loading bar. The error text is not shown.
     */
    @Override
    public void showDownloadError(String s) {
        mPbPdf.setVisibility(View.GONE);
    }

    @Override
    public void showReportText(String s) {
        ShowBigImageActivity.start(mContext, s);
    }

    /**
     * Word loading is requested before the detail, because applyReport needs ecgWords to turn
     * report ids into names.
     */
    @Override
    public void initData() {
        super.initData();
        presenter = new EcgPresenter(mContext);
        presenter.attachView(this);
        presenter.loadEcgWords();
        presenter.loadEcgDetail(ecgId);


    }

    /**
     * launch() does not set "fromChat", so the flag defaults to false there.
     */
    @Override
    public void initIntent() {
        super.initIntent();
        ecgId = getIntent().getStringExtra("huid");
        fromChat = getIntent().getBooleanExtra("fromChat", false);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every click in onClick and every check change in onCheckedChanged arrives through the
        // listeners registered here. The PDF views get their listeners later, in showFile.
        mSvParent.setOnScrollChangeListener(new ScrollChangeListener(this));
        mCtvTitle.setOnBackClickListener(this);
        mCbEcgNormal.setOnCheckedChangeListener(this);
        mCbEcgNervous.setOnCheckedChangeListener(this);
        mCbEcgStethalgia.setOnCheckedChangeListener(this);
        mCbEcgTightness.setOnCheckedChangeListener(this);
        mLlUnreadButton.setOnClickListener(this);
        mIvSpeechDes.setOnClickListener(this);
        mTvEcgAsk.setOnClickListener(this);
        mRivIcon.setOnClickListener(this);
    }

    /**
     * Starts with the result card and every state view hidden, until showEcgDetail and
     * showEcgRecord reveal them.
     */
    @Override
    public void initView() {
        super.initView();
        registerEventBus();
        mRlEcgResult.setVisibility(View.GONE);
        hideAllResultViews();
        initCheckBoxes();
        layoutDone = false;
    }

    /**
     * With no chat for the record, coupons are loaded to start a paid chat. Otherwise the first
     * chat's state chooses the route. A started or completed chat reopens the chat, a paid step
     * opens the ask screen, and a cancelled order goes back to coupons. Any other state opens the
     * chat.
     */
    @Override
    public void showChatMessages(List<PatientsConsultChatModel> list) {
        if (list == null || list.isEmpty()) {
            requestCoupons();
            return;
        }
        PatientsConsultChatModel model = list.get(0);

        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        if (modelManage.isChatStarted() || modelManage.isChatCompleted()) {
            openChatActivity(model);
        } else if (modelManage.isOnPaidStep()) {
            openAskDoctor();
        } else if (modelManage.isCancelOrder()) {
            requestCoupons();
        } else {
            openChatActivity(model);
        }
    }

    @Override
    public void showMessage(String msg) {
        this.channel = msg;
    }

    /**
     * Saves the description with hasStandard false before leaving, so typed text is passed to the
     * presenter on back.
     */
    @Override
    public void onBackClick(View v) {
        saveAsk(false);
        onBackPressed();
    }

    /**
     * Checking normal clears all four boxes and re-checks normal. Checking or unchecking tightness
     * or stethalgia, or checking nervous, clears normal.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_ecg_normal && isChecked) {
            //选中正常，不能选中其他
            setAllCheckBoxes(false);
            mCbEcgNormal.setChecked(true);
        } else if (buttonView.getId() == R.id.cb_ecg_tightness || buttonView.getId() == R.id.cb_ecg_stethalgia || buttonView.getId() == R.id.cb_ecg_nervous && isChecked) {
            //其他症状变化时取消正常
            mCbEcgNormal.setChecked(false);
        }
    }

    /**
     * Both fast-click checks return before any request, so a quick double tap submits or sends
     * only once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pdfview:
            case R.id.view_pdf:
                openBigEcg();
                break;
            case R.id.iv_speech_des:
                new VoiceRecognizer(mContext, mTvShowectDes);
                break;
            case R.id.ll_unread_button:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                submitAsk();
                break;
            case R.id.riv_icon:
                if (!TextUtils.isEmpty(doctorId)) {
                    Intent intent = new Intent(mContext, DoctorInfoActivity.class);
                    intent.putExtra("huid", doctorId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_ecg_ask:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // Ask does nothing until the record itself has loaded.
                if (ecgObject != null) {
                    presenter.sendChatMessage(null, doctorId, ecgId);

                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_reference, menu);

        return true;
    }

    /**
     * Subscribers without a thread mode run on the posting thread, so the reload is moved to the
     * UI thread. The same applies to the onRefreshEcg handler below.
     */
    @Subscribe
    public void onEvent(ConsentState event) {
        this.runOnUiThread(() -> presenter.loadEcgDetailById(ecgId));
    }

    /**
     * Reuses this instance for another record. It re-reads the extras, hides every state view and
     * calls initData again, which creates a new presenter and reloads words and detail.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ecgId = intent.getStringExtra("huid");

        fromChat = intent.getBooleanExtra("fromChat", false);

        hideAllResultViews();
        initCheckBoxes();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_ecg_delete:
                deleteEcg();
                break;
            case R.id.action_share:
                presenter.loadRecordText(ecgId, ecgObject.getUpdate_time());
                break;
            // Opens the automatic result screen with the record's symptom info. There is no break,
            // so execution continues into the empty default case.
            case R.id.action_ecg_auto:
                DxEcgResultActivity.Companion.actionStart(mContext, ecgObject.getSymp_info());
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-evaluated after invalidateOptionsMenu in showEcgRecord. Share is always hidden. Auto
     * needs non-empty symptom info, and delete needs a loaded record.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_ecg_auto).setVisible(ecgObject != null && !TextUtils.isEmpty(ecgObject.getSymp_info()));
        menu.findItem(R.id.action_ecg_delete).setVisible(ecgObject != null);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Posting to mSvParent defers the scroll task until after the current UI-thread work. It
     * happens only while layoutDone is false.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || layoutDone) {
            return;
        }
        mSvParent.post(new ScrollToTopRunnable(this));
    }

    @Override
    public void showEcgWords(List<EcgWord> ecgWords) {
        this.ecgWords = ecgWords;
    }

    /**
     * Announces the refresh to other subscribers, then closes this screen.
     */
    @Override
    public void showNoData() {
        EventBus.getDefault().post(new onRefreshEcg());
        showToastMessage("删除成功！");
        finish();
    }

    /**
     * Replaces only the top margin. The card must sit in a RelativeLayout, or the cast throws.
     */
    private void setCardMargin(int margin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCvBg.getLayoutParams();
        params.setMargins(0, margin, 0, 0);
        mCvBg.setLayoutParams(params);
    }

    /**
     * Downloads by the record's file name. The result returns through showFile or
     * showDownloadError.
     */
    protected void requestPdfFile(RealmPatientEcgObject aDataBean) {

        if (presenter != null) {
            presenter.downloadFile(aDataBean.getFile_name());
        }
    }

    @Subscribe
    public void onEvent(onRefreshEcg event) {
        this.runOnUiThread(() -> presenter.loadEcgDetailById(ecgId));
    }

    /**
     * The PDF container must sit in a LinearLayout for this cast. Width is forced to fill the
     * parent on every call.
     */
    private void setPdfHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewPdf.getLayoutParams();
        params.height = height;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mViewPdf.setLayoutParams(params);

    }

    @Override
    public void showToast(String toast) {
        showToastMessage(toast);
    }

    /**
     * Does nothing when there is no report or when it has neither words nor an opinion. Example:
     * words ["3","7"] with word 3 named A, no entry with id 7, and opinion B give resultText "A,B"
     * and one word chip. If ecgWords is still null, the method returns after clearing the chips,
     * leaving resultText empty.
     */
    private void applyReport(EcgDetailModel detailModel) {
        //填充心电图结果
        EcgDetailModel.ReportBean reportBean = detailModel.getReport();
        if (reportBean == null) {
            return;
        }
        List<String> words = reportBean.getWords();
        String opinion = reportBean.getOpinion();
        if ((words != null && !words.isEmpty()) || !TextUtils.isEmpty(opinion)) {
            if (!TextUtils.isEmpty(opinion)) {
                mTvShowecgDescribe.setText(opinion);
            }
            try {
                // Reads the report through the field rather than the parameter. It works because
                // showEcgDetail assigns the field before calling this.
                mTvShowecgTime.setText("报告时间 " + DateUtils.formatDate(this.detailModel.getReport().getUpdate_time(), "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Clears chips from a previous load so that reloads do not duplicate them.
            mFlowShowecg.removeAllViewsInLayout();
            resultText = "";
            if (words != null && !words.isEmpty()) {
                for (int i = 0; i < words.size(); i++) {
                    String item = words.get(i);
                    if (ecgWords == null) {
                        return;
                    }
                    for (int j = 0; j < ecgWords.size(); j++) {
                        if (TextUtils.equals(ecgWords.get(j).getMyId() + "", (item))) {
                            String name = ecgWords.get(j).getName();
                            if (!TextUtils.isEmpty(name)) {
                                if (TextUtils.isEmpty(resultText)) {
                                    resultText = name;
                                } else {
                                    resultText += "," + name;
                                }
                                addWordView(j, name);
                            }

                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(opinion)) {
                resultText += "," + opinion;
            }
        }

    }

    /**
     * Starts the screen with only the record id, so fromChat defaults to false.
     */
    public static void launch(Context context, String ecgId) {
        Intent intent = new Intent(context, ShowEcgNewActivity.class);
        intent.putExtra("huid", ecgId);
        context.startActivity(intent);
    }

    /**
     * Passes a coupon only when the bean has a non-empty huid. The bean must be non-null because
     * it is read directly. The ECHAT price text is the current channel value.
     */
    @Override
    public void showCoupons(CouponsBean couponsBean) {
        PayOrderInfo info = buildPayOrder();
        ReportType.ECHAT.setSelectedTime(doctorId);
        ReportType.ECHAT.setPriceText(channel);
        if (!TextUtils.isEmpty(couponsBean.getHuid())) {
            PayEcgChatActivity.startEcgChatWithCoupon(mContext, ReportType.ECHAT,
                    new CouponItem(couponsBean), info);
        } else {
            PayEcgChatActivity.startEcgChat(mContext, ReportType.ECHAT, info);
        }
    }

    /**
     * Read state 0 shows unread, 1 reading and 2 read, and only the read state asks for the
     * doctor. Any other value leaves every state view hidden. The PDF download starts before the
     * layout switch.
     */
    @Override
    public void showEcgRecord(RealmPatientEcgObject ecgObject) {

        this.ecgObject = ecgObject;
        invalidateOptionsMenu();
        requestPdfFile(ecgObject);
        int readState = ecgObject.getReadState();
        if (readState == 0) {
            showUnreadLayout();
        } else if (readState == 1) {
            showReadingLayout();
        } else if (readState == 2) {
            showReadLayout();
            presenter.loadDoctor(ecgId);
        }
        hideChatButtons();
    }

    /**
     * Rebuilds description from the current checkboxes and text, then passes it to the presenter
     * with the hasStandard flag.
     */
    protected void saveAsk(boolean hasStandard) {
        collectSelectedWords();
        if (presenter != null) {
            presenter.loadEcgList(ecgId, description, hasStandard);
        }
    }

    /**
     * Fields are assigned before the helpers run, because bindHistoryItem, applyReport and
     * parseDescription all read them.
     */
    @Override
    public void showEcgDetail(EcgDetailModel detailModel) {
        this.detailModel = detailModel;
        resultType = detailModel.getResult_type();
        mRlEcgResult.setVisibility(View.VISIBLE);
        note = this.detailModel.getNote();
        bindHistoryItem();
        applyReport(detailModel);
        parseDescription();
    }


    /**
     * position is the index in ecgWords of the word shown. WordClickListener receives it together
     * with this activity.
     */
    private void addWordView(final int position, String word) {
        View view = View.inflate(mContext, R.layout.item_ecg_des, null);
        TextView tvWord = (TextView) view.findViewById(R.id.tv_item_ecgdes_content);
        tvWord.setText(word);
        mFlowShowecg.addView(view);
        mFlowShowecg.invalidate();
        tvWord.setOnClickListener(new WordClickListener(this, position));
    }

    /**
     * The PDF request runs only when standard is true.
     */
    @Override
    public void showBindState(boolean standard) {
        if (standard) {
            requestPdf();
        }
    }

    /**
     * The flag chooses only the dialog message. The record id and the flag are carried into the
     * dialog.
     */
    @Override
    public void showSubmitState(boolean hasStandard) {
        if (hasStandard) {
            confirmDelete(ecgId, true);
        } else {
            confirmDelete(ecgId, false);
        }
    }

    /**
     * Falls back to the word's name when it has no brief, so the body is never left empty when a
     * name exists. A click on the popup content goes to DismissClickListener with this dialog.
     */
    void showWordPopup(EcgWord word) {
        ActionDialog actionDialog = new ActionDialog(mContext);

        View popuView = View.inflate(mContext, R.layout.layout_popuwindow, null);
        TextView tvContent = (TextView) popuView.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) popuView.findViewById(R.id.tv_name);
        String content = word.getBrief();
        if (TextUtils.isEmpty(content)) {
            content = word.getName();
        }
        tvTitle.setText(word.getName());
        tvContent.setText(content);
        actionDialog.setContentView(popuView);
        actionDialog.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        actionDialog.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        actionDialog.setOutsideTouchable(true);
        actionDialog.setBackgroundAlpha(0.3f);
        View bg = View.inflate(mContext, R.layout.activity_show_new_ecg, null);
        actionDialog.showAtLocation(bg, Gravity.CENTER, 0, 0);
        popuView.setOnClickListener(new DismissClickListener(this, actionDialog));

    }

    private void confirmDelete(String huid, boolean submit) {
        if (submit) {
            showDeleteDialog(huid, submit, R.string.ecg_delete_standard_message);
        } else {
            showDeleteDialog(huid, submit, R.string.ecg_delete_message);
        }

    }

    /**
     * Stores the path and only then makes the PDF clickable. This way openBigEcg never runs before
     * a file has been loaded.
     */
    @Override
    public void showFile(File file) {
        mPbPdf.setVisibility(View.GONE);
        mPdfview.fromFile(file).load();
        ecgPath = file.getAbsolutePath();
        mViewPdf.setOnClickListener(this);
        mPdfview.setOnClickListener(this);
    }

    /**
     * The only place doctorId is set. Coupon requests and the avatar click depend on it.
     */
    @Override
    public void showDoctor(DoctorBean doctorBean) {
        doctorId = doctorBean.getHuid();
        AvatarLoader.loadDoctorAvatar(doctorBean, mContext, mRivIcon);
        mTvDoctorName.setText(doctorBean.getName());
        mTvApartment.setText(doctorBean.getTitle_t());
        mTvHospital.setText(doctorBean.getHosp_name());
    }

    /**
     * Finishes this screen after starting the chat.
     */
    private void openChatActivity(PatientsConsultChatModel model) {
        Intent intent = new Intent();
        intent.putExtra("trans", model);
        intent.setClass(mContext, EcgChattingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The positive button receives the record id and the submit flag. The negative button gets its
     * own listener.
     */
    private void showDeleteDialog(final String huidId, final boolean submit, int messageId) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(messageId)
                .setPositiveButton("删除",
                        new ConfirmDialogClickListener(this, huidId, submit))
                .setNegativeButton("取消",
                        new NoOpDialogClickListener(this)).create()
                .show();
    }

    /**
     * Passes the submit flag unchanged to the presenter's summary request.
     */
    void deleteEcgRecord(String huid0, boolean submit) {
        presenter.loadEcgSummary(huid0, submit);
    }

}
