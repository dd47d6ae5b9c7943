/*
 * Shows one to four album cover pictures inside an inflated layout. Depending on list size it uses
 * a single image, a three-image group or a four-image group. setPics first calls
 * showLayoutForCount, which makes the matching group visible and repoints the photo fields at that
 * group's image views. It then clears pending Glide loads on those views, paints each background
 * from the item's hex color and loads a thumbnail. Each finished load drops the background color,
 * and clearPics resets to the single-image layout and clears loads and backgrounds.
 */
package com.misaren.baoku.album.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.misaren.baoku.album.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

/**
 * 专辑详情中的封面位置 处理一到四张图片展示
 */

public class AlbumMultiPicView extends RelativeLayout {
    /**
     * These fields are reassigned by every showLayoutForCount call, so they point into whichever
     * group was shown last. photo2 to photo4 stay null until a count of 3 or more is first shown.
     */
    private ImageView photo1;
    private ImageView photo2;
    private ImageView photo3;
    private ImageView photo4;

    /**
     * layout2 is the three-image group and layout3 the four-image group; each is looked up once
     * and only toggled afterwards.
     */
    private LinearLayout layout2;
    private LinearLayout layout3;

    public AlbumMultiPicView(Context context) {
        this(context, null);
    }

    public AlbumMultiPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children here, which is what lets
        // the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.ab_album_pic_layout,  this);

