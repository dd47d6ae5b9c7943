/*
 * Wraps one StoryTimeLineModel as a FlexibleAdapter row of the story time axis. The adapter
 * inflates the layout from getLayoutRes and builds a TimeLineHolder that data-binds the row view.
 * bindViewHolder then fills that binding from the model, showing the year only where it differs
 * from the previous mark's year.
 */
package com.misaren.baoku.member.adapter2;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.ItemStoryTimeLineBinding;
import com.misaren.baoku.member.model.StoryTimeLineModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One mark of the story time axis: the year where it changes from the previous mark, and the
 * month.
 */
public class StoryTimeLineItem extends AbstractFlexibleItem {
    private final StoryTimeLineModel model;

    public StoryTimeLineItem(StoryTimeLineModel model) {
        this.model = model;
    }

    public StoryTimeLineModel getModel() {
        return model;
    }

    /**
     * Items compare by identity, so two items wrapping equal models still count as different rows;
     * hashCode matches this by using the identity hash.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_story_time_line;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TimeLineHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemStoryTimeLineBinding binding = ((TimeLineHolder) holder).binding;
        // When getYear() equals getYear_pre() the year text is GONE and takes no space, so a run
        // of marks in one year shows the year once and then months only; the text is still set
        // while hidden.
        boolean newYear = model.getYear() != model.getYear_pre();
        binding.firstText.setVisibility(newYear ? View.VISIBLE : View.GONE);
        binding.firstText.setText(String.valueOf(model.getYear()));
        binding.secondText.setText(String.valueOf(model.getMonth()));
    }

    static class TimeLineHolder extends FlexibleViewHolder {
        final ItemStoryTimeLineBinding binding;

        TimeLineHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
