/*
 * Builds one page per rich content entry of an article; each page shows a thumbnail, a second copy
 * of the image in a background view, and the entry's memo. For video entries the pages use the
 * thumbnail URL instead of the media URL. A page is inflated fresh on every instantiateItem and
 * simply removed on destroyItem. setPrimaryItem records the page the pager currently shows.
 */
package com.misaren.baoku.album.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

/**
 * Description: 自动播放图片的adapter
 */

public class RichContentPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    private ArticleDetailModel article;
    /**
     * Read from the article once in the constructor, and it must not be null because getCount
     * calls size on it.
     */
    private List<ArticleRichContentModel> richContent;
    private int screenWidth = 0;
    private int imageHeight = 0;
    private PlayStateListener listener;
    /**
     * Null until the pager first calls setPrimaryItem; after that it holds the displayed page
     * view.
     */
    private View currentView;

    public RichContentPagerAdapter(Context context, ArticleDetailModel article, PlayStateListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.article = article;
        this.richContent = article.getRichContent();
        screenWidth = ScreenUtils.getScreenWidth(context);
        this.listener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View)view);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        currentView = (View) view;
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with no parent, so the root's layout attributes from the XML are not applied.
        View view = inflater.inflate(R.layout.ab_item_autoplay_pic, null);
        ImageView ivThumb = view.findViewById(R.id.iv_pic);
        ImageView ivThumbBg = view.findViewById(R.id.iv_bg);
        TextView tvMemo = view.findViewById(R.id.tv_memo);
        final ArticleRichContentModel content = richContent.get(position);
        SizeModel size = content.getSize();
        // Uses the same height rule as the photo pager: square by default, otherwise height /
        // width * screen width. For example, a screen width of 1080 with a 400 by 300 image gives
        // 810.
        imageHeight = screenWidth;
        if (size != null && size.getWidth() != null && Float.valueOf(size.getWidth()) > 0
                && size.getHeight() != null && Float.valueOf(size.getHeight()) > 0) {
            imageHeight = (int) (Float.valueOf(size.getHeight()) / Float
                    .valueOf(size.getWidth()) * screenWidth);
        }
        String url = ImageUploader.toThumbnailUrlWithLimit(context, content.getUrl(),
                screenWidth, imageHeight);
        // For a video, the URL is rebuilt from the thumbnail URL with the same size limits.
        if ("video".equals(content.getMetaType())) {
            url = ImageUploader.toThumbnailUrlWithLimit(context, content.getThumbnailUrl(),
                    screenWidth, imageHeight);
        }

        GlideUtils.getRequestManager(context).clear(ivThumb);
        // The foreground is decoded at half the screen width and height, while the background load
        // has no override.
        GlideUtils.getRequestManager(context).load(url).dontAnimate()
                .override(screenWidth / 2, imageHeight / 2)
                .into(ivThumb);
        GlideUtils.getRequestManager(context).clear(ivThumbBg);
        GlideUtils.getRequestManager(context).load(url).dontAnimate().into(ivThumbBg);
        tvMemo.setText(content.getMemo());

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return richContent.size();
    }

    public interface PlayStateListener {
        public void onPlayStateChanged(boolean isPlaying);
    }

}
