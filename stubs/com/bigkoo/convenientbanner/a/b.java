// Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner, not served by any
// registry): a(Context) makes the page view, a(Context, position, item) fills it.
package com.bigkoo.convenientbanner.a;

import android.content.Context;
import android.view.View;

public interface b<T> {
	View a(Context context);

	void a(Context context, int position, T data);
}
