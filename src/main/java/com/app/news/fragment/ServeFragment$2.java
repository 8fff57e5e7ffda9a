package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the second row, by index into the life titles and URLs.
 */
class ServeFragment$2 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$2(ServeFragment serveFrag, int pos) {
        this.fragment = serveFrag;
        this.position = pos;
    }

    @Override
    public void onClick(View c) {
        fragment.openLifeWeb(this.position);
    }

}
