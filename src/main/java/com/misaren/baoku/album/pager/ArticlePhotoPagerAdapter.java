/*
 * Shows the photos of an article one per page, sized to the screen width, and reuses page views
 * through a small pool. instantiateItem takes a pooled or freshly inflated view, works out a
 * height from the photo's stored size, and loads a thumbnail with Glide. destroyItem returns the
 * view to the pool. Tapping a photo asks the hosting PhotoActivity to change its view mode.
 */
package com.misaren.baoku.album.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

public class ArticlePhotoPagerAdapter extends PagerAdapter {

    /**
     * Holds up to three detached page views; views released while it is full are dropped.
     */
    private Pools.SimplePool<View> viewPool = new Pools.SimplePool<>(3);

    private List<ArticleRichContentModel> richContent;

    private Context context;
    private LayoutInflater inflater;
    private int screenWidth = 0;
    /**
     * Overwritten on every instantiateItem call, so it only holds the height of the last page
     * built.
     */
    private int imageHeight = 0;

    public ArticlePhotoPagerAdapter(Context context, List<ArticleRichContentModel> richContent) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.richContent = richContent;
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
        ArticleRichContentModel photo = richContent.get(position);
        PhotoView photoView = view.findViewById(R.id.iv_picture);
        photoView.setOnClickListener(this::onPhotoClick);

        SizeModel size = photo.getSize();
        // Falls back to a square when the size is missing or either side is not positive. For
        // example, a screen width of 1080 and a size 800 wide by 600 high gives 600 / 800 * 1080 =
        // 810.
        imageHeight = screenWidth;
        if (size != null && size.getWidth() != null && Float.valueOf(size.getWidth()) > 0
                && size.getHeight() != null && Float.valueOf(size.getHeight()) > 0) {
            imageHeight = (int) (Float.valueOf(size.getHeight()) / Float
                    .valueOf(size.getWidth()) * screenWidth);
        }
        // Cancels any load still bound to a recycled view, so an earlier page's image cannot land
        // in it.
        GlideUtils.getRequestManager(context).clear(photoView);
        // Requests a thumbnail for the full screen size but decodes it at half of each side (540
        // by 405 in the example) and keeps it out of Glide's memory cache.
        GlideUtils.getRequestManager(context)
                .load(ImageUploader.toThumbnailUrlWithLimit(context, photo.getUrl(),
                        screenWidth, imageHeight))
                .dontAnimate().skipMemoryCache(true).override(screenWidth / 2, imageHeight / 2)
                .into(photoView);

        container.addView(view);

        return view;
    }

    /**
     * The context must be a PhotoActivity; otherwise a tap throws ClassCastException.
     */
    private void onPhotoClick(View view) {
        ((PhotoActivity) context).cycleViewMode();
    }

    @Override
    public int getCount() {
        return richContent.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
