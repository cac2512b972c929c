package com.prilerix.framework_model.common.chat;

import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

/**
 * 语音录制完成回调。
 * 当语音录制完成后，调用 Activity 的发送录音消息方法。
 * 权限检查未通过时使用，行为与 VoiceRecordCallback 相同。
 */
class VoiceRecordResultCallback implements EaseVoiceRecorderView.EaseVoiceRecorderCallback {
    
    // 聊天输入菜单监听器，用于获取 Activity 引用
    final ChatInputListener inputListener;
    
    /**
     * 构造方法，初始化输入监听器引用。
     * @param inputListener 聊天输入监听器实例
     */
    VoiceRecordResultCallback(ChatInputListener inputListener) {
        // Passed after a failed permission check, yet any recording that completes is still sent,
        // exactly as VoiceRecordCallback does.
        this.inputListener = inputListener;
    }
    
    /**
     * 语音录制完成回调。
     * @param filePath 录制的语音文件路径
     * @param duration 录音时长
     */
    @Override
    public void onVoiceRecordComplete(String filePath, int duration) {
        // 调用 Activity 发送录音消息
        inputListener.activity.sendRecordMessage(filePath, duration);
    }
}
