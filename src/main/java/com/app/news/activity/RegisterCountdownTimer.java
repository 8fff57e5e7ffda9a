package com.app.news.activity;

import android.os.CountDownTimer;

class RegisterCountdownTimer extends CountDownTimer{

    final RegisterNewActivity activity;

    public RegisterCountdownTimer(RegisterNewActivity resgisterActivity, long l, long l2)
    {
        super(l,l2);
        activity = resgisterActivity;
    }

    public void onFinish()
    {
        activity.sendCodeButton.setText("重新发送");
        activity.sendCodeButton.setClickable(true);
    }

    public void onTick(long l)
    {
        activity.sendCodeButton.setClickable(false);
        activity.sendCodeButton.setText("" + l / 1000L+"秒");
    }
}
