package com.prilerix.framework_common.callback;

/**
 * <p>
 * 用作为一个空接口
 * </p>
 */
public interface EmptyMarker {
}
