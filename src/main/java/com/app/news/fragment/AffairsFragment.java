/*
 * Shows a fixed list of government-affairs entries built into the layout, each opening a web page,
 * plus a button leading to the livelihood screen. createContentView inflates the layout and runs
 * onRetry, onLoadStart and onLoadEnd in that order. onRetry finds the button, onLoadStart fills
 * each item and attaches its click handler, and onLoadEnd wires the button found by onRetry.
 * openItem pairs titles and urls by index.
 */
package com.app.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jrhb.news.R;
import com.app.news.activity.PeopleLivelihoodActivity;
import com.app.news.activity.WebActivity;
import com.app.ui.fragment.NavBaseFragment;

/**
 * 政务模块<br>
 * 用xml 代替listView 获得更好的可配置性
 */
public class AffairsFragment extends NavBaseFragment implements View.OnClickListener {
	//民生按钮
	TextView livelihoodButton;
	/**
	 * Kept so onRetry and onLoadStart can look up views after inflation.
	 */
	View rootView;
	//标题数组
	String[]					titles;
	//url 数组
	String[] urls			= { "http://service.portal.example:8080/gazette/lists/98",
			"http://service.portal.example:8080/gazette/lists/77",
			"http://service.portal.example:8080/gazette/lists/83",
			"http://service.portal.example:8080/gazette/lists/84",
			"http://service.portal.example:8080/gazette/lists/17",
			"http://service.portal.example:8080/gazette/lists/96",
			"http://service.portal.example:8080/gazette/lists/95",
			"http://service.portal.example:8080/gazette/lists/86",
			"http://service.portal.example:8080/gazette/lists/87",
			"http://service.portal.example:8080/gazette/lists/93",
			"http://service.portal.example:8080/gazette/lists/89",
			"http://service.portal.example:8080/gazette/lists/76",
	};

	@Override
	public void onLoadStart() {
		super.onLoadStart();
		setTitleText(R.string.affairs);
		// 获取字符串数组
		titles = getResources().getStringArray(R.array.article_titles_affairs);
		// urls pairs with titles by index. Index 1 shows the tp drawable, other indexes that have
		// a url show image, and indexes past the end of urls show image_1. With 14 titles, indexes
		// 12 and 13 would get image_1.
		for (int i = 0; i < titles.length; i++) {
			// A final copy of the index, so each anonymous listener keeps its own position.
			final int position = i;
			// 获得LinearLayout控件对象
			int id = findViewIdByName("item_layout" + (i + 1));
			// The layout must hold item_layout1 through item_layoutN for every title, each
			// containing content_layout with an ImageView first and a TextView second.
			// getIdentifier returns 0 for an unknown name.
			LinearLayout item_layout = (LinearLayout) rootView.findViewById(id);
			// 获得包含两个子控件的布局
			LinearLayout content_layout = (LinearLayout) item_layout.findViewById(R.id.content_layout);
			// 设置它们的值
			if (i == 1) {
				((ImageView) content_layout.getChildAt(0)).setImageResource(R.drawable.tp);
			} else if (i < urls.length) {
				((ImageView) content_layout.getChildAt(0)).setImageResource(R.drawable.image);
			} else {
				((ImageView) content_layout.getChildAt(0)).setImageResource(R.drawable.image_1);
			}
			((TextView) content_layout.getChildAt(1)).setText(titles[i]);
			// 加监听器
			item_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openItem(position);
				}
			});
		}
	}

	@Override
	public void onLoadEnd() {
		super.onLoadEnd();
		livelihoodButton.setOnClickListener(this);
	}

	// 通过名称获取指定id
	public int findViewIdByName(String name) {
		return getResources().getIdentifier(name, "id", getActivity().getPackageName());
	}

	@Override
	public void onRetry() {
		super.onRetry();
		livelihoodButton = (TextView) rootView.findViewById(R.id.livelihood_button);
	}

	// 打开指定索引的项
	public void openItem(int index) {
		// Indexes without a url are ignored, so those items do nothing when clicked.
		if (index < urls.length) {
			Intent intent = new Intent(getActivity(), WebActivity.class);
			intent.putExtra("title", titles[index]);
			intent.putExtra("url", urls[index]);
			startActivity(intent);
		}
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The layout is inflated with no parent and returned as the fragment's content.
		rootView = getLayoutInflater(savedInstanceState).inflate(R.layout.activity_affairs, null);

		onRetry();
		onLoadStart();
		onLoadEnd();
		return rootView;
	}

	@Override
	public void onClick(View v) {
		if (v == livelihoodButton) {
			startActivity(new Intent(getActivity(), PeopleLivelihoodActivity.class));
		}
	}

}
