// Stand-in for EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRow as this app customised it
// (not recovered, not served): one message row of the chat list. The constructor inflates the row
// (onInflatView), finds the common views (time, avatar, nick, bubble, progress, status, percentage)
// and the row's own (onFindViewById), shows time, avatar (fetched with the EaseUser's token, cached
// by its versionCode) and nick, and wires the avatar, status and
// bubble clicks; each row draws its content itself (onSetUpView(String)). Members from the rows and
// adapters of the tree.
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.signature.StringSignature;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class EaseChatRow extends LinearLayout {
    /** Rows closer in time than this share the time label of the earlier one (EaseUI's rule). */
    private static final long TIME_GAP_MILLIS = 30 * 1000;

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected Activity activity;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    protected EMCallBack messageSendCallback;
    private OnAvatarClickListener avatarClickListener;
    private OnStatusClickListener statusClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        onInflatView();
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        onFindViewById();
        setUpBaseView();
        setClickListener();
    }

    private void setUpBaseView() {
        if (timeStampView != null) {
            EMMessage previous = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            if (previous != null && Math.abs(message.getMsgTime() - previous.getMsgTime()) < TIME_GAP_MILLIS) {
                timeStampView.setVisibility(View.GONE);
            } else {
                timeStampView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime())));
                timeStampView.setVisibility(View.VISIBLE);
            }
        }
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(message.getFrom());
        if (usernickView != null) {
            usernickView.setText(user != null && user.getNickname() != null ? user.getNickname() : message.getFrom());
        }
        if (userAvatarView != null) {
            if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                // the avatar is fetched with the user's token; its version keys Glide's cache
                final String token = user.token;
                GlideUrl url = new GlideUrl(user.getAvatar(), new Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(token)) {
                            headers.put("Authorization", token);
                        }
                        return headers;
                    }
                });
                DrawableTypeRequest<GlideUrl> request = Glide.with(context).load(url);
                request.placeholder(R.drawable.ease_default_avatar);
                if (!TextUtils.isEmpty(user.versionCode)) {
                    request.signature(new StringSignature(user.versionCode));
                }
                request.into(userAvatarView);
            } else {
                userAvatarView.setImageResource(R.drawable.ease_default_avatar);
            }
        }
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBubbleClick(message.getMsgId());
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (avatarClickListener != null) {
                        avatarClickListener.onAvatarClick();
                    }
                }
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (statusClickListener != null) {
                        statusClickListener.onClick(message, position);
                    }
                }
            });
        }
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.avatarClickListener = listener;
    }

    public void setOnStatusClickListener(OnStatusClickListener listener) {
        this.statusClickListener = listener;
    }

    /** Redraws the row when the sending of its message succeeds, fails or progresses. */
    protected void setMessageSendCallback() {
        if (messageSendCallback == null) {
            messageSendCallback = new EMCallBack() {
                @Override
                public void onSuccess() {
                    updateView();
                }

                @Override
                public void onProgress(final int progress, String status) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (percentageView != null) {
                                percentageView.setText(progress + "%");
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {
                    updateView();
                }
            };
        }
        message.setMessageStatusCallback(messageSendCallback);
    }

    protected void updateView() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onUpdateView();
            }
        });
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    protected abstract void onFindViewById(String value);

    protected abstract void onUpdateView();

    protected abstract void onSetUpView(String value);

    protected abstract void onBubbleClick(String value);

    public interface OnAvatarClickListener {
        void onAvatarClick();
    }

    public interface OnStatusClickListener {
        void onClick(EMMessage message, int position);
    }
}
