/*
 * Item click listener that receives the clicked view and its layout position.
 */
package com.prilerix.framework_common.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int layoutPosition);
}
