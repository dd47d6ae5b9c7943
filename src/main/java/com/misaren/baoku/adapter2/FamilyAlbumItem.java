/*
 * Shows one album photo as a square cell in a FlexibleAdapter grid. The adapter calls
 * createViewHolder, which builds a FamilyAlbumHolder bound to the layout through data binding. It
 * then calls bindViewHolder, which casts the holder and hands off to bindAlbumHolder. Binding
 * sizes the cell from the width given at construction, rewrites the stored URL into an absolute
 * thumbnail URL, labels the cell with its 1-based position and loads the image with Glide. A
 * progress bar stays visible until that load ends.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FamilyAlbumBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

public class FamilyAlbumItem extends AbstractFlexibleItem implements IHolder {

    /**
     * Starts as the constructor's URL, but the first bind overwrites it with the absolute,
     * suffixed form, and getModel then returns that form.
     */
    private String imageUrl;
    /**
     * Total pixel width that the four cells and their five paddings share, as passed in by the
     * creator.
     */
    private int itemWidth;
    private int padding;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // Precondition: the holder must come from createViewHolder, otherwise this cast throws
        // ClassCastException.
        bindAlbumHolder(adapter, (FamilyAlbumHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getImageUrl();
    }

    public FamilyAlbumItem(String url, int itemWidth) {
        this.imageUrl = url;
        this.itemWidth = itemWidth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_family_album;
    }

    public FamilyAlbumHolder createHolder(View view, FlexibleAdapter adapter) {
        return new FamilyAlbumHolder(view, adapter);
    }

    public void bindAlbumHolder(FlexibleAdapter adapter,
                                final FamilyAlbumHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Re-read from the bound view's resources on every bind. Example: itemWidth 1080 and
        // padding 30 give (1080 - 150) / 4 = 232 after integer division, so each cell is 232 by
        // 232 pixels.
        padding = context.getResources().getDimensionPixelOffset(R.dimen.padding_m);
        // Square cells, four per row with five paddings around them
        holder.binding.getRoot().getLayoutParams().width = (itemWidth - padding * 5) / 4;
        holder.binding.getRoot().getLayoutParams().height = holder.binding.getRoot().getLayoutParams().width;
        // Shown before the load starts; both listener callbacks hide it again, whether the load
        // succeeds or fails.
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        // Relative paths are resolved against the image CDN
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http") && !imageUrl.startsWith("file")) {
            imageUrl = "http://cdn.example/" + imageUrl;
        }
        // Because imageUrl itself is overwritten, a later bind of the same item sees the suffix
        // already there; this check keeps it from being appended a second time.
        if (!imageUrl.contains("imageMogr2")) {
            imageUrl = ImageUploader.appendSuffix(imageUrl, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
        }
        // The page label is 1-based, so position 0 shows 1.
        holder.binding.tvPage.setText(String.valueOf(position + 1));

        GlideUtils.getRequestManager(context)
                .load(imageUrl)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                             Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its default handling of the
                        // failure for the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                 Target<Drawable> target,
                                                 DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the drawable into ivPic itself.
                        return false;
                    }
                })
                .into(holder.binding.ivPic);
    }

    /**
     * Keeps the generated binding so bindAlbumHolder reaches the progress bar, page label and
     * image without view lookups.
     */
    class FamilyAlbumHolder extends FlexibleViewHolder {
        private FamilyAlbumBinding binding;

        public FamilyAlbumHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
