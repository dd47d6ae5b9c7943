/*
 * Shows plugins in a RecyclerView, each row with a circle-cropped icon loaded through Glide and a
 * plugin name. Drag reorders and swipe removals change the held list directly, and that list is
 * the reference the caller supplied, so getPlugins returns the current order. A ChangeListener,
 * which only the two-argument setter assigns, is told about reorders and row taps.
 */
package com.misaren.baoku.member.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.drag.OnItemDragListener;
import com.misaren.baoku.member.databinding.ItemPluninManagerBinding;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.Collections;
import java.util.List;

public class PluginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemDragListener {

    private Context context;
    private List<PluginModel> plugins;
    private ChangeListener listener;

    public List<PluginModel> getPlugins() {
        return plugins;
    }

    /**
     * Swaps in a new list without notifying the RecyclerView, so the caller must trigger a
     * refresh. The listener is left unchanged.
     */
    public void setPlugins(List<PluginModel> plugins) {
        this.plugins = plugins;
    }

    public void setPlugins(List<PluginModel> plugins, ChangeListener listener) {
        this.plugins = plugins;
        this.listener = listener;
    }

    public PluginAdapter(Context context, List<PluginModel> plugins) {
        this.context = context;
        this.plugins = plugins;
    }

    @Override
    public PluginViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PluginViewHolder(LayoutInflater.from(
                context).inflate(R.layout.item_plunin_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PluginViewHolder) holder, position);
    }

    public void bindViewHolder(PluginViewHolder holder, int position) {
        // Returns before indexing when the list is empty.
        if (getItemCount() == 0) {
            return;
        }
        holder.itemView.setTag(position);
        PluginModel pluginModel = plugins.get(position);
        // Glide loads the icon into ivLogo with a circle crop, replacing any load still attached
        // to a reused ImageView.
        GlideUtils.getRequestManager(context)
                .load(pluginModel.getIcon())
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.binding.ivLogo);
        holder.binding.tvName.setText(pluginModel.getPluginName());
        // The colour is set on every bind, so a recycled row never keeps a different one.
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_dark_color));
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moves one item by neighbour swaps. Example: moving [A,B,C] from 0 to 2 swaps (0,1) then
        // (1,2), giving [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(plugins, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(plugins, i, i - 1);
            }
        }
        // The listener hears of the new order only after the move has been notified.
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null) {
            listener.onOrderChanged();
        }
    }

    @Override
    public void onItemSwiped(int position) {
        // Swipe removal does not call the listener.
        plugins.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return plugins.size();
    }

    public class PluginViewHolder extends RecyclerView.ViewHolder {

        private ItemPluninManagerBinding binding;

        public PluginViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
            // A row tap reports onItemDeleted with the row's current adapter position.
            itemView.setOnClickListener(view -> onItemClick(itemView, view));
        }

        private void onItemClick(View itemView, View view) {
            int position = getAdapterPosition();
            // The tap is dropped when no listener is set or the holder has no adapter position.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemDeleted(position);
            }
        }

    }

    /**
     * Reorder and row-tap callbacks. onItemDeleted is the only way a row tap is reported.
     */
    public interface ChangeListener {
        void onOrderChanged();

        void onItemDeleted(int position);
    }

}
