package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the fifth row, by index into the travel titles and URLs.
 */
class ServeFragment$5 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$5(ServeFragment serveFrag, int pos) {
        this.fragment = serveFrag;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        fragment.openTravelWeb(this.position);
    }
}
