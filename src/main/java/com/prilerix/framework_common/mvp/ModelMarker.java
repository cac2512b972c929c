package com.prilerix.framework_common.mvp;

/**
 * <p>
 * 标记Model层
 * </p>
 */
public interface ModelMarker {

}
