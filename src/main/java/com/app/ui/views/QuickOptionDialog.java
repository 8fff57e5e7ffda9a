/*
 * A full-width, bottom-anchored dialog for arranging news channels between two grids: a draggable
 * grid of current channels and a grid of extra ones. The constructor needs an Activity context,
 * reads the status bar height, builds the views and then loads both lists from DataManager, so the
 * grids exist before adapters are attached. Tapping a current channel moves it to the extra list,
 * tapping an extra one appends it to the current list, and dragging reorders the current list.
 * Each change edits the shared lists and then pushes them to the adapters.
 */
package com.app.ui.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.jrhb.news.R;
import com.app.log.BitmapUtil;
import com.app.model.KeyValue;
import com.app.news.adapter.TabBackgroundAdapter;
import com.app.news.manager.DataManager;
import com.app.news.views.DragGridView;
import com.app.news.views.OnDragChangeListener;

import java.util.ArrayList;
import java.util.Collections;

public class QuickOptionDialog extends Dialog implements View.OnClickListener {

    View contentView;
    DragGridView channelGrid;
    GridView extraGrid;
    ImageView closeButton;
    LinearLayout extraLayout;

    TabBackgroundAdapter channelAdapter, extraAdapter;
    ArrayList<KeyValue> channels, extraChannels;
    Activity activity;
    int itemHeight, statusBarHeight;

    public QuickOptionDialog(Context context) {
        this(context, R.style.QuickOption);
        // The context is cast to Activity, so passing any other Context type fails here.
        this.activity = (Activity) context;
        this.itemHeight = context.getResources().getDimensionPixelSize(R.dimen.quick_option_icon_size);
        this.statusBarHeight = BitmapUtil.getStatusBarHeight(context.getResources());
        // Views must be bound before loadChannels, which attaches adapters and listeners to them.
        initViews();
        loadChannels();
    }
    public QuickOptionDialog(Context context, int theme) {
        super(context, theme);
    }

    private  void initViews(){
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_quick_option, null);
        View top=contentView.findViewById(R.id.quick_option_top);
        setContentView(contentView);

        channelGrid = (DragGridView) contentView.findViewById(R.id.quick_option_current);
        extraGrid = (GridView) contentView.findViewById(R.id.quick_option_more);
        closeButton = (ImageView) contentView.findViewById(R.id.quick_option_close);
        extraLayout = (LinearLayout) contentView.findViewById(R.id.quick_option_extra);
        closeButton.setOnClickListener(this);
        ColorDrawable bgDrawable=new ColorDrawable(0x55000000);
        // Any touch on the top area closes the dialog; returning false lets the event continue to
        // other handlers.
        top.setOnTouchListener(new  View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dismiss();
				return false;
			}
		});
    }

    public void loadChannels() {
        channels = DataManager.getInstance(activity).loadNewsSelectors(activity);
        extraChannels = DataManager.getInstance(activity).loadNewsMore(activity);
        channelAdapter = new TabBackgroundAdapter(activity, channels);
        extraAdapter = new TabBackgroundAdapter(activity, extraChannels);
        channelGrid.setAdapter(channelAdapter);
        extraGrid.setAdapter(extraAdapter);
        // With no extra channels the section is hidden and the field gets a fresh list, so the
        // click handlers below can add to it without a null check.
        if (extraChannels == null || extraChannels.size() == 0) {
            extraChannels = new ArrayList<KeyValue>();
            extraLayout.setVisibility(View.GONE);
        }
        channelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	// Position 0 always stays in the current grid; any other tapped channel moves to
            	// the end of the extra list, and the extra section is shown.
            	if(position!=0){
            		KeyValue kv = (KeyValue) channelAdapter.getItem(position);
                    channels.remove(kv);
                    extraChannels.add(kv);
                    channelAdapter.setItems(channels);
                    extraAdapter.setItems(extraChannels);
                    extraLayout.setVisibility(View.VISIBLE);
            	}
            }
        });
        channelGrid.setOnChangeListener(new OnDragChangeListener() {
            @Override
            public void onPositionChanged(int oldPosition, int newPosition) {
                // The item is carried from oldPosition to newPosition by adjacent swaps, shifting
                // the ones between by one place: moving from 1 to 3 swaps (1,2) then (2,3),
                // turning [A,B,C,D] into [A,C,D,B]. Equal positions leave the list unchanged.
                KeyValue kv = channels.get(oldPosition);
                if (oldPosition<newPosition) {
                    for (int i = oldPosition; i < newPosition; i++) {
                        Collections.swap(channels, i, i + 1);
                    }
                }else if (oldPosition>newPosition){
                    for (int i = oldPosition; i > newPosition; i--) {
                        Collections.swap(channels, i, i - 1);
                    }
                }
                // After the swaps kv already sits at newPosition, so this reassigns the same item.
                channels.set(newPosition, kv);
                channelAdapter.setItems(channels);
            }
        });
        extraGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The channel is appended to the end of the current list; the extra section hides
                // once its last item is taken.
                KeyValue kv = (KeyValue) extraAdapter.getItem(position);
                extraChannels.remove(kv);
                channels.add(kv);
                channelAdapter.setItems(channels);
                extraAdapter.setItems(extraChannels);
                if (extraChannels.size() == 0) {
                    extraLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on first show, after the constructor has read statusBarHeight.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();// 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width matches the display, and height is the display height minus the status bar, for
        // example 1920 - 63 = 1857 pixels.
        lp.width = display.getWidth();
        lp.height = display.getHeight() - statusBarHeight;
        getWindow().setAttributes(lp);
    }
}
