/*
 * Supplies ViewPager pages that each show one head image, one page per entry in the URL list.
 * instantiateItem inflates a data-binding item straight into the container and returns the binding
 * itself as the page key. isViewFromObject and destroyItem both work through that binding's root
 * view. An empty URL shows a placeholder picked by gender, and any other URL is loaded with Glide
 * as a centre-cropped square.
 */
package com.misaren.baoku.familytree.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.UserInfoTopHeadItemBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

public class HeadPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;
    private int gender;
    private int imageSize;

    public HeadPagerAdapter(Context ctx, int gender, List<String> imageUrls) {
        this.context = ctx;
        this.gender = gender;
        this.imageUrls = imageUrls;
        // Screen width is used for both target dimensions, so each loaded image is decoded as a
        // square as wide as the screen.
        imageSize = ScreenUtils.getScreenWidth(ctx);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        UserInfoTopHeadItemBinding binding = (UserInfoTopHeadItemBinding) object;
        return binding.getRoot() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing true attaches the inflated root to the container here, which is why destroyItem
        // has to remove that same root.
        UserInfoTopHeadItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ft_layout_user_info_top_head_item, container, true);
        // A position past the end of the list gives a null URL and is handled like an empty one,
        // showing the placeholder.
        String url = position < imageUrls.size() ? imageUrls.get(position) : null;
        if (TextUtils.isEmpty(url)) {
            // If gender is neither male nor female, no image is set and the ImageView keeps
            // whatever its layout defines.
            if (gender == UserManager.GENDER_MALE) {
                binding.ivHead.setImageResource(R.drawable.ft_user_card_no_head_man);
            } else if (gender == UserManager.GENDER_FEMALE) {
                binding.ivHead.setImageResource(R.drawable.ft_user_card_no_head_woman);
            }
        } else {
            // Appends a processing query asking for auto-orientation and WebP output before the
            // URL is loaded.
            String imageUrl = ImageUploader.appendSuffix(url, "?imageMogr2/auto-orient/format/webp");
            GlideUtils.getRequestManager(context).load(imageUrl).override(imageSize, imageSize).centerCrop().into(binding.ivHead);
        }
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A null page key has no view to remove, so it is skipped.
        if (object == null) {
            return;
        }
        UserInfoTopHeadItemBinding binding = (UserInfoTopHeadItemBinding) object;
        container.removeView(binding.getRoot());
    }
}
