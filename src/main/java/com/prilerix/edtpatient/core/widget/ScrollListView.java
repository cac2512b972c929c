/*
 * ListView that takes over every touch gesture from its children. It keeps its parent from
 * intercepting mid-list, but lets the parent take over when the first visible row is the first or
 * last item.
 */
package com.prilerix.edtpatient.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollListView extends ListView {
    public ScrollListView(Context context) {
        this(context, null);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("TAG","执行onInterceptTouchEvent");
        // Always returning true routes every touch sequence to this list's own `onTouchEvent`,
        // before any child row can handle it.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("TAG","执行onTonchEvent");
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture at its start so an enclosing scroll container can't steal it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentItem = getFirstVisiblePosition();
                // Example: with 10 items, a first visible row of 0 or 9 lets the parent intercept;
                // any row from 1 to 8 keeps the gesture in the list.
                if (currentItem == getAdapter().getCount()-1 || currentItem == 0){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
