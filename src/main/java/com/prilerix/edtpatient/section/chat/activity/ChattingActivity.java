/*
 * Base chat screen for EcgChattingActivity and GreenChattingActivity. It registers the camera,
 * picture and ECG extend entries, restores the patient and the pending camera file in onChatInit,
 * and wires the ChatNotifier delegate to a ChatListController in loadPatientData. Activity results
 * and new intents become photo or ECG messages. cameraFile is shared state:
 * ChatCameraClickListener sets it, onActivityResult reads it, and onSaveInstanceState and
 * onChatInit carry it across recreation. Subclasses supply the counterpart profile, the toolbar
 * item handling and the chat identity through the three abstract hooks.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListAdapter;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.AppFileUtils;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.consult.CommentState;
import com.prilerix.edtpatient.section.chat.notification.ChatNotifier;
import com.prilerix.edtpatient.section.chat.controller.ChatListController;
import com.prilerix.edtpatient.section.ecg_override.EcgPdfHelper;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_common.util.ImagePicker;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.common.chat.ChatConfig;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;
import com.hyphenate.easeui.domain.EaseUser;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 实现聊天功能的Activity
 * <p>
 * 这个页面主要做如下事情： 1. 加载个人数据，最重要的是聊天的对象。 2. 监听状态改变的时候的更新
 * 3. Menu初始化 4. 输入触发
 */
public abstract class ChattingActivity extends BaseDtapChatActivity
{
    protected CommentState commentState = CommentState.COMMENT_ON;
    /**
     * Target of the pending camera capture; it is read when request code 18 returns and is saved
     * with the instance state.
     */
    protected File cameraFile;
    /**
     * Counterpart's image text, set by the subclasses' setInputMenuListener; their
     * setMessengerProfile copies it into EaseUser.versionCode.
     */
    protected String avatarUrl;
    protected String teamHuid;
    protected EhPatientDetail patientDetail;
    protected TeamBean team;

