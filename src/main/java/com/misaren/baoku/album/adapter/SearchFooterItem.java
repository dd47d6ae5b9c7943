/*
 * Provides a footer row that changes from a label into a search box and reports the typed text to
 * a SearchListener. searchState is 0 while the label shows and 1 once the label is tapped;
 * bindData restores the views from it. Every text change stores keyword, then calls onSearch for
 * non-empty text or onInputCleared for empty text. An editor action calls onEmptySearch or
 * onSearch. Because the holder is an inner class, its listeners write searchState and keyword of
 * the item that created it.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.FigureSelectedFooterBinding;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.List;

public class SearchFooterItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * 0 shows the label and empties the box on bind; any other value shows the box.
     */
    private int searchState = 0;
    /**
     * Last text seen in the search box, updated on every change; starts empty.
     */
    private String keyword = "";
    private SearchListener listener;

    public SearchFooterItem(SearchListener listener) {
        this.listener = listener;
    }

    public int getSearchState() {
        return searchState;
    }

    /**
     * Takes effect on the next bind; setting 0 and then rebinding empties the search box.
     */
    public void setSearchState(int searchState) {
        this.searchState = searchState;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_figure_selected_footer;
    }

    public SearchFooterViewHolder newViewHolder(
            View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new SearchFooterViewHolder(view, adapter);
    }


    public void bindData(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                         SearchFooterViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        if (searchState == 0) {
            holder.binding.tvName.setVisibility(View.VISIBLE);
            // Setting the text here fires afterTextChanged, so keyword becomes "" and, with a
            // listener set, onInputCleared runs during this bind.
            holder.binding.etSearch.setText("");
            // INVISIBLE, not GONE, keeps the box's space in the layout while it is hidden.
            holder.binding.etSearch.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvName.setVisibility(View.INVISIBLE);
            holder.binding.etSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindData(adapter, (SearchFooterViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    public interface SearchListener {
        void onSearch();

        void onEmptySearch();

        void onInputCleared();
    }

    class SearchFooterViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private FigureSelectedFooterBinding binding;

        public SearchFooterViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (FigureSelectedFooterBinding) android.databinding.DataBindingUtil.bind(view);
            // Tapping the label makes the box focusable, focuses it, swaps the two views, records
            // state 1 and opens the soft keyboard, so a later rebind keeps the box showing.
            binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.etSearch.setFocusable(true);
                    binding.etSearch.setFocusableInTouchMode(true);
                    binding.etSearch.requestFocus();
                    binding.tvName.setVisibility(View.INVISIBLE);
                    binding.etSearch.setVisibility(View.VISIBLE);
                    searchState = 1;
                    DensityUtils.showSoftInput(itemView.getContext(), binding.etSearch);
                }
            });
            binding.etSearch.setOnEditorActionListener(this::onEditorAction);
            binding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // keyword is stored before the listener is called, so listeners can read it
                    // through getKeyword; e.g. deleting the last character calls onInputCleared
                    // while keyword is "".
                    keyword = s.toString();
                    if (listener != null) {
                        if (!TextUtils.isEmpty(keyword)) {
                            listener.onSearch();
                        } else {
                            listener.onInputCleared();
                        }
                    }
                }
            });
        }

        /**
         * Acts on the stored keyword, not on v's text. Returning false leaves the event
         * unconsumed, so the editor's default action handling still runs.
         */
        private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (TextUtils.isEmpty(keyword)) {
                if (listener != null) {
                    listener.onEmptySearch();
                }
            } else {
                if (!TextUtils.isEmpty(keyword) && listener != null) {
                    listener.onSearch();
                }
            }
            return false;
        }
    }
}
