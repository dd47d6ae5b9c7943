/*
 * Shows series in a RecyclerView with a name and an article count, and applies drag reorders and
 * swipe removals to the list it holds. That list is the caller's own reference, so getSeries
 * returns the current order. When getSpecial() is 1, the name is shown as HTML with the default
 * label in grey after it. A ChangeListener, set only through the two-argument setter, receives
 * reorder and row-tap callbacks.
 */
package com.misaren.baoku.member.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.drag.OnItemDragListener;
import com.misaren.baoku.member.databinding.ChannelManagerItemBinding;
import com.misaren.baoku.member.model.SeriesModel;

import java.util.Collections;
import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemDragListener {

    private Context context;
    private List<SeriesModel> series;
    private ChangeListener listener;

    public List<SeriesModel> getSeries() {
        return series;
    }

    /**
     * Replaces the list without any notify call. The listener is kept.
     */
    public void setSeries(List<SeriesModel> series) {
        this.series = series;
    }

    public void setSeries(List<SeriesModel> series, ChangeListener listener) {
        this.series = series;
        this.listener = listener;
    }

    public SeriesAdapter(Context context, List<SeriesModel> series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(LayoutInflater.from(
                context).inflate(R.layout.item_channel_manager_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SeriesViewHolder) holder, position);
    }

    public void bindViewHolder(SeriesViewHolder holder, int position) {
        // Returns before indexing when the list is empty.
        if (getItemCount() == 0) {
            return;
        }
        holder.itemView.setTag(position);
        SeriesModel model = series.get(position);
        // Visibility is set on every bind, so a recycled row does not keep an earlier state.
        holder.binding.count.setVisibility(View.VISIBLE);
        // A negative article number is shown as 0 in the ab_album_sum format. For example, -3
        // shows as 0 and 5 shows as 5.
        holder.binding.count.setText(context.getString(R.string.ab_album_sum,
                model.getArticleNumber() > 0 ? model.getArticleNumber() : 0));
        if (model.getSpecial() == 1) {
            String defaultLabel = context.getString(R.string.ab_tv_default);
            StringBuilder sBuilder = new StringBuilder();
            // The name is HTML-escaped before it is joined with the font tag, so characters such
            // as < or & in it display as typed rather than as markup.
            sBuilder.append(TextUtils.htmlEncode(model.getName()))
                    .append("<font color=\"#999999\">")
                    .append(defaultLabel)
                    .append("</font>");
            holder.binding.name.setText(Html.fromHtml(sBuilder.toString()));
        } else {
            // Setting plain text here replaces any styled text left from an earlier bind.
            holder.binding.name.setText(model.getName());
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moves one item by neighbour swaps. Example: moving [A,B,C,D] from 2 to 0 swaps (2,1)
        // then (1,0), giving [C,A,B,D].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(series, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(series, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // The listener is called after the move notification, and only when one is set.
        if (listener != null) {
            listener.onOrderChanged();
        }
    }

    @Override
    public void onItemSwiped(int position) {
        // Swipe removal does not call the listener.
        series.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ChannelManagerItemBinding binding;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // A tap anywhere on the row is reported as onItemDeleted with its current adapter position.
            itemView.setOnClickListener(view -> onItemClick(itemView, view));
        }

        private void onItemClick(View itemView, View view) {
            int position = getAdapterPosition();
            // The tap is dropped when no listener is set or the holder no longer has an adapter
            // position.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemDeleted(position);
            }
        }

    }

    /**
     * Callbacks for reorders and row taps, where a row tap arrives as onItemDeleted.
     */
    public interface ChangeListener {
        void onOrderChanged();

        void onItemDeleted(int position);
    }

}
