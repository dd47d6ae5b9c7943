/*
 * A search bar placed as a list header. The text in the search field is copied into keyword on
 * every change, so the screen reads the current query through getKeyword. The two icons pass taps
 * to onItemSubClick on the adapter's g, and an editor action such as the keyboard's search key
 * calls the SearchListener with the action id. bindViewHolder writes nothing into the view, so
 * setKeyword changes only the stored value, not the shown text.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemDiscoverSearchLayoutBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class SearchHeaderItem extends AbstractFlexibleItem<SearchHeaderItem.ViewHolder> {
    private String keyword = "";
    /**
     * Must be set with setListener before the user triggers an editor action, since onEditorAction
     * calls it without a null check.
     */
    private SearchListener listener;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public SearchListener getListener() {
        return listener;
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_discover_search_layout;
    }

    public SearchHeaderItem() {
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        ItemDiscoverSearchLayoutBinding binding;

        public ViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // ivSetting is wired to the clear handler and ivSearch to the action handler; both
            // send the same call, differing only in the view passed.
            binding.ivSetting.setOnClickListener(v -> onClearClick(adapter, v));
            binding.ivSearch.setOnClickListener(v -> onActionClick(adapter, v));
            binding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The inner holder writes the outer item's field, so every holder made for
                    // this item updates the same keyword; an empty field gives an empty string.
                    keyword = String.valueOf(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        }

        private void onClearClick(FlexibleAdapter adapter, View v ) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onActionClick(FlexibleAdapter adapter, View v ) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            listener.onSearch(actionId);
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs after the listener.
            return false;
        }

    }

    public interface SearchListener {
        void onSearch(int actionId);
    }
}
