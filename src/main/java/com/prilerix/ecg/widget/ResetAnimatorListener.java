package com.prilerix.ecg.widget;

import android.animation.Animator;

/**
 * 重置动画监听
 */
class ResetAnimatorListener implements Animator.AnimatorListener {

    final CountDownView view;

    ResetAnimatorListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The rewound ring starts its count from zero again.
        view.reset();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
