/*
 * Handles the chat input bar's events for the chat activity. A press-to-speak touch first asks
 * PermissionUtils for the microphone and storage permissions. In both cases it then hands the
 * touch to the activity's voice recorder view, with a callback that sends the finished recording
 * through sendRecordMessage. Typed text goes to the activity's sendFileMessage.
 */
package com.prilerix.framework_model.common.chat;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.prilerix.framework_common.util.PermissionUtils;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

/**
 * 聊天输入监听类。
 * 实现 EaseChatInputMenu 的 ChatInputMenuListener 接口，
 * 处理用户发送消息、按住说话等操作事件。
 * 
 * 功能包括：
 * 1. 按住说话按钮的触摸事件处理（含权限检查）
 * 2. 发送文本消息
 */
class ChatInputListener implements EaseChatInputMenu.ChatInputMenuListener {
    
    // 聊天 Activity 引用
    final BaseChatActivity activity;
    
    /**
     * 构造方法，初始化 Activity 引用。
     * @param activity 聊天 Activity 实例
     */
    ChatInputListener(BaseChatActivity activity) {
        this.activity = activity;
    }
    
    /**
     * 按住说话按钮触摸事件处理。
     * 1. 检查录音权限（RECORD_AUDIO、WRITE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE）
     * 2. 检查通过：调用录音控件的 onPressToSpeakBtnTouch 方法
     * 3. 检查未通过：停止录音并重置按钮状态，然后调用录音控件的 onPressToSpeakBtnTouch 方法
     */
    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // 检查三个权限
        if (PermissionUtils.requestPermissions(activity, 100, 
                "android.permission.RECORD_AUDIO", 
                "android.permission.WRITE_EXTERNAL_STORAGE", 
                "android.permission.READ_EXTERNAL_STORAGE")) {
            // A true result from requestPermissions means the three permissions are held, so the
            // touch goes straight to the recorder.
            return activity.voiceRecorderView.onPressToSpeakBtnTouch(v, event, 
                    new VoiceRecordCallback(this));
        } else {
            // 先停止当前录音
            try {
                // The button is un-pressed before stopRecoding is called, so it drops its pressed
                // look even if stopping throws. The catch block repeats the un-press for that
                // case.
                v.setPressed(false);
                activity.voiceRecorderView.stopRecoding();
            } catch (Exception e) {
                v.setPressed(false);
                e.printStackTrace();
            }
            // The touch is still forwarded here. This callback also ends in sendRecordMessage, so
            // a finished recording is sent from either branch.
            return activity.voiceRecorderView.onPressToSpeakBtnTouch(v, event, 
                    new VoiceRecordResultCallback(this));
        }
    }
    
    /**
     * Clicks on big emoji are ignored.
     */
    @Override
    public void onBigExpressionClicked(EaseEmojicon emojicon) {
    }
    
    /**
     * 发送消息回调。
     * @param content 消息文本内容
     */
    @Override
    public void onSendMessage(String content) {
        Log.e("test", "on Send Message");
        // The text from the input box is passed to sendFileMessage unchanged.
        activity.sendFileMessage(content);
    }
}
