package com.prilerix.framework_common.mvp;

import android.content.Context;

/**
 * <p>
 * View层接口
 * </p>
 */
public interface BaseMvpView {
    /**
     * 隐藏加载提示
     */
    void hideLoading();
    /**
     * 显示Toast提示
     */
    void showToastMessage(String msg);
    /**
     * Context提供
     */
    Context context();
}
