package com.prilerix.framework_model.common.chat;

/**
 * 为聊天列表添加全局布局监听的任务。
 * 由 ExtendMenuListener 投递到 UI 线程执行。
 */
class LayoutListenerRunnable implements Runnable {
    
    // 扩展菜单监听器，用于获取 Activity 和聊天列表视图
    final ExtendMenuListener extendListener;
    
    /**
     * 构造方法，初始化监听器引用。
     * @param extendListener 扩展菜单监听器实例
     */
    LayoutListenerRunnable(ExtendMenuListener extendListener) {
        // Each run registers a new AdapterScrollListener on the chat list; nothing here removes
        // listeners added by earlier runs.
        this.extendListener = extendListener;
    }
    
    /** 
     * 通过 ViewTreeObserver 为聊天列表添加全局布局监听器。
     */
    @Override
    public void run() {
        // 获取 ListView 的 ViewTreeObserver 并添加全局布局监听器
        extendListener.activity.chatListView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new AdapterScrollListener(this));
    }
}
