package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the sixth row, by index into the air quality titles and URLs.
 */
class ServeFragment$6 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$6(ServeFragment serveFrag, int pos) {
        this.fragment = serveFrag;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        fragment.openAirQualityWeb(this.position);
    }

}
