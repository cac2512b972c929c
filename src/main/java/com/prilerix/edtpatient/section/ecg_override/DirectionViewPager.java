/*
 * A ViewPager that, in both constructors, creates a DirectionPageListener bound to itself and
 * registers it as its page-change listener. It also holds left and right movement flags, a
 * previous-page index and an optional callback, all package-visible so code in this package can
 * read and set them. The flags start false, lastPage starts at -1, and changeViewCallback stays
 * null until setChangeViewCallback is called.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 滑动监听
 */

public class DirectionViewPager extends ViewPager {

    /**
     * Only the constructors register this listener, so assigning a new one to this field later
     * does not register it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    boolean moveLeft = false; // a flag indicating if the user has scrolled left
    boolean moveRight = false; // a flag indicating if the user has scrolled right
    boolean scrolling = false;
    int lastPage = -1; // the previous page before the new page is selected
    ChangeViewCallback changeViewCallback;

    public DirectionViewPager(Context context) {
        super(context);
        pageChangeListener = new DirectionPageListener(this);
        changeViewCallback = null;
        addPageListener();
    }

    public DirectionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageChangeListener = new DirectionPageListener(this);
        changeViewCallback = null;
        addPageListener();
    }

    public boolean getMoveLeft() {
        return moveLeft;
    }

    public boolean getMoveRight() {
        return moveRight;
    }

    public void setChangeViewCallback(ChangeViewCallback callback){
        changeViewCallback = callback;
    }

    private void addPageListener() {
        // setOnPageChangeListener holds a single listener, so any later call to it elsewhere
        // replaces this one.
        setOnPageChangeListener(pageChangeListener);
    }

    public interface ChangeViewCallback {
        public void onMoveChanged(boolean moveLeft, boolean moveRight);
        public void onPageChanged(int lastPage);
    }
}
