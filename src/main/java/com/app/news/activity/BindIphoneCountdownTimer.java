/*
 * Drives the send-code button of BindIphoneActivity through a countdown: every tick disables it
 * and shows the whole seconds left, and finishing re-enables it with the resend label.
 */
package com.app.news.activity;

import android.os.CountDownTimer;

class BindIphoneCountdownTimer extends CountDownTimer{

    final  BindIphoneActivity activity;

    public BindIphoneCountdownTimer(BindIphoneActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture,countDownInterval);
        this.activity = activity;
    }

    public void onFinish()
    {
        activity.sendCodeButton.setText("重新发送");
        activity.sendCodeButton.setClickable(true);
    }

    public void onTick(long millisUntilFinished)
    {
        activity.sendCodeButton.setClickable(false);
        // Integer division truncates, so 4999 ms left shows as "4秒".
        activity.sendCodeButton.setText("" + millisUntilFinished / 1000L+"秒");
    }
}
