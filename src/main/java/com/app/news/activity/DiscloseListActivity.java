/*
 * Entry screen for disclosures with two buttons: one opens PostActivity to write a new post, and
 * the other opens MeLivelihoodActivity. Both need a saved user; without one, a login prompt dialog
 * is shown instead. The user is looked up once and cached in a field for both checks.
 */
package com.app.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.log.DialogUtil;
import com.app.model.UserInfo;
import com.app.jrhb.news.R;
import com.app.news.manager.DataManager;
import com.app.ui.activities.NavHeadBaseActivity;

public class DiscloseListActivity extends NavHeadBaseActivity implements View.OnClickListener {
    ImageView livelihoodButton, postButton;
    UserInfo user;

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerView = getLayoutInflater().inflate(R.layout.activity_disclose_list, null);
        onInitView();
        onInitData();
        onInitListener();
        return headerView;
    }

    @Override
    public void onInitListener() {
        super.onInitListener();
        livelihoodButton.setOnClickListener(this);
        postButton.setOnClickListener(this);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        postButton = (ImageView) headerView.findViewById(R.id.write_button);
        livelihoodButton = (ImageView) headerView.findViewById(R.id.livelihood_button);
    }

    @Override
    public void onInitData() {
        super.onInitData();
        setTitleRes(R.string.disclose);
        setTopBackgroundColor(getResources().getColor(R.color.def_app_color));
        setBackVisible(true);
        setBackIcon(R.drawable.back_right);
        // The user is loaded only here, so a sign-in made elsewhere is not seen by the click
        // checks until onInitData runs again.
        user = DataManager.getInstance(this).loadUser(this);
    }

    @Override
    public void onClick(View v) {
        if (v == postButton) {
            if (user == null) {
                DialogUtil.showLoginPrompt(this);
            } else {
                startActivity(new Intent(this, PostActivity.class));
            }
        } else if (v == livelihoodButton) {
            if (user == null) {
                DialogUtil.showLoginPrompt(this);
            } else {
                startActivity(new Intent(this, MeLivelihoodActivity.class));
            }
        }
    }
}
