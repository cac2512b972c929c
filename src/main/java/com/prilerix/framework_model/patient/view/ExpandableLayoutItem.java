package com.prilerix.framework_model.patient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * A list row with a header (first child) and a content view (second child, hidden at start).
 * show() opens it (called by the list on a row tap); once open, a tap on the header closes it
 * (HeaderTouchListener). One animation runs at a time.
 */
public class ExpandableLayoutItem extends LinearLayout {
    private static final int DURATION = 300;

    boolean opened;
    boolean closedByUser;
    boolean animationRunning;

    public ExpandableLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
        getChildAt(0).setOnTouchListener(new HeaderTouchListener(this));
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        if (animationRunning) {
            return;
        }
        View content = getChildAt(1);
        content.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        content.getLayoutParams().height = 0;
        content.setVisibility(VISIBLE);
        Animation animation = new ItemExpandAnimation(this, content, content.getMeasuredHeight());
        animation.setDuration(DURATION);
        content.startAnimation(animation);
        opened = true;
        closedByUser = false;
        animationRunning = true;
        postDelayed(new ResetAnimatingRunnable(this), DURATION);
    }

    public void collapse() {
        if (animationRunning) {
            return;
        }
        View content = getChildAt(1);
        Animation animation = new ItemCollapseAnimation(this, content, content.getMeasuredHeight());
        animation.setDuration(DURATION);
        content.startAnimation(animation);
        animationRunning = true;
        postDelayed(new ResetAnimatingTask(this), DURATION);
    }
}
