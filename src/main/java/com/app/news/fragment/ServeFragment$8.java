package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the eighth row, by index into the utility titles and URLs.
 */
class ServeFragment$8 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$8(ServeFragment serveFrag, int pos) {
        this.fragment = serveFrag;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        fragment.openUtilityWeb(this.position);
    }

}
