package com.dalrelio.patient.section.aboutme.activity;

/**
 * Ticks the resend countdown once a second; at zero it restores the label and re-enables the code button.
 */
class CountdownTask implements Runnable {
    final FindPwdAtLoggedActivity activity;

    CountdownTask(FindPwdAtLoggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The decrement comes first, so the first run, posted directly, shows 59.
        activity.countdownSeconds--;
        activity.mTvRegCooldowntime.setText("重新发送(" + activity.countdownSeconds + ")");
        if (activity.countdownSeconds == 0) {
            activity.mTvRegCooldowntime.setText("获取验证码");
            activity.countdownSeconds = 60;
            // Drops any queued tick before re-enabling the button. The reset to 60 gives the next
            // fetch a full count.
            activity.handler.removeCallbacksAndMessages(null);
            activity.runOnUiThread(new ResetButtonTask(this));
        } else {
            if (activity.countdownSeconds != 0) {
                activity.handler.postDelayed(this, 1000);
            }
        }
    }
}
