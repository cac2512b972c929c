// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseChatInputMenu as this app customised it
// (not recovered, not served): the chat input area, the input bar (chatPrimaryMenu) above the extend
// menu, which opens from the bar and tells OnExtendListener. Text to send, hold-to-talk touches and
// big expressions go to ChatInputMenuListener.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;

public class EaseChatInputMenu extends LinearLayout {
    public EaseChatPrimaryMenuBase chatPrimaryMenu;
    protected EaseChatExtendMenu chatExtendMenu;
    protected FrameLayout extendMenuContainer;
    private ChatInputMenuListener listener;
    private OnExtendListener extendListener;

    public EaseChatInputMenu(Context context) {
        super(context);
        build(context);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        chatPrimaryMenu = new EaseChatPrimaryMenu(context);
        addView(chatPrimaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenuContainer = new FrameLayout(context);
        extendMenuContainer.setVisibility(View.GONE);
        chatExtendMenu = new EaseChatExtendMenu(context);
        extendMenuContainer.addView(chatExtendMenu);
        addView(extendMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Wires the input bar to this menu; the registered extend items stay as they are. */
    public void init() {
        chatPrimaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                return listener != null && listener.onPressToSpeakBtnTouch(v, event);
            }

            @Override
            public void onToggleExtendClicked() {
                if (extendMenuContainer.getVisibility() == View.VISIBLE) {
                    hideExtendMenuContainer();
                } else {
                    hideKeyboard();
                    extendMenuContainer.setVisibility(View.VISIBLE);
                    if (extendListener != null) {
                        extendListener.OnExtend();
                    }
                }
            }

            @Override
            public void onEditTextClicked() {
                hideExtendMenuContainer();
            }
        });
    }

    public void registerExtendMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        chatExtendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public void unRisterExtendMenuItem(int itemId) {
        chatExtendMenu.unregisterMenuItem(itemId);
    }

    public void hideExtendMenuContainer() {
        extendMenuContainer.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        chatPrimaryMenu.hideKeyboard();
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void setExtendListener(OnExtendListener extendListener) {
        this.extendListener = extendListener;
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onBigExpressionClicked(EaseEmojicon emojicon);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    public interface OnExtendListener {
        void OnExtend();
    }
}
