/*
 * Clears the ExpandableLayoutItem's animationRunning flag when run, so the item is no longer
 * marked as animating.
 */
package com.prilerix.framework_model.patient.view;

class ResetAnimatingRunnable implements Runnable {


    final ExpandableLayoutItem item;


    ResetAnimatingRunnable(ExpandableLayoutItem item) {
        this.item = item;
    }

    public void run() {
        this.item.animationRunning = false;
    }

}
