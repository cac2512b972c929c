/*
 * When run, sets animationRunning on the given ExpandableLayoutItem back to false, ending its
 * animating state.
 */
package com.prilerix.framework_model.patient.view;

class ResetAnimatingTask implements Runnable {


    final ExpandableLayoutItem item;

    ResetAnimatingTask(ExpandableLayoutItem item) {
        this.item = item;
    }

    public void run() {
        this.item.animationRunning = false;
    }

}
