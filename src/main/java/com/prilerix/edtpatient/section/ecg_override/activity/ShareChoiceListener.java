/*
 * Share popup item handler that maps the chosen position to a share scene. Position 0 calls
 * shareBitmap(false), position 1 calls shareBitmap(true), and any other position does nothing.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import android.view.View;

import com.prilerix.framework_common.callback.OnItemLongClickListener;

class ShareChoiceListener implements OnItemLongClickListener {
    final EcgSharePreviewActivity owner;

    ShareChoiceListener(EcgSharePreviewActivity ecgsharepreviewactivity) {
        this.owner = ecgsharepreviewactivity;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        switch (position) {
            case 0: {
                this.owner.shareBitmap(false);
                return;
            }
            case 1: {
                this.owner.shareBitmap(true);
                return;
            }
            default: {
                return;
            }
        }
    }
}
