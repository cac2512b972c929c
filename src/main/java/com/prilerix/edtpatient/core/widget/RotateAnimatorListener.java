package com.prilerix.edtpatient.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the view's OnPathListener, when one is set, that the progress ring starts and ends.
 */
class RotateAnimatorListener extends AnimatorListenerAdapter {
    final EcgPathAnimationView view;

    RotateAnimatorListener(EcgPathAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (view.pathListener != null) {
            view.pathListener.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.pathListener != null) {
            view.pathListener.onEnd();
        }
    }
}
