package com.app.news.fragment;

import android.view.View;

/**
 * Handles clicks on the first row, by index into the live and disclose choices.
 */
class ServeFragment$1 implements View.OnClickListener {
    final ServeFragment fragment;
    private final int position;

    ServeFragment$1(final ServeFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        fragment.openLiveOrDisclose(this.position);
    }
 }
