/*
 * A callback run after a TagUserView has removed itself from its parent.
 */
package com.prilerix.framework_model.common.tag;

public interface TagRemoveListener {
    void onRemoved();
}
