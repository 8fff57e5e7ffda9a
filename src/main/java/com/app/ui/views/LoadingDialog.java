/*
 * Full-width popup with camera, album and cancel buttons that starts the matching picture activity
 * for the owning activity, whose onActivityResult receives the result. For the camera, it first
 * makes a file uri, tells the camera to write there, and keeps the uri so the caller can read it
 * after request 1100 returns. Every tap, cancel included, closes the popup.
 */
package com.app.ui.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.app.jrhb.news.R;
import com.app.log.FileUtil;

/**
 * Picks the photo source: the camera (request 1100, the shot goes to getPhotoUri()) or the gallery
 * (request 1200, the picked picture comes back as the result's data).
 */
public class LoadingDialog extends PopupWindow implements View.OnClickListener {
    Activity activity;
    /**
     * Set on each camera tap and kept afterwards; null until the camera has been chosen once.
     */
    Uri photoUri;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        View popupView = LayoutInflater.from(activity).inflate(R.layout.picture_select, null);
        setContentView(popupView);
        popupView.findViewById(R.id.camera).setOnClickListener(this);
        popupView.findViewById(R.id.photo_album).setOnClickListener(this);
        popupView.findViewById(R.id.cancel).setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable so the popup receives key events such as back.
        setFocusable(true);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera) {
            photoUri = FileUtil.toFileUri(FileUtil.dcimDirectory + "/" + FileUtil.createImageFileName());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the full image to photoUri instead of returning
            // it in the result data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            activity.startActivityForResult(intent, 1100);
        } else if (id == R.id.photo_album) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 1200);
        }
        dismiss();
    }
}
