/*
 * Lets the user pick the body text size from four labelled choices and stores it in the
 * "jrhb_settings" preferences under "textSize". List position and stored value map both ways:
 * position 0 is -2, and positions 1 to 3 are 2, 4 and 6.
 */
package com.app.news.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import com.app.log.PreferenceHelper;
import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;

public class ContentTextSizeActivitty extends NavHeadBaseActivity implements SeekBar.OnSeekBarChangeListener {

    ListView sizeList;
    ArrayAdapter<String> sizeAdapter;
    String sizeLabels[] = new String[] {"小", "正常", "大", "超大"};

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerView = inflater.inflate(R.layout.activity_text_size, container, false);
        onInitView();
        onInitData();
        onInitListener();
        return headerView;
    }

    @Override
    public void onInitListener() {
        super.onInitListener();
        // The default of 2 means a fresh install shows position 1, "正常", as checked.
        int textSize = PreferenceHelper.getInt(this, "jrhb_settings", "textSize", 2);
        int pos;
        if (textSize == -2) {
            pos = 0;
        } else {
            // Reverses the save mapping; for example, 4 / 2 gives position 2, "大".
            pos = textSize / 2;
        }
        sizeList.setItemChecked(pos, true);
        sizeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int size;
                if (position == 0) {
                    size = -2;
                } else {
                    // The choice is written as soon as a row is tapped; for example, position 3,
                    // "超大", stores 6.
                    size = position * 2;
                }
                PreferenceHelper.putInt(ContentTextSizeActivitty.this, "jrhb_settings", "textSize", size);
            }
        });
    }

    @Override
    public void onInitView() {
        super.onInitView();
        sizeList = (ListView) headerView.findViewById(R.id.text_size_list);

    }

    @Override
    public void onInitData() {
        super.onInitData();
        setTopBackgroundColor(Color.RED);
        setTitle("正文字体");
        setTitleTextColor(Color.WHITE);
        setBackVisible(true);
        setBackIcon(R.drawable.back_right);

        // onInitData runs before onInitListener, so the adapter is attached before the stored row
        // is checked.
        sizeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, sizeLabels);
        sizeList.setAdapter(sizeAdapter);

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
