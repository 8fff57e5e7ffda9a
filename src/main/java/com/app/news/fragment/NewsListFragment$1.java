package com.app.news.fragment;

/**
 * Holder factory for the banner. Every holder shares the fragment's bannerItems list.
 */
class NewsListFragment$1
        implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final NewsListFragment fragment;

    NewsListFragment$1(NewsListFragment newslistfragment) {
        fragment = newslistfragment;
    }

    @Override
    public BannerImageHolder createHolder() {
        return new BannerImageHolder(fragment, fragment.bannerItems);
    }


}
