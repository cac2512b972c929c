/*
 * An empty interface with no methods, usable only as a type tag.
 */
package com.prilerix.framework_model.common.chat.view;

public interface ChatMarker {
}
