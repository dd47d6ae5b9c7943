/*
 * Pages through photo previews whose URLs are either remote addresses or local file paths, using
 * the same pooled page layout as the article photo pager. instantiateItem resolves the URL and
 * loads it with Glide at the screen width. destroyItem puts the view back in the pool for the next
 * page.
 */
package com.misaren.baoku.album.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.model.PhotoPreviewModel;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

public class PhotoPreviewPagerAdapter extends PagerAdapter {

    private List<PhotoPreviewModel> photos;
    /**
     * Keeps at most three spare page views for reuse.
     */
    private Pools.SimplePool<View> viewPool = new Pools.SimplePool<>(3);

    private Context context;
    private LayoutInflater inflater;
    private int screenWidth = 0;

    public PhotoPreviewPagerAdapter(Context context, List<PhotoPreviewModel> photos) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.photos = photos;
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    private View obtainView() {
        View convertView = viewPool.acquire();
        if (convertView != null) {
            return convertView;
        }
        convertView = inflater.inflate(R.layout.ab_layout_photo_show_item, null);
        return convertView;
    }

    private void recycleView(final View view) {
        viewPool.release(view);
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
        View view = obtainView();
        PhotoPreviewModel photoModel = photos.get(position);
        PhotoView imageView = view.findViewById(R.id.iv_picture);
        String url = photoModel.getUrl();
        if (!TextUtils.isEmpty(url)
                && !url.startsWith("http")
                && !url.startsWith("file")) {
            url = "file://" + url;
        } else {
            url = ImageUploader.toThumbnailUrl(url, screenWidth);
        }
        // Clears a pending load left on a reused view before starting the new one.
        GlideUtils.getRequestManager(context).clear(imageView);
        // The single-size override asks Glide for a bound of screenWidth on both sides.
        GlideUtils.getRequestManager(context).load(url).override(screenWidth).into(imageView);

        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
