package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the third row, by index into the government titles and URLs.
 */
class ServeFragment$3 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$3(ServeFragment serveFrag, int pos) {
        this.fragment = serveFrag;
        this.position = pos;
    }

    @Override
    public void onClick(View c) {
        fragment.openGovWeb(this.position);
    }
}
