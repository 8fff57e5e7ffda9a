// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: a ViewPager
// whose pages come from the holder creator the app passes, indicator dots at the bottom, timed
// turning and an item click listener. Names as the app calls them: a(creator, items) setPages,
// a(int[]) setPageIndicator, a(b) setPageIndicatorAlign, a() notifyDataSetChanged,
// a(long) startTurning, b() stopTurning, a(listener) setOnItemClickListener.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
	private final ViewPager pager;
	private final LinearLayout indicator;
	private com.bigkoo.convenientbanner.a.a creator;
	private List<T> items;
	private int[] dots;
	private com.bigkoo.convenientbanner.listener.a clickListener;
	private boolean canLoop;
	private long delay;

	private final Runnable turn = new Runnable() {
		@Override
		public void run() {
			int next = pager.getCurrentItem() + 1;
			if (next < pages.getCount()) {
				pager.setCurrentItem(next);
			} else if (canLoop) {
				pager.setCurrentItem(0);
			}
			postDelayed(this, delay);
		}
	};

	private final PagerAdapter pages = new PagerAdapter() {
		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Object instantiateItem(ViewGroup container, final int position) {
			com.bigkoo.convenientbanner.a.b<T> holder = (com.bigkoo.convenientbanner.a.b<T>) creator.b();
			View view = holder.a(getContext());
			holder.a(getContext(), position, items.get(position));
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.a(position);
				}
			});
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	};

	public ConvenientBanner(Context context) {
		super(context);
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicator = new LinearLayout(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		addView(indicator, lp);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateDots();
			}
		});
	}

	public void setCanLoop(boolean canLoop) {
		this.canLoop = canLoop;
	}

	public ConvenientBanner<T> a(com.bigkoo.convenientbanner.a.a holderCreator, List<T> data) {
		creator = holderCreator;
		items = data;
		pager.setAdapter(pages);
		return this;
	}

	/** The page indicator: dot drawables for {unselected, selected}. */
	public ConvenientBanner<T> a(int[] dotIds) {
		dots = dotIds;
		updateDots();
		return this;
	}

	public ConvenientBanner<T> a(b align) {
		((LayoutParams) indicator.getLayoutParams()).addRule(align.rule);
		indicator.requestLayout();
		return this;
	}

	/** The item list changed: rebuilds the pages and dots. */
	public void a() {
		pages.notifyDataSetChanged();
		updateDots();
	}

	public void a(com.bigkoo.convenientbanner.listener.a listener) {
		clickListener = listener;
	}

	/** startTurning: moves on one page every delay ms. */
	public void a(long delay) {
		this.delay = delay;
		removeCallbacks(turn);
		postDelayed(turn, delay);
	}

	/** stopTurning */
	public void b() {
		removeCallbacks(turn);
	}

	private void updateDots() {
		if (dots == null) {
			return;
		}
		indicator.removeAllViews();
		for (int i = 0; i < pages.getCount(); i++) {
			ImageView dot = new ImageView(getContext());
			dot.setImageResource(dots[i == pager.getCurrentItem() ? 1 : 0]);
			indicator.addView(dot);
		}
	}
}
