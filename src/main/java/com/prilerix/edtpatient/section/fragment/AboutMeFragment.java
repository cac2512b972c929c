package com.prilerix.edtpatient.section.fragment;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.listener.ChatCallback;
import com.prilerix.edtpatient.logic.user.PatientInfoEvent;
import com.prilerix.edtpatient.bean.SettingsFlags;
import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.section.aboutme.activity.CaseListActivity;
import com.prilerix.edtpatient.section.aboutme.activity.MyActivity;
import com.prilerix.edtpatient.section.aboutme.activity.MySettingActivity;
import com.prilerix.edtpatient.section.aboutme.activity.NormalProblemActivity;
import com.prilerix.edtpatient.section.aboutme.activity.ReplyActivity;
import com.prilerix.edtpatient.section.aboutme.adapter.MenuListAdapter;
import com.prilerix.edtpatient.section.aboutme.users.EquipmentUsersActivity;
import com.prilerix.edtpatient.section.coupons.CardAndCouponsActivity;
import com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity;
import com.prilerix.edtpatient.section.family.activity.FamilyIndexActivity;
import com.prilerix.edtpatient.section.indent.MyIndentActivity;
import com.prilerix.edtpatient.ui.bean.ServiceItem;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.post.OnRefreshStatusColor;
import com.prilerix.framework_common.bean.post.OnRefreshWXLogin;
import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.util.UiHelper;
import com.prilerix.framework_common.view.decoration.DividerGridItemDecoration;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.RefreshUserInfo;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AboutMeFragment extends EventBusFragment implements View.OnClickListener, ChatCallback, OnRefreshListener,
        OnItemClickListener, CustomFragmentPagerAdapter.CardClickListener {

    private MenuListAdapter menuAdapter;
    @InjectView(R.id.rv_menu_list)
    RecyclerView mRvMenuList;
    @InjectView(R.id.iv_aboutme_phone)
    ImageView mIvAboutmePhone;
    @InjectView(R.id.tv_me_phone)
    TextView mTvMePhone;
    @InjectView(R.id.rl_aboutme_phone)
    RelativeLayout mRlAboutmePhone;

    @InjectView(R.id.riv_icon)
    RoundedImageView mRivIcon;
    @InjectView(R.id.tv_user_name)
    TextView mTvUserName;
    @InjectView(R.id.tv_user_channel)
    TextView mTvUserChannel;
    @InjectView(R.id.rl_aboutme_user)
    RelativeLayout mRlAboutmeUser;
    @InjectView(R.id.scrollView)
    ScrollView mScrollView;
    @InjectView(R.id.srl_about_me)
    SmartRefreshLayout mSrlAboutMe;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.civ_main_message_unread)
    CircleImageView mCivMainMessageUnread;
    @InjectView(R.id.rl_message)
    RelativeLayout mRlMessage;
    @InjectView(R.id.rl_set)
    RelativeLayout mRlSet;

    @InjectView(R.id.ll_aboutme_service)
    LinearLayout mLlAboutmeService;
    @InjectView(R.id.tv_user_phone)
    TextView mTvUserPhone;

    /**
     * 设置布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_aboutme;
    }

    /**
     * 设置View
     */
    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        initMenu();
    }

    /**
     * 设置监听器
     */
    @Override
    public void initListener() {
        mSrlAboutMe.setOnRefreshListener(this);
        // 用户信息
        mRlAboutmeUser.setOnClickListener(this);
        mRlMessage.setOnClickListener(this);
        // 客服服务
        mLlAboutmeService.setOnClickListener(this);
        // 设置
        mRlSet.setOnClickListener(this);
        //拨打客服电话
        mRlAboutmePhone.setOnClickListener(this);
        menuAdapter.setOnItemClickListener(this);
        if (mScrollView != null) {
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new AboutMeScrollListener(this));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mContext.refreshUserInfo();
        finishRefresh();
    }

    /***
     * 加载数据
     */
    @Override
    public void initData() {
        showPatientInfo();
        updateUnreadBadge();
        EhcPatientApplication.getInstance().getFragmentList().add(this);
    }

    /**
     * 九宫格 初始化
     */
    private void initMenu() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRvMenuList.setLayoutManager(gridLayoutManager);
        menuAdapter = new MenuListAdapter(mContext);
        mRvMenuList.setAdapter(menuAdapter);
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(mContext, R.drawable.divider_grid_gray_1);
        mRvMenuList.addItemDecoration(dividerGridItemDecoration);
        menuAdapter.setItems(ServiceItem.buildServiceItems());
    }

    /**
     * 拨打客服电话
     */
    private void dialServicePhone() {
        if (!PermissionUtils.requestPermissions(AboutMeFragment.this, 110, Manifest.permission.CALL_PHONE)) {
            return;
        }
        showCallServiceDialog();
    }

    final void showCallServiceDialog() {
        UiHelper.showConfirmDialog(mContext, "是否拨打客服电话？", new AboutMeCallDialogListener(this));
    }

    /**
     * 获取服务 用户信息
     */
    private void loadServiceInfo() {
        new EquipmentActionContract(mContext).show(new AboutMeEquipmentListener(this));
    }

    @Override
    public void onReady() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPatientInfo();
            }
        });
    }

    /**
     * 更新消息未读标示
     */
    private void updateUnreadBadge() {
        int onlineUnreadCount = DbHelper.countUnreadDisplay();
        mCivMainMessageUnread.setVisibility(onlineUnreadCount > 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_aboutme_user: //个人信息
                Intent userIntent = new Intent(getActivity(), MyActivity.class);
                startActivityForResult(userIntent, 2000);
                break;
            case R.id.rl_message: //消息中心
                MessageActivity.launch(mContext);
                break;
            case R.id.ll_aboutme_service: //客服
                if (ClickGuard.isFastClick()) {
                    return;
                }
                loadServiceInfo();
                break;
            case R.id.rl_set: //设置
                Intent settingIntent = new Intent(getActivity(), MySettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.rl_aboutme_phone: //拨打客服电话
                dialServicePhone();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EhcPatientApplication.getInstance().getFragmentList().remove(this);
        ButterKnife.reset(this);
    }

    @Subscribe
    public void onEvent(SettingsFlags flag) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUnreadBadge();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new AboutMePermissionListener(this));
    }

    private void finishRefresh() {
        if (mSrlAboutMe != null) {
            mSrlAboutMe.finishRefresh();
        }
    }

    /**
     * 不可见时通知刷新状态栏颜色
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            EventBus.getDefault().post(new OnRefreshStatusColor(""));
        }
    }

    @Subscribe
    public void onEvent(PatientInfoEvent patientInfoEvent) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPatientInfo();
            }
        });
    }

    public void showPatientInfo() {
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        try {
            mTvUserName.setText(patient.getBean().getName());
            AvatarLoader.loadPatientAvatar(patient.getBean(), mContext, mRivIcon);

            switch (patient.getBean().getChannel_type()) {
                /*
                 * 用户类型
                 * 课题用户: SUBJECT
                 * 租赁用户: RENT
                 * 尊享用户: GOLD, COMBO
                 * 其余: 普通用户
                 */
                case "SUBJECT":
                    mTvUserChannel.setText("课题用户");

                    break;
                case "RENT":
                    mTvUserChannel.setText("租赁用户");

                    break;
                case "GOLD":
                    mTvUserChannel.setText("尊享用户");

                    break;
                case "COMBO":
                    mTvUserChannel.setText("尊享用户");

                    break;
                default:
                    mTvUserChannel.setText("普通用户");

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String beginPhone = PreferenceUtil.getPatientString(mContext, "loginPhone");
        if (TextUtils.isEmpty(beginPhone)) {
            return;
        }
        // 隐藏手机号中间四位
        mTvUserPhone.setText(beginPhone.substring(0, 3) + "****" + beginPhone.substring(7));
    }

    /**
     * 微信登录
     */
    @Subscribe
    public void onEvent(OnRefreshWXLogin wxLogin) {
        Log.e("TAG","");
        mApiService.bindWechat(wxLogin.code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AboutMeWxSubscriber(this));
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent event) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUnreadBadge();
            }
        });
    }

    @Subscribe
    public void onEvent(RefreshUserInfo refreshUserInfo) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initData();
                showPatientInfo();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Menu的点击事件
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
                FamilyIndexActivity.start(mContext);
                break;
            case 2:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), EmergencyCardActivity.class));
                break;
            case 3:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                EquipmentUsersActivity.open(getActivity());
                break;
            case 4:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyIndentActivity.class));
                break;
            case 5:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                Intent normalIntent = new Intent(getActivity(), NormalProblemActivity.class);
                startActivity(normalIntent);
                break;
            case 6:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                CaseListActivity.start(mContext);
                break;
            case 7:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, ReplyActivity.class);
                startActivity(intent);
                break;
        }
    }
}
