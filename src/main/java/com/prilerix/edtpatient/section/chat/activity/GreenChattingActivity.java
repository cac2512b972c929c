/*
 * Guider chat for a visit order built on ChattingActivity, with chatType 6 and the visit huid as
 * chatKey on the photo, file and audio messages it sends. A pay entry with menu id 4 is added when
 * the visit is CONFIRMED at menu setup, or when an OnRefresnGreenOrderStatus event reports
 * CONFIRM. It is removed on any other status, and when an OnPayFinishEvent arrives, which then
 * reloads the visit through the CouponsPresenter. The ECG extend entry and the cancel-order
 * toolbar item are removed.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.greendao.visit.CouponsPresenter;
import com.prilerix.edtpatient.section.greendao.visit.CouponsView;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.bean.common.GuiderBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.post.OnRefresnGreenOrderStatus;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.common.chat.ChatMessageSender;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.OnPayFinishEvent;
import com.prilerix.framework_model.patient.report.ReportType;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GreenChattingActivity extends ChattingActivity implements CouponsView
{
    /**
     * Created in loadPatientData with this activity attached as its CouponsView.
     */
    CouponsPresenter payManager;
    private CouponsBean coupon;

    /**
     * Closes the keyboard and panel, registers the go-to-pay item under id 4 with
     * GreenExtendMenuClickListener, then invalidates and re-lays out the menu so the new item
     * appears.
     */
    final void showPayMenu()
    {
        chatInputMenu.hideKeyboard();
        chatInputMenu.hideExtendMenuContainer();
        chatInputMenu.registerExtendMenuItem("去支付", R.drawable.wechat_confirm, 4, new
                GreenExtendMenuClickListener(this));
        chatInputMenu.invalidate();
        chatInputMenu.requestLayout();
    }

    /**
     * Sets the visit's chat_huid to this chat's huid, then saves it or updates the row matched by
     * that field. consultChatModel must be non-null at this point; nothing is saved when it has no
     * visit.
     */
    private void bindVisitHuid()
    {
        VisitModel visitBean = consultChatModel.getVisit();
        if (visitBean == null)
        {
            return;
        }
        visitBean.setChat_huid(consultChatModel.getHuid());
        DbHelper.saveOrUpdateByField(visitBean, "chat_huid", consultChatModel
                .getHuid());
    }

    private void hidePayMenu()
    {
        chatInputMenu.hideKeyboard();
        chatInputMenu.hideExtendMenuContainer();
        // Removes the id 4 item, whichever of the two pay listeners registered it.
        chatInputMenu.unRisterExtendMenuItem(4);
        chatInputMenu.invalidate();
        chatInputMenu.requestLayout();
    }

    @Override
    public void sendPhotoMessage(String localSelectImagePath)
    {
        // Builds a visit image message from patientHuid to userName, the guider's huid, tagged
        // with chatKey.
        sendMessage(ChatMessageSender.fromImage(ChatMessageSender
                                                        .buildImageMsgVisit(new File(localSelectImagePath), patientHuid,
                                                                            userName, chatKey),
                                                localSelectImagePath, userName));
    }

    @Override
    public void initChatMenu()
    {
        super.initChatMenu();
        chatInputMenu.unRisterExtendMenuItem(1); // 不显示心电图入口
        // The pay entry under id 4 is added only for a visit whose status is exactly CONFIRMED.
        // Here it uses GreenMenuItemClickListener, while showPayMenu registers the same id with
        // GreenExtendMenuClickListener.
        VisitModel visit = consultChatModel.getVisit();
        if (null != visit && TextUtils.equals(visit.getVisit_status(), "CONFIRMED"))
        {
            chatInputMenu.registerExtendMenuItem("我要支付", R.drawable.wechat_confirm, 4, new
                    GreenMenuItemClickListener(this));
        }
    }

    @Override
    public void loadPatientData()
    {
        super.loadPatientData();
        // payManager exists only after loadPatientData; onEvent(OnPayFinishEvent) relies on it.
        payManager = new CouponsPresenter(currentActivity, apiService);
        payManager.attachView(this);
    }

    @Override
    public void refreshChatData()
    {
        GreenChatRefreshSubscriber chatRefreshSubscriber = new GreenChatRefreshSubscriber
                (this);
        apiService
                .getGreenChat(consultChatModel.getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatRefreshSubscriber);
        chatRefreshSubscriber.attachView(this);
    }

    @Override
    public void showError(String msg)
    {
        showToastMessage(msg);
    }

    @Override
    protected void updateMessageBoundaries()
    {
        toolbar.setOnMenuItemClickListener(item -> {
            int i = item.getItemId();
            // Same confirmation as the ECG chat, except the cancel-order button runs
            // CancelOrderClickListener; evaluate shows a not-yet-available toast.
            if (i == R.id.action_cancel_order)
            {
                new AlertDialog.Builder(currentActivity)
                        .setNegativeButton("取消订单", new CancelOrderClickListener(this))
                        .setTitle("您确定要取消订单吗?")
                        .setPositiveButton("暂不取消", null)
                        .show();
            } else if (i == R.id
                    .action_evalute)
            {
                showToastMessage("暂未开通");
            }
            return false;
        });
    }

    @Override
    protected void setInputMenuListener()
    {
        this.chatType = 6;
        // The guider is the counterpart. chatKey is set only when the consult has a visit;
        // otherwise it keeps its earlier value.
        GuiderBean receiver = this.consultChatModel.getGuider();
        this.chatTitle = receiver.getName();
        Log.e("test", "current c" + receiver.getHuid());
        this.avatarUrl = receiver.getImage() + "";
        this.userName = receiver.getHuid();
        if (this.consultChatModel.getVisit() != null)
        {
            this.chatKey = this.consultChatModel.getVisit().getHuid();
        }
    }

    @Override
    public void refreshModelAfterDelay(final PatientsConsultChatModel consultChatModel)
    {
        // Same 500 ms background wait as the base class, but GreenChatStatusRunnable runs on the
        // UI thread instead of ChatStateUpdater.
        new Thread(() -> {
            SystemClock.sleep(500);
            runOnUiThread(new GreenChatStatusRunnable(this,
                                                      consultChatModel));
        }).start();
    }

    @Override
    public void initListener()
    {
        super.initListener();
        cancelButton.setOnClickListener(new HideViewClickListener(this));
        payButton.setOnClickListener(new ConsultClickListener(this));
    }

    @Override
    public void initView()
    {
        super.initView();
        // The time-left text is hidden and the visit is linked to this chat; consultChatModel must
        // already be set because bindVisitHuid reads it.
        timeLeftTextView.setVisibility(View.GONE);
        bindVisitHuid();
    }

    @Subscribe()
    public void onEvent(OnRefresnGreenOrderStatus onRefresnGreenOrderStatus)
    {
        // Only the exact status CONFIRM shows the pay entry; any other status, including null,
        // removes it.
        if (TextUtils.equals(onRefresnGreenOrderStatus.getStatus(), "CONFIRM"))
        {
            showPayMenu();
        } else
        {
            hidePayMenu();
        }
    }

    @Override
    public void showCoupons(CouponsBean couponsBean)
    {
        // The coupon is kept in a field. With a coupon, the green pay screen opens with it as a
        // CouponItem; without one, it opens with no coupon.
        this.coupon = couponsBean;
        if (coupon != null)
        {
            AbsPayActivity.startPayActivity(this, ReportType.GREEN, new CouponItem(coupon));
        } else
            AbsPayActivity.startPayActivity(this, ReportType.GREEN);
    }

    @Override
    public void queryMessages(List<EMMessage> messages, String
            startTimeStamp, String endTimeStamp, int perPage, boolean isLogFirst)
    {
        ChatMessagesSubscriber chatMessagesSubscriber = new
                ChatMessagesSubscriber(this, isLogFirst);
        // Page request keyed by the chat, patient and guider huids, with perPage as text;
        // ChatMessagesSubscriber receives isLogFirst.
        apiService.getGreenChatMessages(consultChatModel.getHuid(), startTimeStamp,
                     endTimeStamp, null, consultChatModel.getPatient().getHuid(), consultChatModel.getGuider().getHuid(), "" + perPage, null)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(chatMessagesSubscriber);
        chatMessagesSubscriber.attachView(this);
    }

    @Override
    public void hideTimeLeftBar()
    {
        // As in the ECG chat, the bar is not hidden here; the green time-left is fetched and
        // GreenTimeLeftCallback handles it.
        apiService
                .getGreenChatTimeLeft(patientHuid, "timeleft")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GreenTimeLeftCallback(this));
    }

    @Subscribe()
    public void onEvent(OnPayFinishEvent result)
    {
        // After payment, the pay entry is removed and the visit is reloaded with true as the
        // second argument; consultChatModel must have a visit here.
        hidePayMenu();
        payManager.loadVisit(consultChatModel.getVisit().getHuid(), true);
    }

    @Override
    public void sendFileMessage(String localSelectFilePath)
    {
        // File messages are sent as visit text messages built from the path, with userName,
        // patientHuid and chatKey.
        sendMessage(ChatMessageSender.fromTxtVisit(localSelectFilePath, userName, patientHuid, chatKey));
    }

    @Override
    protected void setMessengerProfile(EaseUser easeUser, String username)
    {
        // The avatar path uses the guider's huid held in userName. The nickname is fixed to the
        // online customer service label, and versionCode holds the guider's image text.
        String avatarUrl = "http://files.example/user/" + userName + "/avatar.jpg";
        easeUser.versionCode = this.avatarUrl;
        easeUser.setAvatar(avatarUrl);
        easeUser.sex = consultChatModel.getGuider().getSex();
        easeUser.setNickname("在线客服");
        Log.e("test", "return Messenger name ==" + easeUser.getUsername());
        easeUser.token = EhcPatientApplication.getInstance().getPatient
                ().getAccessToken();
    }

    @Override
    protected void prepareExtraMenu(final Menu menu)
    {
        super.prepareExtraMenu(menu);
        // Runs after the base visibility rules, so cancel order stays hidden at every order step.
        menu.findItem(R.id.action_cancel_order).setVisible(false);
    }

    @Override
    public void sendRecordMessage(final String localSelectFilePath, final int seconds)
    {
        // Audio messages carry the recording length in seconds along with patientHuid, userName
        // and chatKey.
        sendMessage(ChatMessageSender.fromStream(
                ChatMessageSender.buildAudioMsgVisit
                        (localSelectFilePath, seconds, patientHuid, userName, chatKey), localSelectFilePath, userName));
    }

    @Override
    public void showVisit(VisitModel visitModel)
    {
        // Copies the visit's type, cost and huid onto ReportType.GREEN, the type that showCoupons
        // opens the pay screen with.
        ReportType.GREEN.setIconName(visitModel.getVisit_type());
        ReportType.GREEN.setPriceText(visitModel.getCost());
        ReportType.GREEN.setSelectedTime(visitModel.getHuid());
    }

    /**
     * Unlike the ECG chat, no doctor is fetched when the chat is ready.
     */
    @Override
    public void onChatReady()
    {
    }

    protected void onModelChanged(PatientsConsultChatModel consultChatModel)
    {
    }
}
