/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.widget.adapter.ConversationListAdapter), which no
 * registry serves: the rows of the conversation list (portrait, title, last message, unread count).
 * add/remove change the rows only; the caller then calls notifyDataSetChanged.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();
    private OnPortraitItemClick onPortraitItemClick;

    public interface OnPortraitItemClick {
        void onPortraitItemClick(View view, UIConversation data);
    }

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setOnPortraitItemClick(OnPortraitItemClick listener) {
        this.onPortraitItemClick = listener;
    }

    public void add(Object item) {
        items.add((UIConversation) item);
    }

    public void add(Object item, int position) {
        items.add(position, (UIConversation) item);
    }

    public void remove(int position) {
        items.remove(position);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored in this stub, so each call builds a new row of plain views, whereas
     * the kit's adapter reuses convertView and only binds the new data into it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UIConversation data = getItem(position);
        LinearLayout row = new LinearLayout(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        AsyncImageView portrait = new AsyncImageView(context);
        portrait.setResource(data.getIconUrl() == null ? null : data.getIconUrl().toString(), android.R.drawable.sym_def_app_icon);
        portrait.setOnClickListener(v -> {
            if (onPortraitItemClick != null) onPortraitItemClick.onPortraitItemClick(v, data);
        });
        row.addView(portrait, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(data.getUIConversationTitle());
        texts.addView(title);
        TextView content = new TextView(context);
        content.setText(data.getConversationContent());
        texts.addView(content);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (data.getUnReadMessageCount() > 0) {
            TextView unread = new TextView(context);
            unread.setText(String.valueOf(data.getUnReadMessageCount()));
            row.addView(unread);
        }
        return row;
    }
}
