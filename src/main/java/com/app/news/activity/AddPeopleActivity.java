/*
 * Shows the add-person layout under a title bar in the app colour, with a back button and a
 * right-side "下一步" text action.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;

public class AddPeopleActivity extends NavHeadBaseActivity {

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // headerView has to hold the inflated layout before the init steps run, since subclasses
        // look up their views in it.
        headerView = getLayoutInflater().inflate(R.layout.activity_add_people, null);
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
    }

    @Override
    public void onInitData() {
        super.onInitData();
        setTitleRes(R.string.livehood_add_add_poeple);
        setTopBackgroundColor(getResources().getColor(R.color.def_app_color));
        setBackVisible(true);
        setBackIcon(R.drawable.back_right);
        setRightText("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
