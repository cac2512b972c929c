package com.prilerix.framework_model.patient.view;

import android.view.MotionEvent;
import android.view.View;

class HeaderTouchListener implements View.OnTouchListener {


    final ExpandableLayoutItem item;

    HeaderTouchListener(ExpandableLayoutItem item) {
        this.item = item;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.item.isOpened() && event.getAction() == 1) {
            item.collapse();
            item.closedByUser = true;
        }

        // Returning true for ACTION_DOWN (0) while open keeps this listener receiving the
        // following ACTION_UP (1), which collapses the item.
        return this.item.isOpened() && event.getAction() == 0;
    }

}
