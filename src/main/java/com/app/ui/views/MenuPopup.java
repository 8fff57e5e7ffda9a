/*
 * Full-width popup for the article screen with two destinations, text size settings and feedback.
 * Each opens as a plain activity with no result expected. Any of its three buttons closes the
 * popup after acting.
 */
package com.app.ui.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.app.jrhb.news.R;
import com.app.news.activity.ContentTextSizeActivitty;
import com.app.news.activity.FeedBackActivity;

/**
 * The article menu: text size and feedback.
 */
public class MenuPopup extends PopupWindow implements View.OnClickListener {
    Activity activity;

    public MenuPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        // The comment_detail_select layout must contain menu_text_size, menu_feedback and cancel,
        // or findViewById returns null and the constructor throws.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.comment_detail_select, null);
        setContentView(popupView);
        popupView.findViewById(R.id.menu_text_size).setOnClickListener(this);
        popupView.findViewById(R.id.menu_feedback).setOnClickListener(this);
        popupView.findViewById(R.id.cancel).setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_text_size) {
            activity.startActivity(new Intent(activity, ContentTextSizeActivitty.class));
        } else if (id == R.id.menu_feedback) {
            activity.startActivity(new Intent(activity, FeedBackActivity.class));
        }
        // Cancel has no branch of its own and only reaches this dismiss.
        dismiss();
    }
}
