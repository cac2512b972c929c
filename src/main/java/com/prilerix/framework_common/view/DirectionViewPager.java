/*
 * A ViewPager that, at construction, registers a PageChangeListener built with a reference to
 * itself. Direction flags, scroll state, the last position and an optional callback sit in
 * package-private fields, and getMoveLeft and getMoveRight expose the two flags.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class DirectionViewPager extends ViewPager {


    boolean moveLeft = false;
    boolean moveRight = false;
    boolean scrolling = false;
    /**
     * Starts at -1, which is not a page index.
     */
    int lastPosition = -1;

    ChangeViewCallback changeViewCallback = null;

    public DirectionViewPager(Context context) {
        super(context);
        registerPageListener();
    }

    public DirectionViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerPageListener();
    }


    public interface ChangeViewCallback {
        void onViewChanged(int position);

        void onDirectionChanged(boolean moveLeft, boolean moveRight);
    }

    public boolean getMoveLeft() {
        return moveLeft;
    }

    public boolean getMoveRight() {
        return moveRight;
    }

    public void setChangeViewCallback(ChangeViewCallback changeViewCallback) {
        this.changeViewCallback = changeViewCallback;
    }

    /**
     * Field initializers run before the constructor bodies, so the listener already exists when
     * registerPageListener uses it.
     */
    public OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    private void registerPageListener() {
        // setOnPageChangeListener holds a single listener, so another call to it from outside
        // replaces this one.
        setOnPageChangeListener(pageChangeListener);
    }


}
