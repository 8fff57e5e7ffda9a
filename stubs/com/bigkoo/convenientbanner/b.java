// Stand-in for ConvenientBanner's page indicator alignment (com.bigkoo.convenientbanner, not served
// by any registry), with the one alignment the app uses.
package com.bigkoo.convenientbanner;

import android.widget.RelativeLayout;

public enum b {
	ALIGN_PARENT_RIGHT(RelativeLayout.ALIGN_PARENT_RIGHT);

	final int rule;

	b(int rule) {
		this.rule = rule;
	}
}
