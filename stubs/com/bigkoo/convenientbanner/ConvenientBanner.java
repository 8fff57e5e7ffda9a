// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: a ViewPager
// whose pages come from the holder creator the app passes, indicator dots at the bottom, timed
// turning and an item click listener.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * Touching the banner does not pause timed turning in this stub, unlike ConvenientBanner, which
 * stops turning on touch down and starts again on release.
 */
public class ConvenientBanner<T> extends RelativeLayout {
	/** Page indicator alignment, with the one alignment the app uses. */
	public enum PageIndicatorAlign {
		ALIGN_PARENT_RIGHT(RelativeLayout.ALIGN_PARENT_RIGHT);

		final int rule;

		PageIndicatorAlign(int rule) {
			this.rule = rule;
		}
	}

	private final ViewPager pager;
	private final LinearLayout indicator;
	private CBViewHolderCreator creator;
	private List<T> items;
	private int[] dots;
	private OnItemClickListener clickListener;
	/**
	 * Starts false in this stub, unlike ConvenientBanner, where looping is on until
	 * setCanLoop(false).
	 */
	private boolean canLoop;
	private long delay;

	private final Runnable turn = new Runnable() {
		@Override
		public void run() {
			int next = pager.getCurrentItem() + 1;
			if (next < pages.getCount()) {
				pager.setCurrentItem(next);
			} else if (canLoop) {
				// Looping here jumps from the last page back to page 0, while ConvenientBanner
				// wraps around through its looping ViewPager.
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
			Holder<T> holder = (Holder<T>) creator.createHolder();
			View view = holder.createView(getContext());
			holder.UpdateUI(getContext(), position, items.get(position));
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.onItemClick(position);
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

	public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> data) {
		creator = holderCreator;
		items = data;
		pager.setAdapter(pages);
		return this;
	}

	/** The page indicator: dot drawables for {unselected, selected}. */
	public ConvenientBanner<T> setPageIndicator(int[] dotIds) {
		dots = dotIds;
		updateDots();
		return this;
	}

	public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
		((LayoutParams) indicator.getLayoutParams()).addRule(align.rule);
		indicator.requestLayout();
		return this;
	}

	/** The item list changed: rebuilds the pages and dots. */
	public void notifyDataSetChanged() {
		pages.notifyDataSetChanged();
		updateDots();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		clickListener = listener;
	}

	/** Moves on one page every delay ms. */
	public void startTurning(long delay) {
		this.delay = delay;
		removeCallbacks(turn);
		postDelayed(turn, delay);
	}

	public void stopTurning() {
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
