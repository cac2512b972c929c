package com.prilerix.framework_common.mvp;

/**
 * <p>
 * 标记Presenter层
 * </p>
 */
public interface PresenterMarker {
}
