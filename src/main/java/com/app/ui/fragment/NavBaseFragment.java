/*
 * Fills the top slot with a navigation bar holding a back button, a title text or image, and a
 * right-side button, and lets subclasses configure them. createTopView runs during onCreateView
 * and stores each bar widget in a field, so the setters work only after the view has been created.
 * The bar starts with black text, a hidden title image and a hidden back button.
 */
package com.app.ui.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.AppManager;
import com.app.jrhb.news.R;

public class NavBaseFragment extends BaseNetFragment {
	
	private TextView titleView;
	private ImageView titleImage;
    private ImageButton rightButton;

	private TextView rightTextView;

	private ImageButton backButton;

	public View navBarRoot;
	public View navBarView;

    @Override
    public void onLoadStart() {

	}


	@Override
	public void onLoadEnd() {

	}

	/**
	 * Default back action, reached only through the listener installed in createTopView; it calls
	 * finish on the AppManager singleton.
	 */
	protected void onBackClicked() {
		AppManager.getInstance().finish();
	}

	@Override
	protected View createTopView(LayoutInflater inflater, ViewGroup container) {
		navBarRoot = inflater.inflate(R.layout.nav_bar, container, false);

        backButton = (ImageButton) navBarRoot.findViewById(R.id.nav_back_button);
		titleView = (TextView) navBarRoot.findViewById(R.id.nav_text);
		titleView.setTextColor(Color.BLACK);
		rightTextView = (TextView) navBarRoot.findViewById(R.id.nav_right_text);
		rightTextView.setTextColor(Color.BLACK);
        rightButton = (ImageButton) navBarRoot.findViewById(R.id.nav_right_button);
        titleImage = (ImageView) navBarRoot.findViewById(R.id.nav_image);
		titleImage.setVisibility(View.GONE);
		
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
		// Hidden by default; setBackButton makes it visible.
		backButton.setVisibility(View.GONE);

		return navBarRoot;
	}

	@Override
	public void onRetry() {

	}
	
	public void setBackButton(int resId, View.OnClickListener clickListener){
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(resId);
		// Replaces the default listener, so onBackClicked no longer runs for this button.
		backButton.setOnClickListener(clickListener);
	}

    public void setRightButton(int resId, View.OnClickListener clickListener) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(resId);
        rightButton.setOnClickListener(clickListener);
    }

	/**
	 * Hides the title text; setTitleText only changes its content and does not make it visible
	 * again.
	 */
	protected void setTitleImage(int resId) {
		titleView.setVisibility(View.GONE);
        titleImage.setVisibility(View.VISIBLE);
        titleImage.setImageResource(resId);
	}

	protected void setTitleText(int resId) {
		titleView.setText(resId);
	}
}
