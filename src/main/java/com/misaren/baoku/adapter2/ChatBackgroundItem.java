/*
 * Shows one selectable chat background image in a FlexibleAdapter list. The model's type picks the
 * source: 1 is a drawable resource id, 2 is a local file path and 3 is a network file. Each source
 * is loaded with Glide through GlideUtils into the holder's image view, with the same loading
 * placeholder and error image and no animation. setChatBackground can swap the model, and the
 * change shows only when the row is bound again.
 */
package com.misaren.baoku.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.ApiPaths;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.ChatBackgroundModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.view.DefineSizeImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class ChatBackgroundItem extends AbstractFlexibleItem {

    private ChatBackgroundModel chatBackground;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (ChatBackgroundViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * 有外部参数可以在构造器指定
     *
     * @param chatBackground model
     */
    public ChatBackgroundItem(ChatBackgroundModel chatBackground) {
        this.chatBackground = chatBackground;
    }

    public ChatBackgroundModel getChatBackground() {
        return chatBackground;
    }

    public void setChatBackground(ChatBackgroundModel chatBackground) {
        this.chatBackground = chatBackground;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, ChatBackgroundViewHolder holder, int position, List payloads) {
        // A type other than 1, 2 or 3 starts no load, so a recycled holder keeps the image it last
        // showed.
        int type = chatBackground.getType();
        if (type == 1) {
            // 本地资源图
            GlideUtils.getRequestManager(holder.itemView.getContext()).load(chatBackground
                    .getResId()).placeholder(ApiPaths.imageLoadingRes).error(ApiPaths.imageLoadingRes).dontAnimate()
                    .into(holder.imageView);
        } else if (type == 2) {
            // 本地文件
            GlideUtils.getRequestManager(holder.itemView.getContext()).load("file://" +
                    chatBackground.getFile()).placeholder(ApiPaths.imageLoadingRes)
                    .error(ApiPaths.imageLoadingRes).dontAnimate().into(holder.imageView);
        } else if (type == 3) {
            // 网络图片
            GlideUtils.getRequestManager(holder.itemView.getContext()).load(ImageUploader
                    .appendSuffix(chatBackground.getFile(), "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                    .placeholder(ApiPaths.imageLoadingRes).error(ApiPaths.imageLoadingRes).dontAnimate().into(holder
                            .imageView);
        }
    }

    public ChatBackgroundViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new ChatBackgroundViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_chat_bg;
    }

    class ChatBackgroundViewHolder extends FlexibleViewHolder {

        private DefineSizeImageView imageView;

        public ChatBackgroundViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The image view is looked up once per holder by the id sd_bd in item_select_chat_bg.
            // bindItem needs it to be non-null.
            imageView = view.findViewById(R.id.sd_bd);
        }
    }
}
