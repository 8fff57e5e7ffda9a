/*
 * Shows the about screen: the app name with the version appended, under a title bar in the app
 * colour with a back button.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.news.MyApplication;
import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;

public class AboutUsActivity extends NavHeadBaseActivity {
    TextView appNameText;

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. It must be assigned to headerView before the
        // three init steps run, because onInitView reads its views from it.
        headerView = getLayoutInflater().inflate(R.layout.activity_about_us, null);
        onInitView();
        onInitData();
        onInitListener();
        return headerView;
    }

    @Override
    public void onInitListener() {
        super.onInitListener();
    }

    @Override
    public void onInitView() {
        super.onInitView();
        appNameText = (TextView) headerView.findViewById(R.id.app_name);
        String name = getString(R.string.app_name);
        // For example, a version name of 1.2 displays as the app name followed by " V1.2".
        appNameText.setText(name + " V" + MyApplication.instance.getVersionName());
    }

    @Override
    public void onInitData() {
        super.onInitData();
        setTitleRes(R.string.about_us);
        setBackVisible(true);
        setTopBackgroundColor(getResources().getColor(R.color.def_app_color));
    }
}
