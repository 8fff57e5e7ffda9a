package com.app.news.activity;

import android.os.CountDownTimer;

class FindPswCountdownTimer extends CountDownTimer{
    final FindPswActivity1 activity;


    public FindPswCountdownTimer(FindPswActivity1 findPswActivity1, long l, long l2)
    {
        super(l,l2);
        activity = findPswActivity1;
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
