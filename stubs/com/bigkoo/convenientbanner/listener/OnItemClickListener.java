// Stand-in for ConvenientBanner's item click listener (com.bigkoo.convenientbanner, not served by
// any registry): onItemClick(position) is called with the index of the tapped page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
	void onItemClick(int position);
}
