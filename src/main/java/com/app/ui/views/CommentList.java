/*
 * A plain ArrayList of Channel. Its constructor copies the given list, so later changes to the
 * source list do not affect it.
 */
package com.app.ui.views;

import com.app.model.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The quoted parent comments of one comment, oldest first, one floor each.
 */
public class CommentList extends ArrayList<Channel> {

    public CommentList(List<Channel> comments) {
        super(comments);
    }
}
