/*
 * Reuses the picture_select layout with its two buttons relabelled, so the caller's single
 * listener must tell the choices apart by R.id.camera, R.id.photo_album and R.id.cancel. Unlike
 * LoadingDialog, it handles no clicks itself and never dismisses itself.
 */
package com.app.ui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.jrhb.news.R;

/**
 * Picks the sex: the camera button reads 男 and photo_album 女. Every button goes to the caller's
 * listener, which closes the popup.
 */
public class SexPopupWindow extends PopupWindow {

    public SexPopupWindow(Activity activity, View.OnClickListener listener) {
        super(activity);
        View popupView = LayoutInflater.from(activity).inflate(R.layout.picture_select, null);
        setContentView(popupView);
        TextView male = (TextView) popupView.findViewById(R.id.camera);
        TextView female = (TextView) popupView.findViewById(R.id.photo_album);
        male.setText("男");
        female.setText("女");
        // The same listener goes on all three buttons, cancel included.
        male.setOnClickListener(listener);
        female.setOnClickListener(listener);
        popupView.findViewById(R.id.cancel).setOnClickListener(listener);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
    }
}
