// Stand-in for EaseUI's EaseChatInputMenu (com.hyphenate.easeui.widget) as the app customised it
// (OnExtendListener), not in the tree: the primary input row over an extend-menu area, passing
// sends, press-to-speak touches and extend toggles to the chat screen.
package com.hyphenate.easeui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;

public class EaseChatInputMenu extends LinearLayout {

    public EaseChatPrimaryMenuBase chatPrimaryMenu;
    protected FrameLayout chatExtendMenuContainer;
    private ChatInputMenuListener listener;
    private OnExtendListener extendListener;
    private boolean inited;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chatPrimaryMenu = new EaseChatPrimaryMenu(context);
        addView(chatPrimaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        chatExtendMenuContainer = new FrameLayout(context);
        chatExtendMenuContainer.setVisibility(GONE);
        addView(chatExtendMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Joins the input row to this menu's listeners; later calls do nothing. */
    public void init() {
        if (inited) {
            return;
        }
        inited = true;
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
                if (chatExtendMenuContainer.getVisibility() == VISIBLE) {
                    hideExtendMenuContainer();
                } else {
                    hideKeyboard();
                    chatExtendMenuContainer.setVisibility(VISIBLE);
                    if (extendListener != null) {
                        extendListener.OnExtend();
                    }
                }
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void setExtendListener(OnExtendListener extendListener) {
        this.extendListener = extendListener;
    }

    public void hideExtendMenuContainer() {
        chatExtendMenuContainer.setVisibility(GONE);
    }

    public void hideKeyboard() {
        Context context = getContext();
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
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
