/*
 * Makes FindPwdActivity's captcha button clickable again, reaching the activity through the
 * countdown task that created it.
 */
package com.dalrelio.patient.section.login;

class FindPwdEnableTask implements Runnable {
    final FindPwdCountdownTask countdownTask;

    FindPwdEnableTask(FindPwdCountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    @Override
    public void run() {
        countdownTask.activity.mBtRegPhonecode.setClickable(true);
    }
}
