package com.prilerix.framework_common.mvp;

/**
 * <p>
 * 标记View层
 * </p>
 */
public interface ViewMarker {
}
