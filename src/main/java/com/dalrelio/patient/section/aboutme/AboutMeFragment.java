/*
 * Builds the account screen and keeps it current. onCreateView binds the views, fills a card pager
 * and a three-column menu grid, shows the user's name, avatar and channel label, and wires every
 * click to another screen. Coupon, fund and coupon-count data come from API calls that run on the
 * io scheduler and are delivered on the main thread to subscriber objects that receive this
 * fragment. EventBus events and pull-to-refresh re-run those loads or refreshUserView. The
 * EventBus registration, the looping animator and the entry in the application's fragment list
 * exist only between onCreateView and onDestroyView.
 */
package com.dalrelio.patient.section.aboutme;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.ServiceRightsProvider;
import com.prilerix.edtpatient.helper.UpdateChecker;
import com.prilerix.edtpatient.listener.ChatCallback;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.mvp.event.AboutMeRefreshEvent;
import com.prilerix.edtpatient.section.aboutme.adapter.CardAdapter;
import com.prilerix.edtpatient.section.aboutme.activity.CaseListActivity;
import com.prilerix.edtpatient.section.aboutme.activity.MyActivity;
import com.prilerix.edtpatient.section.aboutme.activity.MyInfoActivity;
import com.prilerix.edtpatient.section.aboutme.activity.MySettingActivity;
import com.prilerix.edtpatient.section.aboutme.activity.NormalProblemActivity;
import com.prilerix.edtpatient.section.aboutme.activity.ReplyActivity;
import com.prilerix.edtpatient.section.aboutme.users.EquipmentUsersActivity;
import com.prilerix.edtpatient.section.coupons.CardAndCouponsActivity;
import com.prilerix.edtpatient.section.coupons.CardListActivity;
import com.prilerix.edtpatient.section.coupons.MyCouponsActivity;
import com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity;
import com.prilerix.edtpatient.section.indent.MyIndentActivity;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.post.OnRefreshCard;
import com.prilerix.framework_common.bean.post.OnRefreshStatusColor;
import com.prilerix.framework_common.bean.post.OnRefreshWXLogin;
import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.view.decoration.DividerGridItemDecoration;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.RefreshUserInfo;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.prilerix.framework_model.patient.chat.CallUtils;
import com.prilerix.framework_model.patient.view.CircleIndicator;
import com.hyphenate.util.DensityUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.MainActivity;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.aboutme.adapter.MenuListAdapter;
import com.dalrelio.patient.section.aboutme.menu.PatientMenuBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 个人中心
 */

