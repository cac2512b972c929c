package com.prilerix.edtpatient;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on a guide page cancels the pending automatic advance, so the user's swipe decides.
 */
class PageTouchListener implements View.OnTouchListener {
    final EcgGuidePagerAdapter adapter;

    PageTouchListener(EcgGuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.activity.handler.removeMessages(adapter.activity.advanceWhat);
        }
        return false;
    }
}
