/*
 * Presenter base that stores an attached view and casts it to the view type T, so subclasses get
 * typed access to it.
 */
package com.prilerix.framework_common.mvp;

/**
 * <p>
 * 用于注入View，可通过{@link #view}获取到匹配的View
 * </p>
 */
public class ViewAttacher<T extends BaseMvpView> implements PresenterMarker {
    public T view;

    public void attachView(BaseMvpView view) {
        this.view = (T) view;
    }
}
