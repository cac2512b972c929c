package com.prilerix.framework_model.patient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * A header (first child) over a content view (second child, hidden at start); a tap on the header
 * opens or closes the content with ExpandAnimation / CollapseAnimation.
 */
public class ExpandableLayout extends LinearLayout {
    private static final int DURATION = 300;

    boolean opened;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
        getChildAt(0).setOnClickListener(v -> {
            if (opened) {
                hide();
            } else {
                show();
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        View content = getChildAt(1);
        content.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        content.getLayoutParams().height = 0;
        content.setVisibility(VISIBLE);
        Animation animation = new ExpandAnimation(this, content, content.getMeasuredHeight());
        animation.setDuration(DURATION);
        content.startAnimation(animation);
    }

    public void hide() {
        View content = getChildAt(1);
        Animation animation = new CollapseAnimation(this, content, content.getMeasuredHeight());
        animation.setDuration(DURATION);
        content.startAnimation(animation);
    }
}
