/*
 * Supplies list rows that pair an icon with a text, taking both by position from two parallel
 * arrays given at construction. getView inflates the row layout only when no recycled view is
 * passed in. It then stores the icon and text views in an IconTextHolder set as the row's tag, so
 * a reused row skips the lookups. The row count follows the text array alone, so the icon array
 * must be at least as long.
 */
package com.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.jrhb.news.R;

public class IconTextAdapter extends BaseAdapter {

	Context context;
	String[] texts;
	int[] icons;
	
	public IconTextAdapter(Context context, String[] texts, int[] icons){
		this.context = context;
		this.texts = texts;
		this.icons = icons;
	}
	
	@Override
	public int getCount() {
		// A null text array gives an empty list rather than an error, and the icon array is not
		// consulted here.
		return texts != null ? texts.length : 0;
	}

	@Override
	public Object getItem(int position) {
		// Every position yields null, so callers can't read row data through the adapter and must
		// use the arrays they passed in.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return texts != null ? position : 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		IconTextHolder holder;
		if(convertView == null){
			// Inflating with a null parent means the layout's root layout parameters are not
			// applied to the row.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_live_layout, null);
			holder = new IconTextHolder(this);
			holder.textView = (TextView)convertView.findViewById(R.id.titleTv);
			holder.imageView = (ImageView)convertView.findViewById(R.id.icon_iv);
			convertView.setTag(holder);
		}else {
			holder = (IconTextHolder) convertView.getTag();
		}
		// Each bind sets both icon and text, because a recycled row still shows the values of the
		// row it held before.
		holder.imageView.setImageResource(icons[position]);
		holder.textView.setText(texts[position]);
		return convertView;
	}

}