        layout2 = (LinearLayout) findViewById(R.id.ll2);
        layout3 = (LinearLayout) findViewById(R.id.ll3);
    }

    /**
     * A count of 1 or 2 both use the single top-level image; 0 or a negative count matches no
     * branch, leaving visibility and fields as they were.
     */
    private void showLayoutForCount(int count) {

        if (count == 1 || count == 2) {  // 1 2. 显示第一个图片
            photo1 = (ImageView) findViewById(R.id.iv_photo1);
            photo1.setVisibility(VISIBLE);
            layout2.setVisibility(GONE);
            layout3.setVisibility(GONE);
        } else if (count == 3) { //3
            photo1 = (ImageView) findViewById(R.id.iv_photo1);
            // The top-level image is hidden before photo1 is repointed, because the same id
            // iv_photo1 also appears inside the groups.
            photo1.setVisibility(GONE);
            layout2.setVisibility(VISIBLE);
            layout3.setVisibility(GONE);

            // These lookups are scoped to layout2, so photo1 becomes the group's first image
            // rather than the top-level one.
            photo1 = (ImageView) layout2.findViewById(R.id.iv_photo1);
            photo2 = (ImageView) layout2.findViewById(R.id.iv_photo2);
            photo3 = (ImageView) layout2.findViewById(R.id.iv_photo3);
        } else if (count >= 4) { //4
            photo1 = (ImageView) findViewById(R.id.iv_photo1);
            photo1.setVisibility(GONE);
            layout2.setVisibility(GONE);
            layout3.setVisibility(VISIBLE);

            // Same scoping for layout3. For example, a count of 5 lands here and wires all four
            // group images.
            photo1 = (ImageView) layout3.findViewById(R.id.iv_photo1);
            photo2 = (ImageView) layout3.findViewById(R.id.iv_photo2);
            photo3 = (ImageView) layout3.findViewById(R.id.iv_photo3);
            photo4 = (ImageView) layout3.findViewById(R.id.iv_photo4);
        }
    }

    /**
     * A null or empty list returns before any view is touched, so the previously shown images stay
     * in place.
     */
    public void setPics(List<PicItem> picsUrl) {
        if (picsUrl == null) {

            return;
        }

        if (picsUrl.size() == 0) {

            return;
        }

        // The count picks the layout, but only the first one, three or four items are used. With
        // five items the fifth is ignored; with two items the second is ignored.
        int count = picsUrl.size();
        showLayoutForCount(count);

        // Clears earlier requests on every non-null field, including photo2 to photo4 left over
        // from a larger earlier count. This stops an old load from finishing into a reused view.
        if (photo1 != null) GlideUtils.getRequestManager(getContext()).clear(photo1);
        if (photo2 != null) GlideUtils.getRequestManager(getContext()).clear(photo2);
        if (photo3 != null) GlideUtils.getRequestManager(getContext()).clear(photo3);
        if (photo4 != null) GlideUtils.getRequestManager(getContext()).clear(photo4);

        if (count == 1 || count == 2) {  // 1 2. 显示第一个图片
            PicItem item = picsUrl.get(0);
            String color = item.getColor();
            // The color is hex digits without a leading '#', so "ff8800" becomes "#ff8800".
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if (!TextUtils.isEmpty(color)) {
                photo1.setBackgroundColor(Color.parseColor("#" + color));
            }
            loadImage(item.getImageUrl(), photo1);
        } else if (count == 3) { //3
            PicItem item1 = picsUrl.get(0);
            PicItem item2 = picsUrl.get(1);
            PicItem item3 = picsUrl.get(2);

            String color1 = item1.getColor();
            String color2 = item2.getColor();
            String color3 = item3.getColor();
            if (!TextUtils.isEmpty(color1)) {
                photo1.setBackgroundColor(Color.parseColor("#" + color1));
            }
            if (!TextUtils.isEmpty(color2)) {
                photo2.setBackgroundColor(Color.parseColor("#" + color2));
            }
            if (!TextUtils.isEmpty(color3)) {
                photo3.setBackgroundColor(Color.parseColor("#" + color3));
            }

            loadImage(item1.getImageUrl(), photo1);
            loadImage(item2.getImageUrl(), photo2);
            loadImage(item3.getImageUrl(), photo3);
        } else if (count >= 4) { //4
            PicItem item1 = picsUrl.get(0);
            PicItem item2 = picsUrl.get(1);
            PicItem item3 = picsUrl.get(2);
            PicItem item4 = picsUrl.get(3);
            String color1 = item1.getColor();
            String color2 = item2.getColor();
            String color3 = item3.getColor();
            String color4 = item4.getColor();
            if (!TextUtils.isEmpty(color1)) {
                photo1.setBackgroundColor(Color.parseColor("#" + color1));
            }
            if (!TextUtils.isEmpty(color2)) {
                photo2.setBackgroundColor(Color.parseColor("#" + color2));
            }
            if (!TextUtils.isEmpty(color3)) {
                photo3.setBackgroundColor(Color.parseColor("#" + color3));
            }
            if (!TextUtils.isEmpty(color4)) {
                photo4.setBackgroundColor(Color.parseColor("#" + color4));
            }

            loadImage(item1.getImageUrl(), photo1);
            loadImage(item2.getImageUrl(), photo2);
            loadImage(item3.getImageUrl(), photo3);
            loadImage(item4.getImageUrl(), photo4);

        }
    }

    /**
     * The url goes through ImageUploader.appendSuffix with a 500x500 auto-oriented webp thumbnail
     * query. dontAnimate shows the result without a transition.
     */
    private void loadImage(String url, final ImageView imageView) {
        GlideUtils.getRequestManager(getContext()).load(
                ImageUploader.appendSuffix(url,
                        "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The image is ready, so the placeholder color is removed and no longer
                        // shows around transparent or smaller images. Returning false lets Glide
                        // still place the drawable into the view.
                        ViewCompat.setBackground(imageView, null);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 有时需要更新图片加载到imageview上, 需要重新清空
     */
    public void clearPics() {
        // Switching to the single layout repoints only photo1. photo2 to photo4 keep whatever
        // group views they last held, and those are cleared below as well.
        showLayoutForCount(1);
        if (photo1 != null) {
            GlideUtils.getRequestManager(getContext()).clear(photo1);
            ViewCompat.setBackground(photo1, null);
        }
        if (photo2 != null) {
            GlideUtils.getRequestManager(getContext()).clear(photo2);
            ViewCompat.setBackground(photo2, null);
        }
        if (photo3 != null){
            GlideUtils.getRequestManager(getContext()).clear(photo3);
            ViewCompat.setBackground(photo3, null);
        }
        if (photo4 != null) {
            GlideUtils.getRequestManager(getContext()).clear(photo4);
            ViewCompat.setBackground(photo4, null);
        }
    }

    /**
     * color holds hex digits without '#' and may be empty to skip the background; imageUrl is
     * handed to loadImage.
     */
    public static class PicItem{
        private String color;
        private String imageUrl;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