public class AboutMeFragment extends BaseFragment implements View.OnClickListener, ChatCallback, OnRefreshListener, OnItemClickListener, CustomFragmentPagerAdapter.CardClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    /**
     * Shows the cards supplied by cardAdapter. initViews keeps three pages on each side of the
     * current one alive and puts a 20 dp gap between pages.
     */
    @InjectView(R.id.vp_me_card)
    ViewPager mVpMeCard;

    @InjectView(R.id.circle_indicator)
    CircleIndicator mCircleIndicator;
    @InjectView(R.id.tv_card_coupon_num)
    TextView mTvCardCouponNum;
    @InjectView(R.id.ll_aboutme_coupons)
    LinearLayout mLlAboutmeCoupons;
    @InjectView(R.id.tv_card_info_status)
    TextView mTvCardInfoStatus;
    @InjectView(R.id.ll_aboutme_cards)
    LinearLayout mLlAboutmeCards;
    @InjectView(R.id.tv_card_money_balance)
    TextView mTvCardMoneyBalance;
    @InjectView(R.id.ll_aboutme_balance)
    LinearLayout mLlAboutmeBalance;
    @InjectView(R.id.iv_aboutme_my_indent)
    ImageView mIvAboutmeMyIndent;
    @InjectView(R.id.tv_me_tag_black)
    TextView mTvMeTagBlack;
    @InjectView(R.id.rl_aboutme_myindent)
    RelativeLayout mRlAboutmeMyindent;
    @InjectView(R.id.iv_aboutme_my_collect)
    ImageView mIvAboutmeMyCollect;
    @InjectView(R.id.tv_me_tag_collection)
    TextView mTvMeTagCollection;
    @InjectView(R.id.ll_p_detail_tag)
    RelativeLayout mLlPDetailTag;
    @InjectView(R.id.iv_aboutme_my_ice)
    ImageView mIvAboutmeMyIce;
    @InjectView(R.id.tv_me_tag_ice)
    TextView mTvMeTagIce;
    @InjectView(R.id.rl_aboutme_myice)
    RelativeLayout mRlAboutmeMyice;


    @InjectView(R.id.iv_aboutme_my_equipment)
    ImageView mIvAboutmeMyEquipment;
    @InjectView(R.id.tv_me_tag_myequipment)
    TextView mTvMeTagMyequipment;
    @InjectView(R.id.rl_aboutme_myequipment)
    RelativeLayout mRlAboutmeMyequipment;
    @InjectView(R.id.iv_aboutme_my_setting)
    ImageView mIvAboutmeMySetting;
    @InjectView(R.id.tv_me_tag_setting)
    TextView mTvMeTagSetting;
    @InjectView(R.id.rl_aboutme_my_setting)
    RelativeLayout mRlAboutmeMySetting;
    @InjectView(R.id.rl_aboutme_help)
    RelativeLayout mRlAboutmeHelp;
    @InjectView(R.id.iv_aboutme_users_manager)
    ImageView mIvAboutmeUsersManager;
    @InjectView(R.id.tv_me_tag_manager)
    TextView mTvMeTagManager;
    @InjectView(R.id.rl_aboutme_users_manager)
    RelativeLayout mRlAboutmeUsersManager;
    @InjectView(R.id.iv_aboutme_help)
    ImageView mIvAboutmeHelp;
    @InjectView(R.id.tv_me_help)
    TextView mTvMeHelp;
    /**
     * The pull-to-refresh container. This fragment is its refresh listener, and stopRefresh ends
     * its refresh state.
     */
    @InjectView(R.id.srl_about_me)
    SmartRefreshLayout mSrlAboutMe;

    @InjectView(R.id.scrollView)
    ScrollView mScrollView;
    @InjectView(R.id.rl_aboutme_my_help)
    RelativeLayout mRlAboutmeMyHelp;
    @InjectView(R.id.riv_icon)
    RoundedImageView mRivIcon;
    @InjectView(R.id.tv_user_name)
    TextView mTvUserName;
    @InjectView(R.id.tv_user_channel)
    TextView mTvUserChannel;
    @InjectView(R.id.rl_aboutme_card)
    RelativeLayout mRlAboutmeCard;
    @InjectView(R.id.iv_aboutme_my_help)
    ImageView mIvAboutmeMyHelp;
    @InjectView(R.id.tv_me_tag_help)
    TextView mTvMeTagHelp;
    @InjectView(R.id.iv_set)
    ImageView mIvSet;
    @InjectView(R.id.iv_shop)
    ImageView mIvShop;
    /**
     * Three-column grid filled from PatientMenuBean.Companion.getMenuItems(). A tap's position is
     * dispatched by onItemClick.
     */
    @InjectView(R.id.rv_menu_list)
    RecyclerView mRvMenuList;
    @InjectView(R.id.rl_aboutme_cases)
    RelativeLayout mRlAboutmeCases;
    @InjectView(R.id.tv_new_version)
    TextView mTvNewVersion;
    @InjectView(R.id.ll_check_version)
    RelativeLayout mLlCheckVersion;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Moved up and down forever by startIconAnimation. A tap opens the equipment picker, and
     * refreshUserView may hide the view.
     */
    @InjectView(R.id.iv_service_bg)
    ImageView mIvServiceBg;

    // 定义数据集合
    List<CouponsBean> couponsList = new ArrayList<CouponsBean>();
    /**
     * Created in initViews. initListener calls setOnCardClickListener on it, so initListener must
     * run after initViews.
     */
    CardAdapter cardAdapter;
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    private boolean userVisible;
    /**
     * Created in initViews, and initListener attaches this fragment as its item listener, so the
     * same order rule applies.
     */
    private MenuListAdapter menuAdapter;
    String channelTag;
    String cashBalance;
    /**
     * Kept so onDestroyView can cancel the infinite animation. Without that, the animator would
     * keep running against a view that has been released.
     */
    private ObjectAnimator mServiceBgAnimator;

    /**
     * When PermissionUtils.requestPermissions returns false, the call is skipped here. The outcome
     * of any permission prompt (request code 110) arrives in onRequestPermissionsResult and goes
     * to CallPermissionListener. The number dialled comes from the phone_call string resource.
     */
    private void callPhone() {
        if (!PermissionUtils.requestPermissions(this, 110, "android.permission.CALL_PHONE")) {
            return;
        }
        CallUtils.callPhone(mContext, getString(R.string.phone_call));
    }

    /**
     * The null check matters because reset in onDestroyView nulls mSrlAboutMe, so a caller that
     * runs after the view is gone finishes nothing instead of throwing.
     */
    final void stopRefresh() {
        if (mSrlAboutMe != null) {
            mSrlAboutMe.finishRefresh();
        }
    }

    /**
     * The request runs on the io scheduler, and its result is delivered on the main thread, then
     * handed to FundInfoSubscriber.
     */
    private void loadFundInfo() {
        mApiService.getFund()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FundInfoSubscriber(this));
    }

    /**
     * The huid comes from the current user's bean, so no request is sent while mUser or its bean
     * is null. The request asks for "valid" coupons with the remaining filters null. The cast
     * requires the host activity to be an EhcapBaseActivity.
     */
    private void loadCoupons() {
        if (mUser != null && mUser.getBean() != null) {
            mApiService.getCoupons(mUser.getBean().getHuid(), "valid", null, null, null, null, true)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CouponsListSubscriber(this, (EhcapBaseActivity) getActivity()));
        }
    }

    /**
     * Animates translationY from its current value to the absolute value 30 px and back, in 3000
     * ms per cycle, after a 500 ms delay, repeating forever. For example, starting at 0 the view
     * moves 0 → 30 → 0; starting at 10 it moves 10 → 30 → 10. 30 is a target, not an offset.
     */
    private void startIconAnimation() {
        float translationY = mIvServiceBg.getTranslationY();
        Log.e("TAG", "translationY=" + translationY);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIvServiceBg, "translationY", translationY, 30f, translationY);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setStartDelay(500);
        mServiceBgAnimator = animator;
        animator.start();
    }

    /**
     * Requests the count with every filter null, and passes the result to CouponsCountSubscriber
     * together with this fragment and mContext. This is called from onResume, onRefresh and the
     * OnRefreshCard event.
     */
    private void loadCardCount() {
        mApiService.getCouponsCount(null, null, null, null, null, false)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponsCountSubscriber(this, mContext, false, false));
    }

    /**
     * The 20 dp margin is converted to pixels for the current screen density before it is applied.
     * The menu items are set only after the layout manager, adapter and divider are in place, so
     * the first layout pass already shows the grid.
     */
    private void initViews() {
        mVpMeCard.setOffscreenPageLimit(3);
        mVpMeCard.setPageMargin(DensityUtil.dip2px(mContext, 20));
        cardAdapter = new CardAdapter(mContext);
        mVpMeCard.setAdapter(cardAdapter);

        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mRvMenuList.setLayoutManager(manager);
        menuAdapter = new MenuListAdapter(mContext);
        mRvMenuList.setAdapter(menuAdapter);
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(mContext);
        mRvMenuList.addItemDecoration(itemDecoration);
        menuAdapter.setItems(PatientMenuBean.Companion.getMenuItems());
    }

    /**
     * Builds a new picker on each call. The chosen action is reported to an
     * EquipmentActionCallback that holds this fragment.
     */
    private void openEquipmentPicker() {
        EquipmentActionContract contract = new EquipmentActionContract(mContext);
        contract.show(new EquipmentActionCallback(this));
    }

    /**
     * Loads coupons and fund, and hands mTvNewVersion to UpdateChecker so it can show the update
     * result in that view. The card count is not loaded here; onResume and onRefresh request it.
     */
    private void initData() {
        loadCoupons();
        loadFundInfo();
        UpdateChecker.checkUpdate(mContext, mApiService, mTvNewVersion);

    }

    /**
     * One onClick handles every plain view listed here by switching on its id. The
     * pull-to-refresh, menu and card listeners go to separate callbacks. This must run after
     * initViews, because menuAdapter and cardAdapter are dereferenced here.
     */
    private void initListener() {
        mRlAboutmeMySetting.setOnClickListener(this);
        mRlAboutmeMyice.setOnClickListener(this);
        mLlPDetailTag.setOnClickListener(this);
        mRlAboutmeMyequipment.setOnClickListener(this);
        mRlAboutmeMyindent.setOnClickListener(this);
        mLlAboutmeCoupons.setOnClickListener(this);
        mLlAboutmeCards.setOnClickListener(this);
        mLlAboutmeBalance.setOnClickListener(this);
        mRlAboutmeHelp.setOnClickListener(this);
        mRlAboutmeUsersManager.setOnClickListener(this);
        mSrlAboutMe.setOnRefreshListener(this);
        mRlAboutmeMyHelp.setOnClickListener(this);
        mRlAboutmeCard.setOnClickListener(this);
        mIvSet.setOnClickListener(this);
        mRlAboutmeCases.setOnClickListener(this);
        menuAdapter.setOnItemClickListener(this);
        mLlCheckVersion.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
        mIvServiceBg.setOnClickListener(this);
        cardAdapter.setOnCardClickListener(new AboutMeClickListener(this));
        if (mScrollView != null) {
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollEnableListener(this));
        }
    }

    @Override
    public void onReady() {
        // runOnUiThread runs RefreshRunnable at once when already on the main thread, and
        // otherwise posts it there, so the callback may arrive on any thread.
        this.getActivity().runOnUiThread(new RefreshRunnable(this));
    }

    /**
     * Reads the patient from the application instance rather than from mUser. If the patient, its
     * bean or channel_type is null, the first null dereference throws inside the try and is caught
     * below. For a null channel_type, the switch on a null String throws NullPointerException
     * after the name, avatar and colours are set, so the channel label keeps its previous text.
     */
    public void refreshUserView() {
        EhPatient tempUser = EhcPatientApplication.getInstance().getPatient();
        if (tempUser != null && tempUser.getBean() != null && ServiceRightsProvider.isKnownValue(tempUser.getBean().getChannel_type())) {
            if (mIvServiceBg != null) {
                mIvServiceBg.setVisibility(View.GONE);
            }
        } else if (mIvServiceBg != null) {
            mIvServiceBg.setVisibility(View.GONE);
        }
        try {
            mTvUserName.setText(tempUser.getBean().getName());
            AvatarLoader.loadPatientAvatar(tempUser.getBean(), mContext, mRivIcon);
            String channel_type = null;
            channel_type = tempUser.getBean().getChannel_type();
            // The card background, toolbar, refresh header and channel badge get the same fixed
            // styling for every channel. Only the label text depends on channel_type.
            mRlAboutmeCard.setBackgroundColor(Color.parseColor("#60b0e3"));
            mToolbarPatientDetail.setBackgroundColor(Color.parseColor("#60b0e3"));
            mSrlAboutMe.setPrimaryColorsId(new int[]{R.color.color_toolbar_bg});
            mTvUserChannel.setBackgroundResource(R.drawable.bg_tv_channel_blue_dark);
            // The channel string picks an index, and the index picks the label. GOLD and COMBO
            // share one label. Any other value leaves labelIndex at -1 and shows the default label.
            int labelIndex = -1;
            switch (channel_type) {
                case "GOLD":
                    labelIndex = 0;
                    break;
                case "COMBO":
                    labelIndex = 1;
                    break;
                case "SUBJECT":
                    labelIndex = 2;
                    break;
                case "RENT":
                    labelIndex = 3;
                    break;
            }
            switch (labelIndex) {
                case 0:
                case 1:
                    mTvUserChannel.setText("尊享用户");
                    break;
                case 2:
                    mTvUserChannel.setText("课题用户");
                    break;
                case 3:
                    mTvUserChannel.setText("租赁用户");
                    break;
                default:
                    mTvUserChannel.setText("普通用户");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        // Only the service image and the version check are guarded against fast repeated taps.
        // Both rl_aboutme_card and rl_my_icon open MyActivity for a result with request code 2000.
        // Ids that match no case are ignored.
        switch (view.getId()) {
            case R.id.iv_service_bg:
                if (ClickGuard.isFastClick())
                    return;
                openEquipmentPicker();
                break;
            case R.id.ll_check_version:
                if (ClickGuard.isFastClick())
                    return;
                UpdateChecker.checkUpdate(mContext, mApiService);
                break;
            case R.id.tv_phone:
                callPhone();
                break;
            case R.id.rl_aboutme_users_manager:
                EquipmentUsersActivity.open(getActivity());
                break;
            case R.id.rl_aboutme_help:
                startActivity(new Intent(getActivity(), NormalProblemActivity.class));
                break;
            case R.id.rl_aboutme_cases:
                CaseListActivity.start(mContext);
                break;
            case R.id.rl_aboutme_myice:
                startActivity(new Intent(getActivity(), EmergencyCardActivity.class));
                break;
            case R.id.rl_aboutme_myequipment:
                openEquipmentPicker();
                break;
            case R.id.ll_aboutme_coupons: // 优惠券
                Intent coupons_intent = new Intent();
                coupons_intent.setClass(getActivity(), MyCouponsActivity.class);
                coupons_intent.putExtra("from", 1);
                startActivity(coupons_intent);
                break;
            case R.id.ll_aboutme_cards: // 我的卡片
                CardListActivity.start(getActivity());
                break;
            case R.id.rl_aboutme_myindent: // 我的订单
                startActivity(new Intent(getActivity(), MyIndentActivity.class));
                break;
            case R.id.rl_aboutme_card:
            case R.id.rl_my_icon:
                startActivityForResult(new Intent(getActivity(), MyActivity.class), 2000);
                break;
            case R.id.rl_aboutme_myinfo:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.rl_aboutme_my_help:
                startActivity(new Intent(mContext, ReplyActivity.class));
                break;
            case R.id.rl_aboutme_my_setting:
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
            case R.id.iv_set:
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. Injection must come first, because every later step uses the bound
        // fields. initHeader starts the animator, which needs mIvServiceBg. initListener needs the
        // adapters made by initViews. The fragment joins the application's fragment list here and
        // leaves it in onDestroyView.
        View rootView = View.inflate(container.getContext(), R.layout.fragment_about_me, null);
        ButterKnife.inject(this, rootView);
        EventBus.getDefault().register(this);
        initHeader(rootView);
        initViews();
        refreshUserView();
        initListener();
        initData();
        EhcPatientApplication.getInstance().getFragmentList().add(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Undoes onCreateView: unregistering from EventBus stops events from reaching a fragment
        // without views. The animator is cancelled before reset nulls mIvServiceBg.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mServiceBgAnimator != null) {
            mServiceBgAnimator.cancel();
            mServiceBgAnimator = null;
        }
        ButterKnife.reset(this);
        EhcPatientApplication.getInstance().getFragmentList().remove(this);
    }

    @Subscribe
    public void onEvent(AboutMeRefreshEvent refreshEvent) {
        // EventBus's default thread mode delivers on the posting thread, so the view update is
        // moved onto the UI thread explicitly.
        mContext.runOnUiThread(this::refreshUserView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // All request codes are passed on, and PermissionUtils decides which result
        // CallPermissionListener receives, including the code 110 sent by callPhone.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new CallPermissionListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early while detached, when getContext() is null. The cast requires the host to
        // be MainActivity. The card count is not loaded while isLoginRedirected() is true.
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!((MainActivity) context).isLoginRedirected()) {
            loadCardCount();
        }
    }

    /**
     * May be called before the view exists, so it only stores the flag and, when the fragment
     * becomes hidden, posts OnRefreshStatusColor with an empty string.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (!isVisibleToUser) {
            EventBus.getDefault().post(new OnRefreshStatusColor(""));
        }
    }


    @Subscribe
    public void onEvent(OnRefreshWXLogin wxLogin) {
        Log.e("TAG", "");
        // Sends the code carried by the event to bindWechat, and passes the response on the main
        // thread to WxPostSubscriber, which holds this fragment.
        mApiService.bindWechat(wxLogin.code)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxPostSubscriber(this));
    }

    /**
     * Uses only the injected fields, not rootView. It must run after injection because it sets the
     * title text and starts the service-image animation.
     */
    private void initHeader(View rootView) {

        mTvEcgPatientDetail.setText("我");
        startIconAnimation();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadCoupons();
        loadFundInfo();
        loadCardCount();
        mContext.refreshUserInfo();
    }

    @Subscribe
    public void onEvent(RefreshUserInfo userInfo) {
        // Runs initData (coupons, fund, update check) before refreshUserView, both on the UI
        // thread because of how EventBus delivers events.
        mContext.runOnUiThread(() -> {
            initData();
            refreshUserView();
        });
    }

    @Subscribe
    public void onEvent(OnRefreshCard refreshCard) {
        // Reloads only the coupon list and the card count, not the fund or the user view.
        mContext.runOnUiThread(() -> {
            loadCoupons();
            loadCardCount();
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions follow the order of PatientMenuBean.Companion.getMenuItems() set in initViews,
        // so reordering that list changes what each tap opens. Positions past 4 do nothing, and
        // each case returns early on a fast repeated tap.
        switch (position) {
            case 0:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                CardAndCouponsActivity.start(mContext, 1);
                break;
            case 1:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                RouteKt.navigateSimple("/equipment/detail");
                break;
            case 2:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyIndentActivity.class));
                break;
            case 3:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                startActivity(new Intent(mContext, ReplyActivity.class));

                break;
            case 4:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent event) {
        // Only notification codes 106 and 107 trigger a coupon reload. Events without a
        // notification bean, or with any other code, are ignored.
        if (event.getNotificationBean() != null && (event.getNotificationBean().getCode() == 106 || event.getNotificationBean().getCode() == 107)) {
            loadCoupons();
        }
    }
}
