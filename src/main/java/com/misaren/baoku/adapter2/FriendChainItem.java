/*
 * Shows one friend chain as a search result row, using the item_search_plugin layout that the
 * plugin row also uses. bindItem fills icon, name and publisher line, then swaps the action icon
 * and the detail text depending on whether the chain is already linked. The holder turns taps on
 * the action icon into sub-item clicks carrying the row's adapter position, so the screen decides
 * what adding or settings does. filter lets the adapter keep only rows whose name contains the
 * query.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSearchPluginBinding;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FriendChainItem extends AbstractFlexibleItem implements IFilterable, IHolder {

    private FriendChainModel friendChain;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (FriendChainViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * @param constraint 查询的关键字
     * @return true代表匹配
     */
    @Override
    public boolean filter(String constraint) {
        // The match is a case-sensitive substring test on the chain name. An empty constraint
        // matches every item, and a null name or constraint throws NullPointerException.
        return this.getFriendChain().getFriendChainName().contains(constraint);
    }

    /**
     * 获取实例
     *
     * @return Object
     */
    @Override
    public Object getModel() {
        return getFriendChain();
    }

    /**
     * 构造
     */
    public FriendChainItem(FriendChainModel friendChain) {
        this.friendChain = friendChain;
    }

    public FriendChainModel getFriendChain() {
        return friendChain;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, FriendChainViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).load(friendChain.getIcon()).into(holder.binding.ivLogo);
        holder.binding.tvName.setText(friendChain.getFriendChainName());
        // The publisher name is placed into the friend_chain_quote_publish format string instead
        // of being shown raw as the plugin row does.
        holder.binding.tvFrom.setText(context.getString(R.string.friend_chain_quote_publish, friendChain.getPublishStarName()));
        // Both branches pass link count first and click count second. Both the linked and the
        // unlinked resources must therefore take their arguments in that order.
        if (friendChain.isLinked()) {
            holder.binding.ivFunction.setImageResource(R.drawable.ic_baoku_plugin_search_set);
            holder.binding.tvDetail.setText(context.getString(R.string.friend_chain_quote_detail_yes, friendChain.getLinkCount(), friendChain.getClickCount()));
        } else {
            holder.binding.ivFunction.setImageResource(R.drawable.ic_baoku_plugin_search_add);
            holder.binding.tvDetail.setText(context.getString(R.string.friend_chain_quote_detail_no, friendChain.getLinkCount(), friendChain.getClickCount()));
        }
    }

    public FriendChainViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new FriendChainViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_plugin;
    }

    class FriendChainViewHolder extends FlexibleViewHolder {

        private ItemSearchPluginBinding binding;

        public FriendChainViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            binding.ivFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getFlexibleAdapterPosition is read when the tap happens, not when the holder
                    // is built, so it stays correct after the holder is recycled or rows move. The
                    // click is reported through onItemSubClick together with the tapped view.
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
        }
    }
}
