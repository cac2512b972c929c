/*
 * Runs one tick of the captcha resend countdown on FindPwdActivity, which owns the counter, label,
 * handler and button. Each run lowers the counter and posts itself again one second later.
 */
package com.dalrelio.patient.section.login;

class FindPwdCountdownTask implements Runnable {
    final FindPwdActivity activity;

    FindPwdCountdownTask(FindPwdActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        activity.countdownSeconds -= 1;
        activity.mTvRegCooldowntime.setText("重新发送(" + activity.countdownSeconds + ")");
        if (activity.countdownSeconds == 0) {
            activity.mTvRegCooldowntime.setText("获取验证码");
            activity.countdownSeconds = 60;
            // At zero the counter goes back to 60 and every pending callback on the shared handler
            // is dropped before the button becomes clickable again.
            activity.handler.removeCallbacksAndMessages(null);
            activity.runOnUiThread(new FindPwdEnableTask(this));
        } else if (activity.countdownSeconds != 0) {
            activity.handler.postDelayed(this, 1000L);
        }
    }
}
