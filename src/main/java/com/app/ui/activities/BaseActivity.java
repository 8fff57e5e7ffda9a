/*
 * Base for the app's activities. Each activity is added to AppManager on creation, and JPush is
 * told of every pause and resume. Fixed transition animations are applied when an activity starts
 * another one or finishes. The toast helpers show text or a string resource for the long duration.
 */
package com.app.ui.activities;

import com.app.jrhb.news.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.app.AppManager;

/**
 * 本类主要完成页面显示的基础设置操作,
 * 并将Activity加入到总管理栈中.
 */
public abstract class BaseActivity extends Activity {

    /**
     * 弹出Toast
     * @param msg 显示的信息
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 弹出Toast
     * @param msgId 显示的资源
     */
    public void showToastResource(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_LONG).show();
    }
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to come right after finish or startActivity to replace the
        // default animation for that transition.
        overridePendingTransition(R.anim.scale_rote, R.anim.my_alpha_action);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将Activity加入管理栈
        AppManager.getInstance().addActivity(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 从Activity栈中移除当前Activity
                AppManager.getInstance().removeActivity(this);
                // Returning true consumes the back key-up, so the superclass's default back
                // handling in onKeyUp is skipped.
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // JPushInterface gets the matching pause and resume calls for every subclass.
        JPushInterface.onPause(BaseActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(BaseActivity.this);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.enter_rg, R.anim.out_right_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.enter_rg, R.anim.out_right_left);
    }
}
