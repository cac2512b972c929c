/*
 * Makes RegisterActivity's captcha button clickable again, reaching the activity through the
 * countdown task.
 */
package com.dalrelio.patient.section.login;

class RegisterEnableTask implements Runnable {
    final RegisterCountdownTask task;

    RegisterEnableTask(RegisterCountdownTask task) { this.task = task; }

    @Override
    public void run() {
        task.activity.mBtRegPhonecode.setClickable(true);
    }
}
