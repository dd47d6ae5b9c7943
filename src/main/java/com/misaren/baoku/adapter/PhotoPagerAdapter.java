/*
 * Backs a ViewPager with one zoomable PhotoView per URL, reusing up to three page views through a
 * pool. instantiateItem turns each stored string into a loadable URL and loads it with Glide,
 * capped to the screen width. A relative path gets the CDN prefix; any other string goes through
 * ImageUploader.toThumbnailUrl. destroyItem returns the view to the pool and detaches it.
 */
package com.misaren.baoku.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.misaren.baoku.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private Pools.SimplePool<View> viewPool = new Pools.SimplePool<>(3);
    private List<String> urls;
    private int screenWidth = 0;

    public PhotoPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.urls = urls;
        // The screen width is read once here; it sizes both the thumbnail URL and Glide's
        // override.
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    private View obtainView() {
        View v = viewPool.acquire();
        if (v != null) {
            return v;
        }
        return inflater.inflate(R.layout.ab_layout_photo_show_item, null);
    }

    private void recycleView(View v) {
        viewPool.release(v);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        recycleView(view);
        container.removeView(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rootView = obtainView();
        final PhotoView imageView = rootView.findViewById(R.id.iv_picture);
        String url = urls.get(position);
        // A non-empty string that starts with neither http nor file is a relative path and gets
        // the host prefix; empty strings and file or http URLs go to the thumbnail conversion
        // instead.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("file")) {
            url = "http://cdn.example/" + url;
        } else {
            url = ImageUploader.toThumbnailUrl(url, screenWidth);
        }
        // Cancels any load still aimed at this recycled PhotoView.
        GlideUtils.getRequestManager(context).clear(imageView);
        // Glide's single-argument override uses screenWidth for both the width and the height
        // bound.
        GlideUtils.getRequestManager(context).load(url).override(screenWidth).into(imageView);
        container.addView(rootView);
        return rootView;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
