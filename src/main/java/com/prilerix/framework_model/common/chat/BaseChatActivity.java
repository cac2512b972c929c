/*
 * Abstract base activity for a consult chat screen. onCreate reads the consult model from the
 * intent and finishes if it is missing. It then binds views, works out the stored message
 * boundaries and loads the first page through the subclass's queryMessages. Fetched pages come
 * back through onMessagesLoaded and are shown, then saved to the local database with start/end
 * flags. Pull-to-refresh either queries again or pages back through the local store, depending on
 * loadingLatest. Every outgoing message goes through sendMessage.
 */
package com.prilerix.framework_model.common.chat;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.PostMsgBean;
import com.prilerix.framework_common.bean.chat.OnCloseChat;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.post.OnRefreshChat;
import com.prilerix.framework_common.bean.post.OnRefreshChatStatus;
import com.prilerix.framework_common.bean.post.OnUpdateChatStatus;
import com.prilerix.framework_model.common.chat.view.ChatView;
import com.prilerix.framework_model.patient.bean.ChatDraftModel;
import com.prilerix.framework_model.patient.bean.enity.ChatMessagesModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;
import com.prilerix.framework_model.patient.chat.MessageConverter;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_model.patient.chat.DateUtils;
import com.prilerix.framework_model.R;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 单聊基类
 */
public abstract class BaseChatActivity extends BaseActivity implements MessageListCallback {

    /**
     * Countdown handler bound to this activity; refreshTimeLeftBar and onPause (when finishing)
     * drop all its pending callbacks and messages.
     */
    public Handler uiHandler = new CountdownHandler(this);

    /**
     * Formatted time of earliestLoadedMessage, recomputed on each pull-to-refresh and passed as
     * the start time to queryMessages; null when no local record has been loaded yet.
     */
    public String earliestTimestamp = null;
    /**
     * 最新时间戳
     */
    public String latestTimestamp = null;
    /**
     * Registered globally with EaseUI in initData and unregistered in onPause when the activity
     * finishes, so EaseUI resolves users through getEaseUser only while this screen lives.
     */
    public ChatUserProfileProvider userProfileProvider;
    /**
     * patientHuid is first read from the "huid" extra but then replaced by the consult model's
     * huid; it keys both the saved draft and the local message queries.
     */
    public String chatTitle, myName, userName, patientHuid, chatKey;
    /**
     * Set the first time a page is shown, so attachments passed in the intent are sent only once
     * and only after history is on screen.
     */
    public boolean intentHandled;
    /**
     * Guards startChatSession so the input menu is set up at most once per activity.
     */
    public boolean isNotRoot, chatInitialized = false;
    public EMChatManager chatManager;
    /**
     * Read from the "trans" extra; when it is null the activity finishes and none of the view or
     * data setup runs.
     */
    public PatientsConsultChatModel consultChatModel, previousConsultModel;
    public PatientsConsultChatModelManage consultChatModelManage;
    /**
     * Latest list handed over by onMessages; passed to queryMessages and the adapter, and cleared
     * in place by loadConsultModel.
     */
    public List<EMMessage> emMessages;

    /**
     * start/endLocalMessage are the newest stored records carrying a start or end flag, found by
     * updateMessageBoundaries. earliestLoadedMessage is the oldest stored record shown so far and
     * is the anchor for paging backward.
     */
    public MessageLocalModel startLocalMessage, endLocalMessage, earliestLoadedMessage;
    public ArrayList<File> imageFiles, photoFiles;
    public ArrayList<String> allEcgItems;
    /**
     * Chooses what pull-to-refresh does: true runs loadMoreMessages (a query bounded by both
     * timestamps), false runs loadPreviousPage (reads the local database).
     */
    public boolean loadingLatest;

    public BaseChatMessageListener chatDelegate;
    /**
     * Numeric chat kind; postChatStatus maps 1, 2, 4, 5, 6 and 7 to names, and 2 also makes the
     * toolbar show the team name.
     */
    public int chatType;
    public BaseChatView chatDataManager;
    public ChatView chatAdapter;
    /**
     * Draft text loaded in loadIntentData and put back into the input box by initView.
     */
    public String chatDraft;

    /**
     * These view fields are all bound in initView, so they stay null until setContentView and
     * initView have run.
     */
    public Button tempButton;
    public Button secondTempButton;
    public EditText tempEditText;
    public LinearLayout rootLinearLayout;
    public Toolbar toolbar;
    public TextView titleTextView;
    public TextView rightTextView;
    public RelativeLayout toolbarLayout;
    public EaseChatInputMenu chatInputMenu;
    public ListView chatListView;
    public SwipeRefreshLayout refreshLayout;
    public RatingBar attitudeRatingBar;
    public RatingBar professionRatingBar;
    public RatingBar speedRatingBar;
    public TextView commentTextView;
    public LinearLayout commentLayout;
    public TextView timeLeftTextView;
    public ImageView timeIconImageView;
    public Button consultAgainButton;
    public EaseVoiceRecorderView voiceRecorderView;
    public RelativeLayout rootLayout;
    public ImageView rightImageView;
    /**
     * 订单相关布局
     */
    public LinearLayout orderLayout;
    public Button cancelButton;
    public Button payButton;
    public TextView saveTextView;

