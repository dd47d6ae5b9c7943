/*
 * Shows one CheckVersionMode entry in a version history list: its content text, a heading of the
 * app name followed by the version name, and its update time as a date. The holder looks up the
 * three text views once, and bind only sets their text.
 */
package com.misaren.baoku.adapter2;

import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.model.CheckVersionMode;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class VersionHistoryItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<VersionHistoryItem.VersionHistoryHolder> {

    private CheckVersionMode version;

    public VersionHistoryItem(CheckVersionMode version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public VersionHistoryHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new VersionHistoryHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, VersionHistoryHolder holder, int position, List payloads) {
        holder.contentView.setText(version.getContent());
        // The app name and the version name are joined with no separator, so any spacing has to
        // come from the strings themselves.
        holder.numberView.setText(holder.itemView.getContext().getString(R.string.app_name) + version.getVersionName());
        // The update time is rendered with the dashed yyyy-MM-dd pattern.
        holder.dateView.setText(DateUtils.formatDate(version.getUpdateTime(), "yyyy-MM-dd"));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_plus_version_history;
    }

    class VersionHistoryHolder extends FlexibleViewHolder {
        private TextView contentView;
        private TextView numberView;
        private TextView dateView;

        public VersionHistoryHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            contentView = view.findViewById(R.id.tvContent);
            numberView = view.findViewById(R.id.tvNo);
            dateView = view.findViewById(R.id.tvDate);
        }
    }
}
