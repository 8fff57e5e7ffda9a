/*
 * Vertical LinearLayout that stacks one row per quoted comment. The three setters only store
 * values; render then sets the background and adds the rows.
 */
package com.app.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows the quoted parent comments as stacked floors, each made by the factory, on the bound drawable.
 */
public class FloorView extends LinearLayout {
    CommentList comments;
    CommentFactory factory;
    Drawable boundDrawer;

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setComments(CommentList comments) {
        this.comments = comments;
    }

    public void setFactory(CommentFactory factory) {
        this.factory = factory;
    }

    public void setBoundDrawer(Drawable boundDrawer) {
        this.boundDrawer = boundDrawer;
    }

    /**
     * render appends rows without removing earlier ones, so each call adds another full set.
     * comments and factory must be set first, or it throws NullPointerException. Floors are
     * numbered from 1, in list order.
     */
    public void render() {
        setBackgroundDrawable(boundDrawer);
        for (int i = 0; i < comments.size(); i++) {
            addView(factory.buildFloor(this, comments.get(i), i + 1));
        }
    }
}