    boolean loadEnabled = true;

    /**
     * 在 setContentView() 之前调用
     *
     * @param savedInstanceState savedInstanceState
     */
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
    }

    public abstract void initChatMenu();

    public abstract void loadPatientData();

    /**
     * Must run after setContentView and before initView: it fills consultChatModel, patientHuid
     * and chatDraft, which the view setup reads.
     */
    private void loadIntentData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        chatManager = EMClient.getInstance().chatManager();
        consultChatModel = (PatientsConsultChatModel) intent.getSerializableExtra("trans");
        patientHuid = intent.getStringExtra("huid");

        // Finishing here leaves consultChatModel null, which onCreate checks so it skips initView,
        // initListener and initData.
        if (consultChatModel == null) {
            finish();
            return;
        }

        consultChatModelManage = new PatientsConsultChatModelManage(consultChatModel);
        patientHuid = consultChatModel.getHuid();
        isNotRoot = intent.getBooleanExtra("notRoot", false);

        try {
            // Any failure in the lookup is caught and chatDraft stays null, so initView restores
            // no text.
            chatDraft = DbHelper.findFirstByField(ChatDraftModel.class, "huid", patientHuid).getChatDraft();
        } catch (Exception i) {
            i.printStackTrace();
        }

        /**
         * 初始化聊天前调用
         */
        onChatInit(savedInstanceState);

    }

    public abstract void onChatInit(@Nullable Bundle savedInstanceState);

    /**
     * On the first call it takes the newest records in this chat flagged startFlag=1 and
     * endFlag=1. Later calls only look before earliestLoadedMessage's timestamp, and drop a hit
     * that is that anchor record itself so paging cannot return the same boundary.
     */
    private void updateMessageBoundaries() {
        try {
            if (earliestLoadedMessage == null) {
                // 最初加载，从对话开始加载
                startLocalMessage = DbHelper.findFirstDescByTwoFields(MessageLocalModel.class, "chuid", consultChatModel.getHuid(), "startFlag", "1");
                endLocalMessage = DbHelper.findFirstDescByTwoFields(MessageLocalModel.class, "chuid", consultChatModel.getHuid(), "endFlag", "1");
            } else {
                String huid = consultChatModel.getHuid();
                long timestamp = earliestLoadedMessage.getTimestamp();
                startLocalMessage = DbHelper.findFirstBeforeDesc(MessageLocalModel.class, "chuid", huid, "startFlag", "1", "timestamp", timestamp + "");

                String huid1 = consultChatModel.getHuid();
                long timestamp1 = earliestLoadedMessage.getTimestamp();
                endLocalMessage = DbHelper.findFirstBeforeDesc(MessageLocalModel.class, "chuid", huid1, "endFlag", "1", "timestamp", timestamp1 + "");

                if (startLocalMessage != null && TextUtils.equals(startLocalMessage.getMsg_huid(), earliestLoadedMessage.getMsg_huid())) {
                    startLocalMessage = null;
                }
                if (endLocalMessage != null && TextUtils.equals(endLocalMessage.getMsg_huid(), earliestLoadedMessage.getMsg_huid())) {
                    endLocalMessage = null;
                }
            }

            // endLocalMessage falls back to the start record when it is missing or older; e.g. a
            // start record at 2000 and an end record at 1500 leave both pointing at the start
            // record.
            if (endLocalMessage == null) {
                endLocalMessage = startLocalMessage;
            } else if (startLocalMessage != null && endLocalMessage.getTimestamp() < startLocalMessage.getTimestamp()) {
                endLocalMessage = startLocalMessage;
            }

            // latestTimestamp follows the end boundary and becomes null when no boundary exists,
            // so a later loadMoreMessages query has no upper bound.
            if (endLocalMessage != null) {
                latestTimestamp = DateUtils.formatTime(endLocalMessage.getTimestamp());
            } else {
                latestTimestamp = null;
            }
        } catch (Exception i) {
            i.printStackTrace();
        }
    }

    private void setInputMenuListener() {
        chatInputMenu.setChatInputMenuListener(new ChatInputListener(this));
    }

    /**
     * The provider forwards every lookup to the abstract getEaseUser, so each subclass decides how
     * a username becomes an EaseUser.
     */
    private void initUserProfileProvider() {
        userProfileProvider = new ChatUserProfileProvider();
        EaseUI.getInstance().setUserProfileProvider(userProfileProvider);
    }

    public abstract EaseUser getEaseUser(String username);

    class ChatUserProfileProvider implements EaseUI.EaseUserProfileProvider {

        @Override
        public EaseUser getUser(String username) {
            return BaseChatActivity.this.getEaseUser(username);
        }
    }

    private void addLayoutListener() {
        // ScrollToBottomListener is attached to the list's global layout events.
        chatListView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(this));
    }

    /**
     * The title is cleared so the custom title view is the only one shown; the navigation arrow
     * goes through onBackPressed, so subclass back handling applies.
     */
    private void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 团队聊天显示团队名称
        if (chatType == 2) {
            titleTextView.setText(consultChatModel.getTeam().getName());
        } else {
            titleTextView.setText(chatTitle);
        }
        titleTextView.setTextColor(Color.WHITE);
    }

    /**
     * Order matters: postChatStatus needs chatType, and updateMessageBoundaries must set
     * latestTimestamp before loadConsultModel issues its first query. A ParseException from
     * loading is only logged.
     */
    private void initData() {
        try {
            initUserProfileProvider();
            postChatStatus();
            loadPatientData();
            updateMessageBoundaries();
            loadConsultModel(consultChatModel);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void clearUserProfileProvider() {
        EaseUI.getInstance().setUserProfileProvider(null);
    }

    /**
     * 添加到数据库
     */
    private void saveChatDraft() {
        try {
            String draft = ((EaseChatPrimaryMenu) chatInputMenu.chatPrimaryMenu).editText.getText().toString().trim();
            ChatDraftModel chatDraftModel = new ChatDraftModel();
            chatDraftModel.huid = patientHuid;
            chatDraftModel.chatDraft = draft;
            DbHelper.saveOrUpdateByField(chatDraftModel, "huid", patientHuid);
        } catch (Exception i) {
            i.printStackTrace();
        }
    }


    private void sortChatItems(List<ChatItemModel> chatItemModels) {
        Collections.sort(chatItemModels, new ChatItemTimeComparator(this));
    }

    /**
     * The items are copied before sorting so the caller's list keeps its order. setMode gets the
     * index of the last item, the adapter gets the current EMMessage list, and then the sorted
     * copy is shown and persisted.
     */
    private void sendChatItems(List<ChatItemModel> chatItemModels, boolean last, int chatType, int count) {
        ArrayList<ChatItemModel> chatItemModels1 = new ArrayList<>();
        chatItemModels1.addAll(chatItemModels);
        sortChatItems(chatItemModels1);

        chatDataManager.setMode(chatItemModels1.size() - 1);
        chatAdapter.updateMessages(emMessages);
        chatAdapter.loadMessages(chatItemModels1, consultChatModel.getHuid(), chatDelegate, this, last, chatType);

        saveChatItems(chatItemModels1, count);
    }


    /**
     * MessageListCallback hook that keeps the list object for later queries and adapter updates.
     */
    @Override
    public void onMessages(List<EMMessage> messages) {
        this.emMessages = messages;
    }

    public void initListener() {
        consultAgainButton.setOnClickListener(new SendClickListener(this));
        rightImageView.setOnClickListener(new CancelClickListener(this));
    }

    public void initView() {
        tempButton = (Button) findViewById(R.id.bt_temp);
        secondTempButton = (Button) findViewById(R.id.bt_temp1);
        tempEditText = (EditText) findViewById(R.id.et_temp);
        rootLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar_p_report);
        titleTextView = (TextView) findViewById(R.id.tv_p_report_title);
        rightTextView = (TextView) findViewById(R.id.tv_p_right);
        toolbarLayout = (RelativeLayout) findViewById(R.id.rl_toolbar);
        chatInputMenu = (EaseChatInputMenu) findViewById(R.id.inputmenu_chat);
        chatListView = (ListView) findViewById(R.id.lv_chat_content);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_chat);
        attitudeRatingBar = (RatingBar) findViewById(R.id.ratingBar_attitude);
        professionRatingBar = (RatingBar) findViewById(R.id.ratingBar_profession);
        speedRatingBar = (RatingBar) findViewById(R.id.ratingBar_speed);
        commentTextView = (TextView) findViewById(R.id.tv_chat_comment);
        commentLayout = (LinearLayout) findViewById(R.id.ll_chat_comment);
        timeLeftTextView = (TextView) findViewById(R.id.tv_chat_timeleft);
        timeIconImageView = (ImageView) findViewById(R.id.iv_chat_timeicon);
        consultAgainButton = (Button) findViewById(R.id.btn_consult_again);
        voiceRecorderView = (EaseVoiceRecorderView) findViewById(R.id.voice);
        saveTextView = (TextView) findViewById(R.id.bt_p_select_save);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        orderLayout = (LinearLayout) findViewById(R.id.ll_chat_order);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        payButton = (Button) findViewById(R.id.btn_pay);
        rightImageView = (ImageView) findViewById(R.id.iv_right);

        // 加工处理
        saveTextView.setVisibility(View.GONE);

        // The width is changed on the existing LayoutParams object. The tag true marks the bar as
        // not yet set up, and initTimeLeftBar later sets it to false.
        ViewGroup.LayoutParams layoutParams = timeLeftTextView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        timeLeftTextView.setTag(true);

        initToolbar();
        initRefreshListener();
        addLayoutListener();

        // The cast assumes the primary menu is an EaseChatPrimaryMenu; any failure is caught and
        // the draft is simply not restored.
        try {
            if (((EaseChatPrimaryMenu) chatInputMenu.chatPrimaryMenu).editText != null && !TextUtils.isEmpty(chatDraft)) {
                ((EaseChatPrimaryMenu) chatInputMenu.chatPrimaryMenu).editText.setText(chatDraft);
            }
        } catch (Exception i) {
            i.printStackTrace();
        }

        // The list is revealed about 500 ms later from a background thread that sleeps and then
        // switches to the UI thread, so the first layout happens while the list is hidden.
        new Thread(() ->
        {
            SystemClock.sleep(500);
            runOnUiThread(() ->
            {
                chatListView.setVisibility(View.VISIBLE);
            });
        }).start();
    }

    /**
     * Idempotent through chatInitialized. It lets the subclass build the menu, initialises and
     * lays out the input menu, hides the keyboard, then attaches the input and extend-menu
     * listeners.
     */
    public void startChatSession() {
        if (chatInitialized) {
            return;
        }

        chatInitialized = true;
        initChatMenu();
        chatInputMenu.init();
        chatInputMenu.invalidate();
        chatInputMenu.requestLayout();
        chatInputMenu.hideKeyboard();

        setInputMenuListener();
        chatInputMenu.setExtendListener(new ExtendMenuListener(this));

        // After a 500 ms delay the edit text is looked up again with null checks, since the menu
        // may not be built yet or the screen may be gone.
        new Thread(() ->
        {
            SystemClock.sleep(500);
            runOnUiThread(() ->
            {
                if (chatInputMenu == null) {
                    return;
                }
                EaseChatPrimaryMenuBase chatPrimaryMenuBase = chatInputMenu.chatPrimaryMenu;
                if (chatPrimaryMenuBase == null) {
                    return;
                }
                EaseChatPrimaryMenu easeChatPrimaryMenu = ((EaseChatPrimaryMenu) chatPrimaryMenuBase);
                if (easeChatPrimaryMenu == null) {
                    return;
                }
                EditText editText = easeChatPrimaryMenu.editText;
                if (editText == null) {
                    return;
                }

                // On each touch release the list jumps to its last item so the newest message
                // stays visible above the keyboard; returning false lets the EditText still handle
                // the touch itself.
                editText.setOnTouchListener((view, motionEvent) ->
                {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        ListAdapter adapter = chatListView.getAdapter();
                        if (chatListView != null && adapter != null) {
                            chatListView.setSelection(adapter.getCount() - 1);
                        }

                    }
                    // Tapping any list row hides the keyboard and the extended menu; this listener
                    // is installed again on every touch.
                    chatListView.setOnItemClickListener((adapterView, view1, i, l) ->
                    {
                        chatInputMenu.hideKeyboard();
                        chatInputMenu.hideExtendMenuContainer();
                    });
                    return false;
                });
            });
        }).start();
    }

    public void initRefreshListener() {
        // Both timestamps are recomputed from the current boundary records before the branch, so
        // the query uses the range as it stands after the last page.
        refreshLayout.setOnRefreshListener(() -> {
            try {
                if (earliestLoadedMessage != null) {
                    earliestTimestamp = DateUtils.formatTime(earliestLoadedMessage.getTimestamp());
                } else {
                    earliestTimestamp = null;
                }
                if (endLocalMessage != null) {
                    latestTimestamp = DateUtils.formatTime(endLocalMessage.getTimestamp());
                } else {
                    latestTimestamp = null;
                }

                if (loadingLatest) {
                    loadMoreMessages(false);
                } else {
                    loadPreviousPage(false);
                }
            } catch (Exception i) {
                i.printStackTrace();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Marks this chat's stored messages read, then sends the type name out over EventBus. Any
     * chatType without a case (e.g. 3) sends an empty string.
     */
    public void postChatStatus() {
        DbHelper.markMessagesRead(consultChatModel.getHuid());
        String chatType = "";

        switch (this.chatType) {
            case 1:
                chatType = "chat";
                break;

            case 2:
                chatType = "team";
                break;

            case 4:
                chatType = "vip";
                break;

            case 5:
                chatType = "ecg";
                break;

            case 6:
                chatType = "visit";
                break;

            case 7:
                chatType = "reg";
                break;
        }

        // 重置消息状态
        EventBus.getDefault().post(new ChatTypeInfo(false, chatType));
        EventBus.getDefault().post(new OnUpdateChatStatus(chatType));
    }

    public void refreshOptionsMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Each ECG id passed in the intent becomes its own message through ChatMessageSender.fromEcg
     * and sendMessage.
     */
    protected void sendEcgItems() {
        if (allEcgItems == null || allEcgItems.isEmpty()) {
            return;
        }

        for (String aECG : allEcgItems) {
            ChatMessageSender messageSender = ChatMessageSender.fromEcg(aECG, userName, patientHuid);
            sendMessage(messageSender);
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onChatReady() {

    }

    /** Tap on the toolbar's right icon (CancelClickListener); screens with an order override it. */
    public void onPostInit() {
    }

    /**
     * Loads a page that starts at earliestTimestamp with no end time; loadConsultModel uses it
     * with first=true and 30 items.
     */
    public void loadMessagesPage(boolean first, int pageSize) throws ParseException {
        queryMessages(emMessages, earliestTimestamp, null, pageSize, first);
    }

    public abstract void queryMessages(List<EMMessage> emMessages, String startTime, String endTime, int pageSize, boolean first);

    /**
     * Each image file is wrapped into an image PostMsgBean and sent separately, in list order.
     */
    protected void sendImageFiles() {
        if (imageFiles == null || imageFiles.isEmpty()) {
            return;
        }

        for (File file : imageFiles) {
            PostMsgBean message = ChatMessageSender.buildImageMsg(file, patientHuid, userName);
            sendMessage(ChatMessageSender.fromImage(message, file.getAbsolutePath(), userName));
        }
    }

    /**
     * Only View.VISIBLE shows the input menu (and starts the session once); any other value,
     * INVISIBLE included, hides it and shows the consult-again button instead.
     */
    public void setInputVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            chatInputMenu.setVisibility(View.VISIBLE);
            consultAgainButton.setVisibility(View.GONE);
            startChatSession();
        } else {
            chatInputMenu.setVisibility(View.GONE);
            consultAgainButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as sendImageFiles, for files from the "photoFileList" extra.
     */
    protected void sendPhotoFiles() {
        if (photoFiles == null || photoFiles.isEmpty()) {
            return;
        }

        for (File photoFile : photoFiles) {
            PostMsgBean message = ChatMessageSender.buildImageMsg(photoFile, patientHuid, userName);
            sendMessage(ChatMessageSender.fromImage(message, photoFile.getAbsolutePath(), userName));
        }
    }

    /**
     * Sets the tag to false to mark the bar as set up, and gives the text and icon no-op click
     * listeners so taps on them are consumed.
     */
    public void initTimeLeftBar(PatientsConsultChatModel consultChatModel) {
        timeLeftTextView.setTag(false);
        EmptyClickListener emptyClickListener = new EmptyClickListener();
        timeLeftTextView.setOnClickListener(emptyClickListener);
        timeIconImageView.setOnClickListener(emptyClickListener);

        refreshTimeLeftBar(consultChatModel);
    }

    /**
     * Clears the in-memory lists first so a reload does not mix old and new items. A started chat
     * loads a 30-item first page and opens the input; otherwise only the bounded newest range is
     * queried. A status refresh then follows about 500 ms later.
     */
    public void loadConsultModel(PatientsConsultChatModel consultChatModel) throws ParseException {
        if (chatDataManager != null && chatDataManager.getMessages() != null) {
            chatDataManager.getMessages().clear();
        }

        if (emMessages != null) {
            emMessages.clear();
        }

        if (new PatientsConsultChatModelManage(consultChatModel).isChatStarted()) {
            loadMessagesPage(true, 30);
            startChatSession();
        } else {
            loadMoreMessages(false);
        }

        refreshModelAfterDelay(consultChatModel);
    }

    /**
     * The background thread only sleeps; ConsultStatusUpdater then runs on the UI thread with the
     * given model.
     */
    public void refreshModelAfterDelay(PatientsConsultChatModel consultChatModel) {
        new Thread(() ->
        {
            SystemClock.sleep(500);
            runOnUiThread(new ConsultStatusUpdater(this, consultChatModel));
        }).start();
    }

    class EmptyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * A non-empty status text is shown and the countdown handler's queue is emptied; an empty text
     * lets the subclass hide the bar.
     */
    public void refreshTimeLeftBar(PatientsConsultChatModel consultChatModel) {
        final String currentStateText = new PatientsConsultChatModelManage(consultChatModel).getTimeLeftBarTextContent();
        Log.e("EcgChattingActivity", "currentStateText=" + currentStateText);

        if (!TextUtils.isEmpty(currentStateText)) {
            setTimeLeftText(currentStateText);
            uiHandler.removeCallbacksAndMessages(null);
        } else {
            hideTimeLeftBar();
        }
    }

    public abstract void hideTimeLeftBar();

    /**
     * timeLeft is in seconds with no zero padding: 3725 gives 3725/3600 = 1 hour and (3725 %
     * 3600)/60 = 125/60 = 2 minutes, so "剩余时间1:2". A positive value also makes the input visible.
     */
    public String formatTimeLeft(float timeLeft) {
        if (timeLeft > 0) {
            setInputVisibility(View.VISIBLE);

            int hour = (int) (timeLeft / 3600);
            int minute = (int) (timeLeft % 3600) / 60;
            return "剩余时间" + hour + ":" + minute;
        } else {
            return "对话已超时结束！";
        }
    }

    /**
     * Posts to the UI thread so it can be called from the countdown handler or a background
     * thread.
     */
    public void setTimeLeftText(String text) {
        runOnUiThread(() ->
        {
            timeLeftTextView.setTextColor(Color.parseColor("#6195d7"));
            timeLeftTextView.setText(text);
        });
    }

    /**
     * 刷新页面
     */
    public abstract void refreshChatData();

    public abstract void reloadPatientData();

    /**
     * Hook run at the start of every sendMessage call.
     */
    public void prepareSend() {

    }

    /**
     * Builds the sender through ChatMessageSender.fromEcg, the same builder used for ECG items.
     */
    public void sendTextMessage(String text) {
        ChatMessageSender messageSender = ChatMessageSender.fromEcg(text, userName, patientHuid);
        sendMessage(messageSender);
    }

    /**
     * Sends nothing when no local ECG record has that huid; otherwise the record's huid is sent as
     * the message text.
     */
    public void sendEcgMessage(String ecgId) {
        // 查询出自己的
        RealmPatientEcgObject realmPatientEcgObject = DbHelper.findFirstByField(RealmPatientEcgObject.class, "huid", ecgId);
        if (realmPatientEcgObject == null) {
            return;
        }

        sendTextMessage(realmPatientEcgObject.getHuid());
    }

    public void sendPhotoMessage(String photoPath) {
        File file = new File(photoPath);
        PostMsgBean message = ChatMessageSender.buildImageMsg(file, patientHuid, userName);
        ChatMessageSender messageSender = ChatMessageSender.fromImage(message, photoPath, userName);
        sendMessage(messageSender);
    }

    /**
     * Builds the sender through ChatMessageSender.fromTxt with the given content.
     */
    public void sendFileMessage(String content) {
        ChatMessageSender messageSender = ChatMessageSender.fromTxt(content, userName, patientHuid);
        sendMessage(messageSender);
    }

    /**
     * 发送录音。
     *
     * @param voiceFilePath 文件路径
     * @param length        时长
     */
    public void sendRecordMessage(String voiceFilePath, int length) {
        PostMsgBean message = ChatMessageSender.buildAudioMsg(voiceFilePath, length, patientHuid, userName);
        ChatMessageSender messageSender = ChatMessageSender.fromStream(message, voiceFilePath, userName);
        sendMessage(messageSender);
    }

    /**
     * Steps run in this order: subclass preparation, the chat-type action, then the send itself. A
     * send failure is only logged, so the message is still added to the list. The callback is
     * attached by message id, and the message is appended to the adapter as a one-item list.
     */
    public void sendMessage(ChatMessageSender messageSender) {
        prepareSend();
        messageSender.applyAction(chatType);

        try {
            messageSender.dispatchSend();
        } catch (Exception i) {
            i.printStackTrace();
        }

        EMMessage message = messageSender.toEMMessage();
        String messageId = message.getMsgId();
        messageSender.setCallback(new LoggingSendCallback(this, message, messageId));

        List<EMMessage> list = new ArrayList<>();
        list.add(message);
        chatAdapter.addMessages(list, chatDelegate);
    }

    /**
     * 加载最新消息
     */
    public void loadMoreMessages(boolean refresh) {
        loadingLatest = true;
        queryMessages(emMessages, earliestTimestamp, latestTimestamp, 10, refresh);
    }

    /**
     * The refresh argument is not used here. An empty or failed read returns null; an empty read
     * also sets loadingLatest. After sorting, the first record becomes the new paging anchor.
     */
    private List<EMMessage> loadEmMessages(int defaultCount, boolean refresh) {
        try {
            List<MessageLocalModel> messageLocalModels = queryLocalMessages(defaultCount);
            if (messageLocalModels == null || messageLocalModels.size() == 0) {
                // 返回最新的数据
                loadingLatest = true;
                return null;
            }

            sortLocalMessages(messageLocalModels);
            List<EMMessage> messages = MessageConverter.toEMMessages(messageLocalModels, userName, chatType);
            earliestLoadedMessage = messageLocalModels.get(0);

            // A short page means the stored run is used up: e.g. 7 of 10 records recomputes the
            // boundaries before the new anchor and switches pull-to-refresh back to querying.
            if (messageLocalModels.size() < defaultCount) {
                updateMessageBoundaries();
                loadingLatest = true;
            }

            return messages;

        } catch (Exception i) {
            i.printStackTrace();
        }

        return null;
    }

    /**
     * Inserts the older page above what is shown, or recomputes boundaries when nothing came back;
     * the spinner is stopped either way.
     */
    public void loadPreviousPage(boolean refresh) {
        loadingLatest = false;
        List<EMMessage> messages = loadEmMessages(10, refresh);
        if (messages != null && messages.size() > 0) {
            chatDataManager.setMode(messages.size() - 1);
            chatAdapter.updateMessages(emMessages);
            chatAdapter.insertMessages(messages, chatDelegate, false);
        } else {
            updateMessageBoundaries();
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * With no start boundary it reads the newest page for this chat. With a start boundary it
     * reads from just before the start record's timestamp (start minus 1, so the start record is
     * included). Once an anchor exists, it reads only between the anchor and that point.
     */
    private List<MessageLocalModel> queryLocalMessages(int defaultCount) {

        List<MessageLocalModel> messageLocalModels = null;
        List<EMMessage> emMessages;

        if (startLocalMessage == null) {

            try {
                messageLocalModels = DbHelper.findPageByTimestampDesc(MessageLocalModel.class, "chuid", patientHuid, defaultCount, 0);

                emMessages = chatDataManager.getMessages();

                // If the final record of the page has a msgTime at or after the "timestamp"
                // attribute of the first shown message, the whole page is dropped because it
                // overlaps what is on screen. Otherwise exact duplicates are removed one by one.
                if (emMessages != null && !emMessages.isEmpty() && messageLocalModels != null && !messageLocalModels.isEmpty()) {
                    MessageLocalModel last = messageLocalModels.get(messageLocalModels.size() - 1);
                    if (last.getMsgTime() >= emMessages.get(0).getLongAttribute("timestamp")) {
                        messageLocalModels.clear();
                    }

                    removeDuplicates(messageLocalModels, emMessages);
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
                return null;
            }
        } else {

            try {
                if (earliestLoadedMessage == null) {

                    String huid = patientHuid;
                    long timestamp = startLocalMessage.getTimestamp() - 1;
                    messageLocalModels = DbHelper.findPageAfterTimestamp(MessageLocalModel.class, "chuid", huid, timestamp + "", defaultCount, 0);

                } else {
                    String huid = patientHuid;
                    String timestamp1 = earliestLoadedMessage.getTimestamp() + "";
                    long timestamp = startLocalMessage.getTimestamp() - 1;
                    messageLocalModels = DbHelper.findPageByTimeRange(MessageLocalModel.class, "chuid", huid, timestamp1, timestamp + "", defaultCount, 0);
                }

            } catch (Exception i) {
                i.printStackTrace();
                return null;
            }
        }

        return messageLocalModels;
    }

    /**
     * Walks backward so removing index i does not shift the items still to be checked. Each local
     * record is matched against the shown messages' "msg_huid" attribute, or their "huid"
     * attribute when that is empty, ignoring case.
     */
    private void removeDuplicates(List<MessageLocalModel> messageLocalModels, List<EMMessage> emMessages) {

        for (int i = messageLocalModels.size() - 1; i >= 0; i--) {
            MessageLocalModel messageLocalModel = messageLocalModels.get(i);
            String localHuid = messageLocalModel.getMsg_huid();

            for (int j = 0; j < emMessages.size(); j++) {
                String huid = null;
                try {
                    huid = emMessages.get(j).getStringAttribute("msg_huid");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(huid)) {

                    try {
                        huid = emMessages.get(j).getStringAttribute("huid");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }

                if (!TextUtils.isEmpty(huid) && localHuid.equalsIgnoreCase(huid)) {
                    // A matched record is removed from the page and also deleted from the database
                    // by its msgTime, which removes every stored row with that same msgTime; break
                    // stops after the first match.
                    messageLocalModels.remove(i);

                    long msgTime = messageLocalModel.getMsgTime();
                    DbHelper.deleteByField(MessageLocalModel.class, "msgTime", msgTime + "");
                    break;
                }
            }
        }
    }

    private void sortLocalMessages(List<MessageLocalModel> messageLocalModels) {
        Collections.sort(messageLocalModels, new MessageTimeComparator(this));
    }

    /**
     * Only messages whose stored record has a local file path can be resent, and only img and
     * audio records get a sender. An audio length such as "3.7" is truncated to 3, and an empty
     * length is treated as "0".
     */
    public void resendMessage(EMMessage message, int position) {
        MessageLocalModel messageLocalModel = DbHelper.findFirstByField(MessageLocalModel.class, "msgId", message.getMsgId());
        if (messageLocalModel != null && !TextUtils.isEmpty(messageLocalModel.getFileLocalPath())) {
            ChatMessageSender messageSender = null;
            if (TextUtils.equals(messageLocalModel.getType(), "img")) {
                PostMsgBean emMessage = ChatMessageSender.buildImageMsg(new File(messageLocalModel.getFileLocalPath()), patientHuid, userName);
                messageSender = ChatMessageSender.fromImage(emMessage, messageLocalModel.getFileLocalPath(), userName);
            }
            if (TextUtils.equals(messageLocalModel.getType(), "audio")) {
                String length = (TextUtils.isEmpty(messageLocalModel.getLength())) ? "0" : messageLocalModel.getLength();
                PostMsgBean emMessage = ChatMessageSender.buildAudioMsg(messageLocalModel.getFileLocalPath(), Double.valueOf(length).intValue(), patientHuid, userName);
                messageSender = ChatMessageSender.fromStream(emMessage, messageLocalModel.getFileLocalPath(), userName);
            }

            try {
                resendMessage(messageSender, position);
            } catch (Exception i) {
                i.printStackTrace();
            }
        }

    }

    /**
     * Needs a non-empty message list with position inside it. It sends again, sets the shown
     * message back to CREATE, refreshes the list, caches it under myName and attaches a
     * SendCallback keyed by its id.
     */
    private void resendMessage(ChatMessageSender messageSender, int position) {
        List<EMMessage> emMessages = chatDataManager.getMessages();
        if (emMessages != null && emMessages.size() > 0) {
            messageSender.applyAction(chatType);
            messageSender.dispatchSend();

            EMMessage message = emMessages.get(position);
            message.setStatus(EMMessage.Status.CREATE);
            chatDataManager.refresh();
            message.setMsgId(emMessages.get(position).getMsgId());
            String messageId = message.getMsgId();
            MessageConverter.cacheMessage(message, myName);
            messageSender.setCallback(new SendCallback(BaseChatActivity.this, message, messageId));
        }
    }

    /**
     * onPreCreate runs before setContentView as its contract states. EventBus is registered before
     * loadIntentData, so even a screen that finishes at once is unregistered in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onPreCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        EventBus.getDefault().register(this);
        loadIntentData(savedInstanceState);
        if (consultChatModel == null) {
            return;
        }
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only enabled events reload the chat; refresh failures are logged.
     */
    @Subscribe
    public void onEvent(ChatTypeInfo info) {
        if (info.isEnabled()) {
            try {
                refreshChatData();
            } catch (Exception i) {
                i.printStackTrace();
            }
        }
    }

    /**
     * Cleanup runs only when the activity is really finishing and was set up: the draft is saved,
     * the status is posted, the global provider is cleared, the handler queue is emptied and the
     * delegate's view is released.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (isFinishing() && consultChatModel != null) {
            saveChatDraft();
            postChatStatus();
            clearUserProfileProvider();
            uiHandler.removeCallbacksAndMessages(null);
            chatDelegate.getFilter().refreshMessages();
            if (chatDelegate != null) {
                chatDelegate.clearView();
            }
        }
    }

    /**
     * No results falls back to paging the local store. So does a single result equal to the stored
     * end record, since it adds nothing new. Any other result is shown and saved.
     */
    public void onMessagesLoaded(ChatMessagesModel baseResponse, boolean last) {

        if (baseResponse == null || baseResponse.getResults() == null || baseResponse.getResults().isEmpty()) {
            loadPreviousPage(false);
        } else if (!baseResponse.getResults().isEmpty()) {
            if (baseResponse.getResults().size() == 1 && endLocalMessage != null && TextUtils.equals(((ChatItemModel) baseResponse.getResults().get(0)).getHuid(), endLocalMessage.getMsg_huid())) {
                loadPreviousPage(false);
            } else {
                onChatItemsLoaded(baseResponse.getResults(), last, chatType, baseResponse.getCount());
            }
        } else {
            loadPreviousPage(false);
        }

    }

    /**
     * Attachments from the intent are sent after the first page is shown, so they appear below the
     * loaded history.
     */
    public void onChatItemsLoaded(List<ChatItemModel> chatItemModels, boolean last, int chatType, int count) {

        sendChatItems(chatItemModels, last, chatType, count);

        if (!intentHandled) {
            intentHandled = true;
            handleIntentExtras(getIntent());
        }
    }

    /**
     * The extras are read with unchecked casts, and any failure is logged; sending order is ECG
     * items, then images, then photos.
     */
    public void handleIntentExtras(Intent intent) {
        try {

            imageFiles = (ArrayList<File>) intent.getSerializableExtra("imageFileList");
            photoFiles = (ArrayList<File>) intent.getSerializableExtra("photoFileList");
            allEcgItems = (ArrayList<String>) intent.getSerializableExtra("allEcgItemBean");

            sendEcgItems();
            sendImageFiles();
            sendPhotoFiles();
        } catch (Exception i) {
            i.printStackTrace();
        }
    }

    /**
     * Each converted record is marked read and upserted by msg_huid, so an item fetched again
     * overwrites its stored row instead of duplicating it.
     */
    private void saveChatItems(ArrayList<ChatItemModel> chatItemModels, int count) {
        List<MessageLocalModel> messageLocalModels = MessageConverter.fromChatItems(chatItemModels, myName, chatType, userName);
        updateFlags(messageLocalModels, count);

        for (MessageLocalModel messageLocalModel : messageLocalModels) {
            messageLocalModel.setMessageRead(true);
            DbHelper.saveOrUpdateByField(messageLocalModel, "msg_huid", messageLocalModel.getMsg_huid());
        }
    }

    /**
     * Needs a non-empty list, since it reads the first and last items; the callers reach it only
     * with non-empty results. The flags on the first and last records set where this stored run
     * begins and ends.
     */
    private void updateFlags(List<MessageLocalModel> messageLocalModels, int count) {

        messageLocalModels.get(0).setFlagStart(false);
        messageLocalModels.get(messageLocalModels.size() - 1).setFlagEnd(false);

        // A total count of 10 or fewer means the fetched items reach the stored end. The end
        // record is re-flagged, the first item loses its start default unless it is that same
        // record, and pull-to-refresh switches to the local store.
        if (count <= 10 && endLocalMessage != null) {
            endLocalMessage.setFlagEndDefault(true);

            if (!TextUtils.equals(endLocalMessage.getMsg_huid(), messageLocalModels.get(0).getMsg_huid())) {
                messageLocalModels.get(0).setFlagStartDefault(false);
            }

            loadingLatest = false;
        }

        if (earliestLoadedMessage != null) {
            earliestLoadedMessage.setFlagStartDefault(true);
            messageLocalModels.get(messageLocalModels.size() - 1).setFlagEndDefault(false);
        }

        // The first item of the sorted list becomes the anchor for the next backward page.
        earliestLoadedMessage = messageLocalModels.get(0);
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent event) {
        // Push events may arrive off the main thread, so the refresh is posted to the UI thread.
        runOnUiThread(() -> {
            try {
                refreshChatData();
            } catch (Exception i) {
                i.printStackTrace();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // All permission results are handed to PermissionUtils with a PermissionCallback bound to
        // this activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionCallback(this));
    }

    @Subscribe
    public void onEvent(OnCloseChat chat) {
        finish();
    }

    @Subscribe
    public void onEvent(OnRefreshChat chat) {
        Log.e("TAG", "thread = " + Thread.currentThread().getName());
        // EventBus calls this subscriber on the posting thread by default, so the list refresh is
        // moved to the UI thread.
        runOnUiThread(() -> {
            chatDataManager.refresh();
        });
    }

    @Subscribe
    public void onEvent(OnRefreshChatStatus chatStatus) {
        // The chat is reloaded only when the consult has completed or its order was cancelled.
        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(consultChatModel);
        if (modelManage.isChatCompleted() || modelManage.isCancelOrder()) {
            refreshChatData();
        }
    }
}
