/*
 * Makes the verification-code button clickable again once CountdownTask's countdown reaches zero.
 */
package com.dalrelio.patient.section.aboutme.activity;

class ResetButtonTask implements Runnable {
    final CountdownTask countdownTask;

    ResetButtonTask(CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    @Override
    public void run() {
        countdownTask.activity.mBtRegPhonecode.setClickable(true);
    }
}
