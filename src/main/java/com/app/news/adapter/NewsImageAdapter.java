/*
 * Binds NewsDetail items to news rows in one of two layouts, chosen per item by its item count. An
 * item with three or more entries shows a strip of its first three image URLs, each in an image
 * view made by createImageView. Any other item shows a single picture from its litpic. That
 * picture is loaded or replaced by a fixed drawable according to a stored preference and the Wi-Fi
 * state. Row views are found once and kept in a NewsImageHolder tag, so each bind must set every
 * view's visibility and content again.
 */
package com.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.jrhb.news.R;

import com.app.ui.font.FontProvider;
import com.app.log.DisplayUtils;
import com.app.log.ImageLoader;
import com.app.log.NetworkUtil;
import com.app.log.PreferenceHelper;
import com.app.log.StringUtil;
import com.app.model.NewsDetail;

import java.util.ArrayList;

public class NewsImageAdapter extends BaseAdapter {

	Context context;
	ArrayList<NewsDetail> items;

	public NewsImageAdapter(Context context, ArrayList<NewsDetail> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Builds one cell of the three-image strip and starts loading its URL into it.
	 */
	public ImageView createImageView(String imageUrl) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		int paddingLeftRight = DisplayUtils.dpToPx(context, 2.0F);
		imageView.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
		int height = DisplayUtils.dpToPx(context, 100.0F);
		// Zero width with weight 1 splits the container's width equally, so the three cells added
		// per row each take a third after the 2 dp side padding.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1.0F));

		ImageLoader.display(imageUrl, imageView);
		return imageView;
	}

	public void setItems(ArrayList<NewsDetail> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list reads as empty, so the view never asks for a position.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions come from getCount, so with a non-null list they stay inside its bounds.
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return items != null ? position : 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		NewsImageHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_newdetail_layout, null);
			holder = new NewsImageHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.icon_pic);
			holder.titleView = (TextView) convertView.findViewById(R.id.titleTv);
			holder.descriptionView = (TextView) convertView.findViewById(R.id.descriptionTv);
			holder.imageContainer = (LinearLayout) convertView.findViewById(R.id.imagelist);
			// Typeface and fake bold are set once at inflation, since every row shares them and
			// recycling keeps them.
			holder.titleView.setTypeface(FontProvider.getTypeface());
			holder.titleView.getPaint().setFakeBoldText(true);
			convertView.setTag(holder);
		} else {
			holder = (NewsImageHolder) convertView.getTag();
		}

		NewsDetail newsDetail = (NewsDetail) getItem(position);

		// The title colour is reset on each bind: color1 when the read flag equals "1" and color3
		// otherwise, since a recycled row keeps its last colour.
		if (newsDetail.getIsRead().equals("1")) {
			holder.titleView.setTextColor(context.getResources().getColor(R.color.color1));
		} else {
			holder.titleView.setTextColor(context.getResources().getColor(R.color.color3));
		}

		holder.titleView.setText(newsDetail.getTitle());
		holder.descriptionView.setText(newsDetail.getDescription());

		// Three or more entries select the strip layout, which hides both the single picture and
		// the description.
		if (newsDetail.getItemCount() >= 3) {
			holder.imageView.setVisibility(View.GONE);
			holder.imageContainer.setVisibility(View.VISIBLE);
			holder.descriptionView.setVisibility(View.GONE);
			// The container is cleared first because a recycled row still holds the cells of its
			// previous item, and adding without clearing would show six or more.
			holder.imageContainer.removeAllViews();
			// Only indices 0 to 2 are read, so the item's list must hold at least three URLs
			// whenever its count is three or more.
			for (int i = 0; i < 3; i++) {
				holder.imageContainer.addView(createImageView(newsDetail.getItems().get(i)));
			}
		} else {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageContainer.setVisibility(View.GONE);

			if (!StringUtil.isEmpty(newsDetail.getLitpic())) {

				// When the Wi-Fi-only preference is on, the picture loads only while Wi-Fi is
				// connected; otherwise the nav logo is shown.
				if (PreferenceHelper.getBoolean(context, "jrhb_settings", "loadimg_in_wifi_mode", false)) {

					if (NetworkUtil.isWifiConnected(context)) {
						ImageLoader.display(newsDetail.getLitpic(), holder.imageView,
								ImageLoader.getOptions());
					} else {
						holder.imageView.setImageResource(R.drawable.logo_nav);
					}

				} else {
					// With the preference off, the picture loads on any network.
					ImageLoader.display(newsDetail.getLitpic(), holder.imageView, ImageLoader.getOptions());
				}

			} else {
				// An empty litpic shows the no-image drawable, center-cropped, instead of a
				// network load.
				holder.imageView.setImageResource(R.drawable.load_noimg);
				holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}

			// INVISIBLE, unlike the GONE used in the strip branch, keeps the description's space
			// in the layout while hiding its text.
			holder.descriptionView.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}
}
