package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the fourth row, by index into the single law URL.
 */
class ServeFragment$4 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$4(ServeFragment serveFrag, int pos) {
        this.fragment = serveFrag;
        this.position = pos;
    }

    @Override
    public void onClick(View c) {
        fragment.openLawWeb(this.position);
    }

}
