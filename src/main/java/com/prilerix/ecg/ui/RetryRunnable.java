/*
 * Background job that calls saveData again on the activity held by the review dialog listener.
 */
package com.prilerix.ecg.ui;

class RetryRunnable implements Runnable {

    final ReviewDialogListener dialogListener;

    RetryRunnable(ReviewDialogListener reviewDialogListener) {
        this.dialogListener = reviewDialogListener;
    }

    @Override
    public void run() {
        dialogListener.activity.saveData();
    }
}
