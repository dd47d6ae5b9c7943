/*
 * A draggable FlexibleAdapter tile that shows one avatar in an editable set. bindItem sizes the
 * tile's frame to a third of the given size. An empty avatar shows the ivHead view and clears
 * ivEdit; otherwise it loads a processed thumbnail of the avatar URL into ivEdit. Through IHolder,
 * getModel exposes the avatar URL.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.UserHeadEditeBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class UserHeadItem extends AbstractFlexibleItem implements IHolder {
    /**
     * An empty or null value marks the placeholder tile rather than a picture.
     */
    private String avatar;
    /**
     * Base width for the tile; each frame gets a third of it on both sides, so 900 gives a 300x300
     * frame.
     */
    private int size;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (HeadViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getAvatarUrl();
    }

    public UserHeadItem(int size, String avatar) {
        this.avatar = avatar;
        this.size = size;
        // Marks the item as draggable so the adapter's drag support can move it.
        setDraggable(true);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_user_head_edite;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }


    public void bindItem(FlexibleAdapter adapter, HeadViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The frame must already carry layout params from inflation, since they are changed with
        // no null check.
        ViewGroup.LayoutParams params = holder.binding.frameAvatar.getLayoutParams();
        params.width = size / 3;
        params.height = size / 3;
        if (TextUtils.isEmpty(avatar)) {
            holder.binding.ivEdit.setVisibility(View.GONE);
            holder.binding.ivHead.setVisibility(View.VISIBLE);
            // Clearing cancels any pending load on ivEdit and drops its image, so a reused holder
            // does not later show an earlier avatar.
            GlideUtils.getRequestManager(context).clear(holder.binding.ivEdit);
        } else {
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
            holder.binding.ivHead.setVisibility(View.GONE);
            // The suffix asks the image service for auto-orientation, a 500x500 thumbnail and webp
            // format.
            GlideUtils.getRequestManager(context)
                    .load(ImageUploader.appendSuffix(avatar, "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                    .dontAnimate()
                    .into(holder.binding.ivEdit);
        }
    }

    public HeadViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new HeadViewHolder(view, adapter);
    }

    public String getAvatarUrl() {
        return avatar;
    }

    class HeadViewHolder extends FlexibleViewHolder {
        private UserHeadEditeBinding binding;

        public HeadViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (UserHeadEditeBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
