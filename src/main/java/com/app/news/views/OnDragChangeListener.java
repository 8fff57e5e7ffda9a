/*
 * Callback through which DragGridView reports each cell a dragged item enters, as old and new
 * positions.
 */
package com.app.news.views;

public interface OnDragChangeListener{

	void onPositionChanged(int from,int to);
}
