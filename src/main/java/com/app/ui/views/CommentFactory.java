/*
 * Inflates one comment_sub_floor row and fills its number, author and message text from a Channel.
 * FloorView calls it once per quoted comment, with floor numbers starting at 1.
 */
package com.app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jrhb.news.R;
import com.app.model.Channel;

/**
 * Makes the view of one floor: its number, the author (the Channel's url) and the message (its title).
 */
public class CommentFactory {

    public View buildFloor(ViewGroup parent, Channel comment, int floor) {
        // attachToRoot is false so the caller decides when to add the row, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_sub_floor, parent, false);
        ((TextView) view.findViewById(R.id.sub_floor_num)).setText(String.valueOf(floor));
        ((TextView) view.findViewById(R.id.sub_floor_username)).setText(comment.getUrl());
        ((TextView) view.findViewById(R.id.sub_floor_content)).setText(comment.getTitle());
        return view;
    }
}
