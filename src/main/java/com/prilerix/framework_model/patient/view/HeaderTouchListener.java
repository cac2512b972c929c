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
        if (this.item.isOpened() && event.getAction() == MotionEvent.ACTION_UP) {
            item.collapse();
            item.closedByUser = true;
        }

        // Returning true for ACTION_DOWN while open keeps this listener receiving the
        // following ACTION_UP, which collapses the item.
        return this.item.isOpened() && event.getAction() == MotionEvent.ACTION_DOWN;
    }

}
