/*
 * Item long-click listener that receives the pressed view and its layout position.
 */
package com.prilerix.framework_common.callback;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int layoutPosition);
}
