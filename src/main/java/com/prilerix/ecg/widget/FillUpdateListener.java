/*
 * Copies each value of the fill animation into the view's fillAngle and posts a redraw, so the
 * init-colour arc grows toward a full circle.
 */
package com.prilerix.ecg.widget;

import android.animation.ValueAnimator;

/**
 * 恢复到初始颜色动画监听
 */
class FillUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CountDownView view;

    FillUpdateListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.fillAngle = (Float) animation.getAnimatedValue();
        view.postInvalidate();
    }
}
