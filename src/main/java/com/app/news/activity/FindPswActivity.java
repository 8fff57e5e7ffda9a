/*
 * First step of password recovery: collects an account number and passes it to the next screen.
 * Layout inflation is followed by view lookup, data setup and listener setup, so phoneInput and
 * nextButton are found before initViews, the hint and the numeric input type are applied and
 * before the click listener is attached. Pressing next with an empty field shows the hint text as
 * a toast; otherwise FindPswActivity1 is started with the value under the extra key "phone".
 */
package com.app.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.app.log.StringUtil;
import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.EditTextDelete;

public class FindPswActivity extends NavHeadBaseActivity implements
		View.OnClickListener {
	EditTextDelete phoneInput;
	Button nextButton;

	@Override
	protected View createBottomView(LayoutInflater layoutInflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_find_psw,
				null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		phoneInput = (EditTextDelete) headerView
				.findViewById(R.id.activity_find_psw_phone_ed);
		nextButton = (Button) headerView
				.findViewById(R.id.activity_find_psw_next_btn);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitleRes(R.string.title_find_psw);
		setTopBackgroundColor(getResources().getColor(R.color.color1_day));
		setBackVisible(true);
		setBackIcon(R.drawable.topbar_back);
		// initViews is called on the custom field before its hint and input type are set.
		phoneInput.initViews();
		phoneInput.setHint(R.string.login_account_hint);
		phoneInput.setNumberInputType();
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		nextButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == nextButton) {
			// The same string resource serves as the field hint and as the empty-input message.
			String account = phoneInput.getText();
			if (StringUtil.isEmpty(account)) {
				Toast.makeText(this, R.string.login_account_hint,
						Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(this, FindPswActivity1.class);
				intent.putExtra("phone", account);
				startActivity(intent);
			}
		}
	}
}
