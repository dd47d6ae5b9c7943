/*
 * A vertical timeline list built from a data-binding layout and shown as this FrameLayout's only
 * child. setTimeLines turns each StoryTimeLineModel into a StoryTimeLineItem, swaps the adapter's
 * data set and sizes the list height from the item count. Item clicks go from the adapter to
 * onItemSelected and on to OnTimeAxisClickListener. setTopOffset moves the ivSlide image down from
 * a 38dp base.
 */
package com.misaren.baoku.member.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.misaren.baoku.member.databinding.StoryScrollviewItemBinding;
import com.misaren.baoku.member.adapter2.StoryTimeLineItem;
import com.misaren.baoku.member.model.StoryTimeLineModel;
import com.misaren.baoku.member.R;

import com.misaren.baselibrary.control.DensityUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TimeAxisView extends FrameLayout {
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private SmoothScrollLinearLayoutManager layoutManager;
    private OnTimeAxisClickListener listener;
    private StoryScrollviewItemBinding binding;
    private RecyclerView recyclerView;
    private List<StoryTimeLineModel> timeLines = new ArrayList<>();
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();

    public TimeAxisView(@NonNull Context context) {
        this(context, null);
    }

    public TimeAxisView(@NonNull Context context,
                        @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setOnClick(OnTimeAxisClickListener listener) {
        this.listener = listener;
    }

    public void setTopOffset(float offset) {
        // The cast requires ivSlide's parent in item_story_scrollview to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) binding.ivSlide
                .getLayoutParams();
        // Negative offsets are clamped to 0, and the offset is added as pixels on top of the 38dp
        // base. For example, at density 2.0 an offset of 10 gives 76 + 10 = 86 pixels.
        float pos = offset > 0 ? offset : 0;
        layoutParams.topMargin = (int) (DensityUtils.dpToPx(getContext(), 38) + pos);
        binding.ivSlide.setLayoutParams(layoutParams);

    }

    public void setTimeLines(List<StoryTimeLineModel> timeLines) {
        // The models are copied into an internal list, so later changes to the caller's list do
        // not change what is kept here.
        this.timeLines.clear();
        this.timeLines.addAll(timeLines);
        items.clear();
        for (int i = 0; i < this.timeLines.size(); i++) {
            StoryTimeLineItem item = new StoryTimeLineItem(timeLines.get(i));
            items.add(item);
        }
        // The whole data set is replaced in one call instead of being updated item by item.
        adapter.updateDataSet(items);

        ((RelativeLayout.LayoutParams) binding.recyclerView
                .getLayoutParams()).height = DensityUtils.dpToPx(getContext(),50)
                * 2+ DensityUtils.dpToPx(getContext(),50)*items.size();
    }

    @Override
    public View getRootView() {
        // This returns the binding root, which is this view's only child, instead of the window's
        // top-level view that View.getRootView normally returns.
        return binding.getRoot();
    }


    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private void initView() {

        // The layout is inflated without a parent and bound directly, so binding.getRoot() is a
        // detached view until addView below attaches it.
        binding =
                (StoryScrollviewItemBinding) DataBindingUtil
                .bind(inflate(getContext(), R.layout.item_story_scrollview, null));
        layoutManager = new SmoothScrollLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        binding.recyclerView.setAdapter(adapter);

        // The click callback is registered here through a method reference.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) this::onItemSelected);
        // Clearing first guarantees that the binding root is the only child.
        removeAllViews();
        addView(binding.getRoot());
    }

    private boolean onItemSelected(int i) {
        if (listener != null) {
            // Only the clicked position is forwarded. The timeline items themselves are not passed
            // on.
            listener.onItemClick2(i);
        }
        return false;
    }

    public interface OnTimeAxisClickListener {
        void onItemClick2(int i);
    }
}
