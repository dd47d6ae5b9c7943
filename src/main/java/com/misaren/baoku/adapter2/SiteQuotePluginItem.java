/*
 * Shows either a PluginModel or a FriendChainModel as a row with a round icon and a name; each
 * constructor sets one source and leaves the other null. bindViewHolder picks the text color from
 * textMode and highlightMode, then loads the icon with a CircleCrop transform from whichever model
 * is set, the plugin taking priority. setTextMode and setHighlightMode change colors only on the
 * next bind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.QuotePluninBinding;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.GlideUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class SiteQuotePluginItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<SiteQuotePluginItem.PluginHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Only TEXT_MODE_LIGHT is named; any other textMode value selects the dark text color.
     */
    public static final int TEXT_MODE_LIGHT = 0;
    private FriendChainModel friendChain;
    private PluginModel plugin;
    private int textMode = TEXT_MODE_LIGHT;
    /**
     * 1 keeps the name white in light mode; any other value makes it color_666666. It has no
     * effect outside light mode.
     */
    private int highlightMode = 1;

    public SiteQuotePluginItem(FriendChainModel friendChain) {
        this.friendChain = friendChain;
    }

    public SiteQuotePluginItem(PluginModel plugin) {
        this.plugin = plugin;
    }

    public FriendChainModel getFriendChain() {
        return friendChain;
    }

    public void setFriendChain(FriendChainModel friendChain) {
        this.friendChain = friendChain;
    }

    public void setHighlightMode(int highlightMode) {
        this.highlightMode = highlightMode;
    }

    public void setTextMode(int textMode) {
        this.textMode = textMode;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_site_quote_plunin;
    }

    @Override
    public PluginHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PluginHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(@NonNull FlexibleAdapter adapter, PluginHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // In light mode the name is first set to white and then applyHighlight sets it again, so
        // the highlightMode choice is the one that shows. Example: textMode 0 with highlightMode 2
        // ends with color_666666.
        if (textMode == TEXT_MODE_LIGHT) {
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.white));
            applyHighlight(holder);
        } else {
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.text_dark_color));
        }

        if (null != plugin) {
            // No load starts for an empty icon, and the logo view is cleared.
            if (!TextUtils.isEmpty(plugin.getIcon())) {
                GlideUtils.getRequestManager(context)
                        .load(plugin.getIcon())
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                        .into(holder.binding.logo);
            } else {
                // Clearing before setting null keeps a pending load from an earlier bind of this
                // holder from filling the logo later.
                GlideUtils.getRequestManager(context).clear(holder.binding.logo);
                holder.binding.logo.setImageDrawable(null);
            }
            holder.binding.name.setText(plugin.getPluginName());
        } else {
            // Reached only when plugin is null, so friendChain must be set, as the
            // FriendChainModel constructor does; the icon is handled the same way as in the plugin
            // branch.
            if (!TextUtils.isEmpty(friendChain.getIcon())) {
                GlideUtils.getRequestManager(context)
                        .load(friendChain.getIcon())
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                        .into(holder.binding.logo);
            } else {
                GlideUtils.getRequestManager(context).clear(holder.binding.logo);
                holder.binding.logo.setImageDrawable(null);
            }
            holder.binding.name.setText(friendChain.getFriendChainName());
        }

    }

    private void applyHighlight(PluginHolder holder) {
        Context context = holder.itemView.getContext();
        if (highlightMode == 1) {
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        }
    }

    @Override
    public Object getModel() {
        // Returns the plugin, so an item built from a FriendChainModel yields null here;
        // getFriendChain serves that case.
        return getPlugin();
    }

    public PluginModel getPlugin() {
        return plugin;
    }

    class PluginHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private QuotePluninBinding binding;

        public PluginHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
