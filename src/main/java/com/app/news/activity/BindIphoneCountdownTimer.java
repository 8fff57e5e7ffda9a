package com.app.news.activity;

import android.os.CountDownTimer;

class BindIphoneCountdownTimer extends CountDownTimer{

    final  BindIphoneActivity activity;

    public BindIphoneCountdownTimer(BindIphoneActivity activity1, long l, long l2)
    {
        super(l,l2);
        activity = activity1;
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
