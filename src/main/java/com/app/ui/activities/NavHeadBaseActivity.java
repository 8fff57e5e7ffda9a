/*
 * Supplies the top bar for NavBaseActivity screens. createTopView inflates side_top_bar, keeps its
 * back button, title texts and right-hand controls in fields, and paints the bar black. The public
 * and protected setters change those views, so they work only after onCreate has called
 * createTopView. A tap on the back button goes through onBackClick, which removes the activity
 * from AppManager.
 */
package com.app.ui.activities;

import com.app.jrhb.news.R;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.AppManager;

public class NavHeadBaseActivity extends NavBaseActivity {
    private ImageButton backButton;
    private TextView titleButton;
    private ImageButton rightButton;
    private TextView titleText;
    private TextView rightText;
    public View headerView;



    @Override
    protected View createTopView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because NavBaseActivity adds the returned view to the container
        // itself.
        View childView = inflater.inflate(R.layout.side_top_bar, parent, false);
        backButton = (ImageButton) childView.findViewById(R.id.side_top_bar_button);
        titleText = (TextView) childView.findViewById(R.id.side_top_bar_text);
        rightText = (TextView) childView.findViewById(R.id.side_top_bar_right_text);
        titleButton = (TextView) childView.findViewById(R.id.side_top_bar_title_button);
        rightButton = (ImageButton) childView.findViewById(R.id.side_top_bar_right_button);
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        // The back button starts hidden until setBackVisible(true) is called.
        backButton.setVisibility(View.GONE);

        setTopBackgroundColor(Color.BLACK);

        return childView;
    }


    @Override
    public void onInitView() {

    }

    /**
     * Shows the right image button on its first call; nothing in this class hides it again.
     */
    public void setRightButton(int res, OnClickListener listener) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(res);
        rightButton.setOnClickListener(listener);
    }

    /**
     * Sets only the text and the listener; visibility is left to setTitleVisible.
     */
    public void setTitleAction(String name, OnClickListener listener) {
        titleButton.setText(name);
        titleButton.setOnClickListener(listener);
    }

    public void setTitleVisible(boolean visible) {
        if (visible) {
            titleButton.setVisibility(View.VISIBLE);
        } else {
            titleButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitData() {

    }

    /**
     * This method takes a String, so it is an overload beside Activity's setTitle(CharSequence)
     * and is chosen for String arguments. It writes the bar's title text, not the window title.
     */
    protected void setTitle(String title) {
        titleText.setText(title);
    }

    protected void setTitleRes(int res) {
        titleText.setText(res);
    }

    protected void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setRightText(String name, OnClickListener listener) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(name);
        rightText.setOnClickListener(listener);
    }

    public void setBackVisible(boolean visible) {
        if (visible) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitListener() {

    }

    public void setBackIcon(int res) {
        backButton.setImageResource(res);
    }

    /**
     * Subclasses can override this to change what the back button does.
     */
    public void onBackClick() {
        AppManager.getInstance().removeActivity(NavHeadBaseActivity.this);
    }


}
