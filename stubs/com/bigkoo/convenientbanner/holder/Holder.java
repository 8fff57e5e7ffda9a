// Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner, not served by any
// registry): createView(Context) makes the page view, UpdateUI(Context, position, item) fills it.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
	View createView(Context context);

	void UpdateUI(Context context, int position, T data);
}
