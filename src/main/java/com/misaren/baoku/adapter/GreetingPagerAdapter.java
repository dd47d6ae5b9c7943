/*
 * Backs a ViewPager with one greeting picture per page, reusing up to three page views through a
 * pool. instantiateItem takes a pooled view or inflates a new one, then loads the model's picture
 * with Glide at its original size. When the bitmap arrives, its pixel size is written back into
 * that GreetingModel. destroyItem returns the page view to the pool and detaches it from the
 * container.
 */
package com.misaren.baoku.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.misaren.baoku.R;
import com.misaren.baoku.model.GreetingModel;
import com.misaren.baoku.model.PicSizeModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

public class GreetingPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * SimplePool keeps at most three released views; a release beyond that returns false and the
     * view is dropped.
     */
    private Pools.SimplePool<View> viewPool = new Pools.SimplePool<>(3);
    private List<GreetingModel> items;

    public GreetingPagerAdapter(final Context context, final List<GreetingModel> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    private View obtainView() {
        View v = viewPool.acquire();
        if (v != null) {
            return v;
        }
        // Inflated without a parent so that the view can be added to whichever container asks for
        // a page.
        return inflater.inflate(R.layout.item_greet_pic, null);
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
        final GreetingModel item = items.get(position);
        final ImageView imageView = rootView.findViewById(R.id.iv_pic);
        // A pooled ImageView may still have a load running for an earlier page; clearing it stops
        // that old image from landing on this page.
        GlideUtils.getRequestManager(context).clear(imageView);
        // asBitmap with SIZE_ORIGINAL decodes the image at full size, so the bitmap's width and
        // height are the picture's real pixel size; skipMemoryCache makes every page display
        // decode the image again.
        GlideUtils.getRequestManager(context)
                .asBitmap()
                .load(item.getPicUrl())
                .dontAnimate()
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable final com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // The size is stored on the model object held in the caller's list before
                        // the bitmap is shown.
                        item.setSize(new PicSizeModel(bitmap.getWidth(), bitmap.getHeight()));
                        super.onResourceReady(bitmap, transition);
                    }
                });
        container.addView(rootView);
        return rootView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the root view as the page key, so identity comparison is enough.
        return view == object;
    }

    /**
     * Callback shape that reports the index of a newly selected page.
     */
    public interface PageChangeListener {
        void onPageSelected(int position);
    }

}
