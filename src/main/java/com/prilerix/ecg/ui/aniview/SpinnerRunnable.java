/*
 * Advances the spinner 30 degrees per step, wrapping at 360 so 330 + 30 becomes 0, redraws it, and
 * reposts itself after delay while spinning is set.
 */
package com.prilerix.ecg.ui.aniview;

class SpinnerRunnable implements Runnable {

    final SpinnerView spinner;

    SpinnerRunnable(SpinnerView spinner) {
        this.spinner = spinner;
    }

    @Override
    public void run() {
        spinner.rotation = spinner.rotation + 30;
        spinner.rotation = spinner.rotation < 360 ? spinner.rotation : spinner.rotation
                - 360;
        spinner.invalidate();
        if (spinner.spinning) {
            spinner.postDelayed(this, spinner.delay);
        }
    }
}
