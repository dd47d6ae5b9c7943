/*
 * Supplies a header row holding a search box. Bind fills the box with the item's title. The
 * keyboard's search action and a tap on the search icon both post the trimmed box text as a
 * TextHolder on the default EventBus. The listeners are attached once in the holder constructor,
 * so they read whatever text is in the box at the moment of the action, not the title.
 */
package com.misaren.baoku.adapter2;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.event.TextHolder;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SearchHeadItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<SearchHeadItem.SearchHolder> implements IHolder {

    private String title;

    @Override
    public Object getModel() {
        // The title string is the model this row exposes through IHolder.
        return getTitle();
    }

    public SearchHeadItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_user_manager_head;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public SearchHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SearchHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SearchHolder holder, int position, List payloads) {
        // Writes the title only when the adapter really holds a SearchHeadItem at this position.
        if (adapter.getItem(position) instanceof SearchHeadItem) {
            holder.searchInput.setText(title);
        }
    }

    class SearchHolder extends FlexibleViewHolder {

        private ImageView searchIcon;
        private EditText searchInput;

        public SearchHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            searchInput = view.findViewById(R.id.etSearch);
            searchIcon = view.findViewById(R.id.iv_search);

            searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the IME search action posts; other editor actions such as done or next
                    // do nothing here.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder(v.getText().toString().trim()));
                    }
                    // Returning false leaves the action unconsumed, so the default editor handling
                    // still runs after the event is posted.
                    return false;
                }
            });

            searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same post as the keyboard path, reading the box directly; a box of only
                    // spaces posts an empty string after trimming.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder(searchInput.getText().toString().trim()));
                }
            });
        }
    }
}
