package com.app.news.fragment;

import android.widget.PopupWindow;

import com.app.news.manager.DataManager;

/**
 * Reloads the channel selection when the popup closes, then rebuilds the pages.
 */
class VodFragment$1 implements PopupWindow.OnDismissListener {
    final VodFragment fragment;

    VodFragment$1(VodFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onDismiss() {
        fragment.newsTypes = DataManager.instance.loadVodSelectors(fragment.getActivity());
        fragment.currentPage = fragment.viewPager.getCurrentItem(); // the page shown
        // Keeps currentPage inside the new list. Example: on page 4 with 3 channels left, it moves
        // to index 2. An empty list gives -1.
        if (fragment.currentPage >= fragment.newsTypes.size()) {
            fragment.currentPage = fragment.newsTypes.size() - 1;
        }

        fragment.refreshPages();
    }
}
