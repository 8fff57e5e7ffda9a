package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the seventh row, by index into the insurance titles and URLs.
 */
class ServeFragment$7 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$7(ServeFragment serveFrag, int pos) {
        this.fragment = serveFrag;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        fragment.openInsuranceWeb(this.position);
    }

}
