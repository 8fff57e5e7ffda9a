package com.app.news.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.log.ImageLoader;
import com.app.model.NewsDetail;
import com.app.jrhb.news.R;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

/**
 * Holder for one banner page. createView(Context) inflates the page and keeps its image and title
 * views, and UpdateUI fills them. The image address is the fixed host prefix plus
 * getLitpic(), stretched with FIT_XY.
 */
class BannerImageHolder implements Holder<NewsDetail> {
    private ImageView imageView;
    private TextView titleView;
    final NewsListFragment fragment;

    public BannerImageHolder(NewsListFragment fragment, List<NewsDetail> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_banner, null);

        imageView = (ImageView)view.findViewById(R.id.bannerImageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        titleView = (TextView)view.findViewById(R.id.bannerTextView);
        return view;
    }


    List<NewsDetail> items;

    @Override
    public void UpdateUI(Context context, int position, NewsDetail data) {
        ImageLoader.displayImage("http://www.newsportal.example"
                + data.getLitpic(), imageView);
        titleView.setText(data.getTitle());
    }
}
