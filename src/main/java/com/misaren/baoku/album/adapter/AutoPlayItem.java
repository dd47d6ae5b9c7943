/*
 * Hosts two horizontal carousels over an article's image and video contents. recyclerView holds
 * ArticlePicItem cells and bottomRecyclerView holds a strip of AutoSmallItem cells. Every bind
 * recreates both adapters and layout managers, then refreshItems filters the contents and pushes
 * fresh lists into them. Tapping the strip scrolls both carousels together. Tapping the large
 * carousel records currentPosition and reports it through AutoPlayListener, and dragging it
 * reports the drag state. A counter text shows the position out of the page count.
 */
package com.misaren.baoku.album.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AutoPlayItemBinding;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AutoPlayItem extends AbstractFlexibleItem<AutoPlayItem.AutoPlayViewHolder> implements IHolder<ArticleDetailModel> {
    private ArticleDetailModel articleDetail;
    private FlexibleAdapter<AbstractFlexibleItem> pageAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> thumbAdapter;
    /**
     * Public and replaced on every bind, so outside code sees only the managers of the latest
     * bind.
     */
    public SmoothScrollLinearLayoutManager pageLayoutManager, thumbLayoutManager;
    /**
     * Zero-based index of the page last tapped in the large carousel; it is kept across binds and
     * shown one-based in the counter.
     */
    private int currentPosition = 0;
    private float pageHeight = 0;
    private AutoPlayListener listener;
    /**
     * Backing lists reused across binds; refreshItems clears and refills them, and the adapters
     * receive copies.
     */
    private List<AbstractFlexibleItem> pageItems = new ArrayList<>();
    private List<AbstractFlexibleItem> thumbItems = new ArrayList<>();
    private List<ArticleRichContentModel> richContents = new ArrayList<>();
    /**
     * A single instance, so it can be removed before being re-added on each bind.
     */
    private final PageScrollListener pageScrollListener = new PageScrollListener();

    public AutoPlayItem(ArticleDetailModel articleDetail, AutoPlayListener listener) {
        this.articleDetail = articleDetail;
        this.listener = listener;
    }

    public void setArticleDetail(ArticleDetailModel articleDetail) {
        this.articleDetail = articleDetail;
    }

    public ArticleDetailModel getArticleDetail() {
        return articleDetail;
    }

    @Override
    public ArticleDetailModel getModel() {
        return getArticleDetail();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Counts only the image and video entries kept by refreshItems, so it is zero before the first
     * full bind.
     */
    public int getPageCount() {
        return richContents.size();
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_auto_play;
    }

    @Override
    public AutoPlayViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AutoPlayViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final AutoPlayViewHolder h, int p, List payloads) {
        Context context = h.itemView.getContext();
        // With no article or no rich content, the holder is left as it was, without adapters or
        // counter text from this bind.
        if (articleDetail == null || articleDetail.getRichContent() == null || articleDetail.getRichContent().size() == 0) {
            return;
        }
        setupPageList(context, h);
        setupThumbList(context, h);

        // Must follow the two setup calls, since refreshItems updates the two adapters they
        // create.
        refreshItems();
        // The counter is one-based: currentPosition 2 with 7 pages is shown with 3 and 7.
        h.binding.numText.setText(context.getString(R.string.ab_auto_vp_num, (currentPosition + 1), richContents.size()));
        hideHeader(context, h);
    }

    private void setupPageList(Context context, final AutoPlayViewHolder h) {
        attachSnapHelper(new LinearSnapHelper(), h.binding.bottomRecyclerView);
        pageAdapter = new FlexibleAdapter<>(pageItems, this);
        // The strip's height plus 30 dp converted by dp2px. On a 1080 px screen, bottomLayout gets
        // 216 px plus that, while the list itself gets 216 px.
        pageHeight = ScreenUtils.getScreenWidth(context) / 5 + DensityUtils.dp2px(context, 20 + 10);
        pageLayoutManager = new SmoothScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        h.binding.bottomLayout.getLayoutParams().height = (int) pageHeight;
        h.binding.bottomRecyclerView.getLayoutParams().height = ScreenUtils.getScreenWidth(context) / 5;
        h.binding.bottomRecyclerView.setLayoutManager(pageLayoutManager);
        h.binding.bottomRecyclerView.setAdapter(pageAdapter);
        // Padding of 3/8 of the screen on each side leaves a middle quarter: on a 1080 px screen
        // that is 405 px per side and 270 px between, about one AutoSmallItem, which is
        // screenWidth / 4 plus 1 dp wide.
        h.binding.bottomRecyclerView.setPadding(ScreenUtils.getScreenWidth(context) * 3 / 8, 0, ScreenUtils.getScreenWidth(context) * 3 / 8, 0);
        pageAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onPageItemClick(h, position));
    }

    private boolean onPageItemClick(AutoPlayViewHolder h, int position) {
        scrollToPage(position, h.binding);
        return false;
    }

    private void setupThumbList(Context context, final AutoPlayViewHolder h) {
        attachSnapHelper(new LinearSnapHelper(), h.binding.recyclerView);
        thumbAdapter = new FlexibleAdapter<>(thumbItems, this);
        thumbLayoutManager = new SmoothScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        h.binding.recyclerView.setLayoutManager(thumbLayoutManager);
        h.binding.recyclerView.setAdapter(thumbAdapter);
        // Removing first keeps a rebind of the same view from registering the listener twice and
        // reporting each state change twice.
        h.binding.recyclerView.removeOnScrollListener(pageScrollListener);
        h.binding.recyclerView.addOnScrollListener(pageScrollListener);
        thumbAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> {
            // The counter is updated before onThumbItemClick stores the new position and notifies
            // the listener.
            h.binding.numText.setText(context.getString(R.string.ab_auto_vp_num, position + 1, richContents.size()));
            return onThumbItemClick(position);
        });
    }

    private boolean onThumbItemClick(int position) {
        currentPosition = position;
        listener.onPageSelected(currentPosition);
        return false;
    }

    private void attachSnapHelper(LinearSnapHelper snapHelper, RecyclerView recyclerView) {
        if (snapHelper == null) {
            snapHelper = new LinearSnapHelper();
        }
        // A RecyclerView that already has a fling listener, such as a snap helper from an earlier
        // bind, is skipped, since SnapHelper throws IllegalStateException when attached over an
        // existing one.
        if (recyclerView.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(recyclerView);
        }
    }

    private void refreshItems() {
        richContents.clear();
        pageItems.clear();
        thumbItems.clear();
        // Only entries typed video or image are kept, in their original order; any other meta type
        // is left out of both carousels and the count.
        for (int i = 0; i < articleDetail.getRichContent().size(); i++) {
            if ("video".equals(articleDetail.getRichContent().get(i).getMetaType())
                    || "image".equals(articleDetail.getRichContent().get(i).getMetaType())) {
                richContents.add(articleDetail.getRichContent().get(i));
            }
        }
        for (ArticleRichContentModel content : richContents) {
            // The same content feeds one strip cell and one large cell, so index i matches across
            // both lists.
            pageItems.add(new AutoSmallItem(content));
            thumbItems.add(new ArticlePicItem(content, articleDetail));
        }
        // Copies are passed, so the next clear of thumbItems and pageItems leaves what the
        // adapters hold untouched.
        thumbAdapter.updateDataSet(new ArrayList<>(thumbItems));
        pageAdapter.updateDataSet(new ArrayList<>(pageItems));
    }

    public void scrollToPage(int index, AutoPlayItemBinding binding) {
        // Index 0 jumps without animation, and other indexes scroll smoothly. Both carousels move
        // to the same index, which relies on the two lists matching one to one.
        if (index == 0) {
            binding.recyclerView.scrollToPosition(index);
            binding.bottomRecyclerView.scrollToPosition(index);
        } else {
            binding.recyclerView.smoothScrollToPosition(index);
            binding.bottomRecyclerView.smoothScrollToPosition(index);
        }
        binding.numText.setText(binding.getRoot().getContext().getString(R.string.ab_auto_vp_num, index + 1, richContents.size()));
    }

    private void hideHeader(Context context, final AutoPlayViewHolder viewHolder) {
        // Runs only while bottomLayout is visible. The layout is set invisible, then slid down by
        // the screen width plus 30 dp over 220 ms, so later binds of the same holder skip this.
        if (viewHolder.binding.bottomLayout.getVisibility() == View.VISIBLE) {
            viewHolder.binding.bottomLayout.setVisibility(View.INVISIBLE);
            ObjectAnimator.ofFloat(viewHolder.binding.bottomLayout, "translationY",
                    0, ScreenUtils.getScreenWidth(context) + DensityUtils.dp2px(context, 30)).setDuration(220).start();
        }
    }

    class AutoPlayViewHolder extends FlexibleViewHolder {
        private AutoPlayItemBinding binding;

        public AutoPlayViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = DataBindingUtil.bind(view);
            binding.playIcon.setOnClickListener(v -> togglePlay(adapter, v));
        }

        private void togglePlay(FlexibleAdapter adapter, View view) {
            // The tag holds the play state as the string "0" or "1", so playIcon needs a tag
            // before the first tap; a null tag would throw here. Each tap flips the tag and icon,
            // then forwards the tap as a sub-click with this holder's position.
            if (binding.playIcon.getTag().equals("0")) {
                binding.playIcon.setTag("1");
                binding.playIcon.setImageResource(R.drawable.ab_ic_auto_play);
            } else {
                binding.playIcon.setTag("0");
                binding.playIcon.setImageResource(R.drawable.ab_ic_auto_pause);
            }
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

    /**
     * Receives taps on the large carousel as a zero-based position, and its drag state.
     */
    public interface AutoPlayListener {
        void onPageSelected(int currentPosition);

        void onDraggingChanged(boolean inGragging);
    }

    class PageScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only SCROLL_STATE_DRAGGING reports true. Idle and settling both report false, so a
            // fling reports false as soon as the finger lifts.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                listener.onDraggingChanged(true);
            } else {
                listener.onDraggingChanged(false);
            }
        }
    }
}
