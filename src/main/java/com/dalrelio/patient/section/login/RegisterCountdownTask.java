/*
 * Runs one tick of RegisterActivity's resend countdown, lowering countdown, updating the label and
 * posting itself again after 1000 ms. When countdown reaches 0 it resets to 60, clears the handler
 * and makes the captcha button clickable again.
 */
package com.dalrelio.patient.section.login;

class RegisterCountdownTask implements Runnable {
    final RegisterActivity activity;

    RegisterCountdownTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown -= 1;
        activity.mTvRegCooldowntime.setText("重新发送(" + activity.countdown + ")");
        if (activity.countdown == 0) {
            activity.mTvRegCooldowntime.setText("获取验证码");
            activity.countdown = 60;
            activity.handler.removeCallbacksAndMessages(null);
            activity.runOnUiThread(new RegisterEnableTask(this));
        } else if (activity.countdown != 0) {
            activity.handler.postDelayed(this, 1000L);
        }
    }
}
