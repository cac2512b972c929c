package com.prilerix.framework_model.common.chat;

import com.hyphenate.easeui.widget.EaseChatInputMenu;

/**
 * 扩展菜单监听类。
 * 实现 EaseChatInputMenu 的 OnExtendListener 接口，
 * 输入菜单展开时，在 UI 线程中为聊天列表添加全局布局监听。
 */
class ExtendMenuListener implements EaseChatInputMenu.OnExtendListener {
    
    // 聊天 Activity 引用
    final BaseChatActivity activity;
    
    /**
     * 构造方法，初始化 Activity 引用。
     * @param activity 聊天 Activity 实例
     */
    ExtendMenuListener(BaseChatActivity activity) {
        this.activity = activity;
    }
    
    /** 
     * 扩展回调。
     * 在 UI 线程中执行 LayoutListenerRunnable。
     */
    @Override
    public void OnExtend() {
        // Posting via runOnUiThread keeps the view-tree work on the UI thread whichever thread
        // calls OnExtend; every call posts a new task.
        activity.runOnUiThread(new LayoutListenerRunnable(this));
    }
}