    /**
     * Called from onCreateOptionsMenu; updateMessageBoundaries runs right after inflation so a
     * subclass can install its toolbar click handler for the inflated items.
     */
    private void inflateChatMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_chatting, menu);
        updateMessageBoundaries();
    }

    /**
     * 一些个人的基础信息 均需要填写
     */
    @Override
    public EaseUser getEaseUser(String username)
    {
        EaseUser easeUser = new EaseUser(username);
        // This local shadows the patientDetail field and is read fresh from the application.
        EhPatientDetail patientDetail = EhcPatientApplication.getInstance().getPatient().getBean();
        String myHuid = patientDetail.getHuid();
        Log.e("[test", "chat_username:" + username + "..." + myHuid);
        // A case-insensitive match against the patient's huid marks the patient's own messages, so
        // "ABC" and "abc" both count as the patient. Any other name is filled by the subclass's
        // setMessengerProfile.
        if (myHuid.equalsIgnoreCase(username))
        {
            setUserProfile(easeUser, patientDetail.getHuid(), patientDetail.getUpdate_time());
        } else
        {
            setMessengerProfile(easeUser, username);
            Log.e("test", "return name" + easeUser.getUsername());
        }
        return easeUser;
    }

    @Override
    public void initChatMenu()
    {
        // The third argument is the item id each listener's onClick receives: 3 for camera, 2 for
        // picture, 1 for ECG. ChatImageClickListener acts only on 2, and GreenChattingActivity
        // removes 1 and uses 4 for its pay entry.
        chatInputMenu.registerExtendMenuItem("拍摄", R.drawable.consult_first_phone,
                                             3, new ChatCameraClickListener(this));
        chatInputMenu.registerExtendMenuItem("图片", R.drawable.consult_first_images,
                                             2, new ChatImageClickListener(this));
        chatInputMenu.registerExtendMenuItem("心电图", R.drawable.consult_first_report,
                                             1, new ChatEcgHistoryClickListener(this));
    }

    @Override
    public void loadPatientData()
    {
        // The delegate is created lazily from the ChatNotifier singleton and keyed to myName, the
        // patient's huid set in onChatInit; a delegate that is already set is reused.
        if (null == chatDelegate)
        {
            chatDelegate = ChatNotifier.getInstance();
            ((ChatNotifier) chatDelegate).setChatId(myName);
        }
        // userName is the counterpart's huid, which the subclasses' setInputMenuListener assigns.
        chatAdapter = chatDelegate.getFilter();
        // On the ChatView, showToast keeps the target huid and showError the session (own) name.
        chatAdapter.showToast(userName);
        chatAdapter.showError(myName);
        Log.e("test", "set user:" + userName);
        chatDataManager = new ChatListController(rootLayout, this);
        chatDelegate.setView(chatDataManager);
    }

    /**
     * Nothing calls this hook of BaseChatActivity; the data is loaded once in loadPatientData.
     */
    @Override
    public void reloadPatientData()
    {
    }

    @Override
    public void onChatInit(Bundle bundle)
    {
        Log.e("chattest", "执行到这里了");
        // A non-null bundle means the activity is being recreated. The patient is read back only
        // when it is missing, and it is pushed into the application because the next lines and
        // getEaseUser read the patient from there. cameraFile is restored only when it is not
        // already set.
        if (null != bundle)
        {
            if (null == patient || null == patient.getBean())
            {
                patient = (EhPatient) bundle.getSerializable("user");
                EhcPatientApplication.getInstance().setPatient(patient);
            }
            if (null == cameraFile)
            {
                cameraFile = (File) bundle.getSerializable("cameraFile");
            }
        }
        // From here on, patient and its bean must be set; myName becomes the patient's huid.
        this.myName = patient.getBean().getHuid();
        patientDetail = EhcPatientApplication.getInstance().getPatient().getBean();
        // Pairs with ChatConfig.reset in onDestroy.
        ChatConfig.init(apiService, myName); // 初始化聊天所需要的配置信息
        setInputMenuListener();
    }

    @Override
    public void refreshTimeLeftBar(PatientsConsultChatModel consultChatModel)
    {
        PatientsConsultChatModelManage manage = new
                PatientsConsultChatModelManage(consultChatModel);
        // Non-empty text shows the bar and drops every pending callback and message on uiHandler,
        // since a null token matches all of them. Empty text calls hideTimeLeftBar, which in both
        // subclasses requests the time left from the server.
        String currentStateText = manage.getPatientTimeLeftBarTextContent();
        Log.e("EcgChattingActivity", "currentStateText=" + currentStateText);
        if (!TextUtils.isEmpty(currentStateText))
        {
            setTimeLeftText(currentStateText);
            uiHandler.removeCallbacksAndMessages(null);
        } else
        {
            hideTimeLeftBar();
        }
    }

    @Override
    public void refreshModelAfterDelay(final PatientsConsultChatModel consultChatModel)
    {
        // Waits 500 ms on a background thread so the UI thread is not blocked, then runs
        // ChatStateUpdater with the model on the UI thread.
        new Thread(() -> {
            SystemClock.sleep(500);
            runOnUiThread(new ChatStateUpdater(ChattingActivity.this, consultChatModel));
        }).start();
    }

    @Override
    public void initView()
    {
        super.initView();
        setFitSystemForTheme(true, "#01f9faff");
        StatusBarHelper.setStatusBarLightMode(currentActivity, true);
        toolbar.setBackgroundColor(getResources().getColor(R.color.bg_new_color));
        ToolbarUtils.setBackIconColor(currentActivity, R.color.black_light);
        ToolbarUtils.setOverflowIconColor(toolbar, R.color.black_light);
        titleTextView.setTextColor(getResources().getColor(R.color.black_light));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("test", "on result" + resultCode + ">>>" + requestCode);
        // Request code 18 is the camera capture from ChatCameraClickListener, 110 is the ECG
        // history screen, and 3 is the gallery pick; any other code gets only the delayed scroll.
        if (requestCode == 18)
        {
            if (resultCode == RESULT_OK)
            {
                // The path comes from the file the capture wrote to, set by the click or restored
                // after recreation.
                sendPhotoMessage(cameraFile.getAbsolutePath());
                Log.e("test", "send");
            }
            // The scroll runs whatever the result code, after a 500 ms wait off the main thread;
            // with 12 rows it selects position 11, the last one.
            new Thread(() -> {
                SystemClock.sleep(500);
                runOnUiThread(() -> {
                    ListAdapter adapter = chatListView.getAdapter();
                    if (chatListView != null && adapter != null)
                    {
                        chatListView.setSelection(adapter.getCount() - 1);
                    }
                });
            }).start();
        } else if (requestCode == 110)
        {
            // 发送心电报告
            if (resultCode == RESULT_OK)
            {
                // Each string in ecgData is sent as its own ECG message, in list order; a missing
                // list sends nothing.
                ArrayList<String> ecgData = data.getStringArrayListExtra("ecgData");
                if (null != ecgData)
                {
                    for (int i = 0; i < ecgData.size(); i++)
                    {
                        sendEcgMessage(ecgData.get(i));
                    }
                }
            }
        } else
        {
            if (requestCode == 3)
            { // 如果是读本地相册的话
                if (resultCode == RESULT_OK && null != data)
                {
                    Uri uri = data.getData();
                    if (null != uri)
                    {
                        Log.e("test", "send");
                        String localSelectImagePath = ImagePicker.getImagePath(currentActivity, uri);
                        // An unresolvable path returns at once, which also skips the scroll and
                        // the keyboard hiding at the end of this method.
                        if (null == localSelectImagePath)
                        {
                            return;
                        }
                        // A failed send is only printed, so the scroll below still runs.
                        try
                        {
                            sendPhotoMessage(localSelectImagePath);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
            Log.e("test", "move final");
            new Thread(() -> {
                SystemClock.sleep(500);
                runOnUiThread(() -> {
                    ListAdapter adapter = chatListView.getAdapter();
                    if (chatListView != null && adapter != null)
                    {
                        chatListView.setSelection(adapter.getCount() - 1);
                    }
                });
            }).start();
        }
        if (null != chatInputMenu)
        { // 处理输入法的显示
            chatInputMenu.hideKeyboard();
            chatInputMenu.hideExtendMenuContainer();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // When isNotRoot is set, no menu is inflated, and returning false keeps the options menu
        // from showing.
        if (isNotRoot)
        {
            return false;
        }
        inflateChatMenu(menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves the pending capture file so onChatInit can restore it if the activity is recreated
        // while the camera is open.
        outState.putSerializable("cameraFile", cameraFile);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ChatConfig.reset();
    }

    @Override
    @Subscribe()
    public void onEvent(OnPushRefreshEvent onPushRefreshEvent)
    {
        // The refresh is moved to the UI thread, and any exception from refreshChatData is printed
        // and dropped.
        runOnUiThread(() -> {
            try
            {
                refreshChatData();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (null != chatInputMenu)
        {
            chatInputMenu.hideKeyboard();
            chatInputMenu.hideExtendMenuContainer();
        }

        if (null != intent)
        {
            // A fromEcg intent uploads the newest file from AppFileUtils, hands the upload result
            // to EcgHuidSubscriber and returns without reading ecgData. Other intents send each
            // ecgData entry, as in the 110 result branch.
            boolean fromEcg = intent.getBooleanExtra("fromEcg", false);
            if (fromEcg)
            {
                File latestFile = AppFileUtils.getLatestFile();
                try
                {
                    EcgPdfHelper.uploadEcgFile(latestFile, apiService)
                                .subscribe(new EcgHuidSubscriber(this));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                return;
            }
            // 发送心电报告
            ArrayList<String> ecgData = intent.getStringArrayListExtra("ecgData");
            if (null != ecgData)
            {
                for (int i = 0; i < ecgData.size(); i++)
                {
                    sendEcgMessage(ecgData.get(i));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Log.e("test", "menu item click");
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Falls back to consultChatModel only while previousConsultModel is null; after that, the
        // stored model decides visibility.
        if (null == previousConsultModel)
        {
            previousConsultModel = consultChatModel;
        }
        try
        {
            PatientsConsultChatModelManage manage = new
                    PatientsConsultChatModelManage(previousConsultModel);
            MenuItem item = menu.findItem(R.id.action_cancel_order);

            MenuItem item_evalute = menu.findItem(R.id.action_evalute);
            // Cancel order shows only on the sent step, and evaluate only when a comment should be
            // shown. prepareExtraMenu runs after these, so a subclass can override them.
            item.setVisible(manage.isOnSentStep());
            item_evalute.setVisible(manage.shouldShowComment());

            // Any exception, such as a null item from findItem, is printed so that
            // super.onPrepareOptionsMenu still runs.
            prepareExtraMenu(menu);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Subclass hook that runs after the base visibility rules; it is empty here.
     */
    protected void prepareExtraMenu(Menu menu)
    {
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Re-runs the chat login on each resume, then clears app.isLoggedIn.
        ChatHelper.initChatLogin();
        app.isLoggedIn = false;
    }

    @Override
    public void openOptionsMenu()
    {
        super.openOptionsMenu();
        Log.e("test", "menu open");
    }

    private void setUserProfile(EaseUser easeUser, String huid, String update_time)
    {
        // The avatar path is built from the patient's huid. versionCode is the update time as
        // text, so a null time becomes the string "null".
        String avatarUrl = "http://files.example/user/" + huid + "/avatar.jpg";
        easeUser.setAvatar(avatarUrl);
        Log.e("test", "return Receiver name == " + easeUser.getUsername());
        easeUser.versionCode = "" + update_time;
        EhPatient ehPatient = EhcPatientApplication.getInstance().getPatient();
        easeUser.sex = ehPatient.getBean().getSex();
        easeUser.token = ehPatient.getAccessToken();
        easeUser.setNickname(ehPatient.getBean().getName());
    }

    /**
     * Fills the counterpart's avatar, nickname, sex and token; getEaseUser calls it for any name
     * that is not the patient's huid.
     */
    protected abstract void setMessengerProfile(EaseUser easeUser, String username);

    /**
     * Called right after the options menu is inflated; subclasses set the toolbar item click
     * handling here.
     */
    protected abstract void updateMessageBoundaries();

    /**
     * Called at the end of onChatInit to set chatType, chatTitle, avatarUrl and userName from
     * consultChatModel.
     */
    protected abstract void setInputMenuListener();
}
