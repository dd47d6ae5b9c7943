/*
 * Shows one micro-site as a header with its name and latest update time, over a nested list of its
 * articles. On each bind the item prepares the holder's inner RecyclerView once and attaches this
 * item's own adapter. It fills that adapter with one SubsArticleChildItem per article the first
 * time the adapter is found empty. The item also serves as the inner adapter's click listener: a
 * tapped article row opens the article detail screen from the context saved at the last bind.
 * Because of that shared context field, a bind must happen before any article click can be
 * handled.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.databinding.ItemSubscribeArticleBinding;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DateUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 微站文档
 */

public class SubscribeArticleItem extends AbstractFlexibleItem<SubscribeArticleItem.SubscribeArticleViewHolder>
        implements FlexibleAdapter.OnItemClickListener {
    private SmoothScrollLinearLayoutManager layoutManager;
    private MicroStation microStation;
    /**
     * Set on every bind and used by onItemClick to start the detail screen. It holds the context
     * of the holder bound most recently.
     */
    private Context context;
    /**
     * Created once per item and reused across binds; onItemClick reads its items from this
     * adapter.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    public SubscribeArticleItem(MicroStation microStation) {
        this.microStation = microStation;
    }

    /**
     * Always false, so no two items compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_subscribe_article;
    }

    @Override
    public SubscribeArticleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SubscribeArticleViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SubscribeArticleViewHolder holder, int position, List payloads) {
        this.context = holder.itemView.getContext();
        holder.binding.siteNameView.setText(microStation.getName());
        // The first article's update time stands for the whole site. An empty or missing album
        // list leaves the time blank.
        List<ArticleDetailModel> albums = microStation.getAlbumInfo();
        if (albums == null || albums.isEmpty()) {
            holder.binding.timeView.setText("");
        } else {
            holder.binding.timeView.setText(DateUtils.formatTimeAgoShort(holder.itemView.getContext(),
                    albums.get(0).getUpdateTime()));
        }
        setupList(holder);
    }

    /**
     * 设置项目列表
     */
    private void setupList(SubscribeArticleViewHolder holder) {
        // Setup runs only for a holder without a layout manager. Each call to addItemDecoration
        // adds another decoration, so repeating it on every bind would stack dividers on the same
        // list.
        if (holder.binding.recyclerView.getLayoutManager() == null) {
            this.layoutManager = new SmoothScrollLinearLayoutManager(holder.itemView.getContext());
            holder.binding.recyclerView.setHasFixedSize(true);
            holder.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.binding.recyclerView.addItemDecoration(
                    new FlexibleItemDecoration(holder.itemView.getContext())
                            .withDivider(R.drawable.divider)
                            .withDrawOver(true));
            holder.binding.recyclerView.setLayoutManager(layoutManager);
        }
        if (this.adapter == null) {
            // This item is registered as the click listener, which routes article taps to
            // onItemClick.
            this.adapter = new FlexibleAdapter(new ArrayList(), this);
        }
        // The adapter is reassigned only when the holder has been showing another item's adapter.
        if (holder.binding.recyclerView.getAdapter() != adapter) {
            holder.binding.recyclerView.setAdapter(adapter);
        }
        // With no articles the adapter stays empty, and loadArticles runs again on the next bind.
        if (adapter.getItemCount() == 0) {
            loadArticles();
        }
    }

    /**
     * 加载列表项
     */
    private void loadArticles() {
        List<ArticleDetailModel> articles = this.microStation.getAlbumInfo();
        if (null == articles || articles.size() == 0) {
            return;
        } else {
            // One child row per article, in the model's order.
            List<AbstractFlexibleItem> items = new ArrayList<AbstractFlexibleItem>();
            for (ArticleDetailModel model : articles) {
                items.add(new SubsArticleChildItem(model));
            }
            this.adapter.updateDataSet(items);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Only article rows are handled. Any other item type returns false without doing anything.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (!(item instanceof SubsArticleChildItem)) {
            return false;
        }
        SubsArticleChildItem child = (SubsArticleChildItem) item;
        ArticleDetailModel model = child.getArticle();
        // Opens the detail screen with the article key under the 'tag_id' extra, started from the
        // context saved in bindViewHolder.
        IntentBuilder.of(ArticleDetailNewActivity.class).putExtra("tag_id", model.get_key()).start(context);
        return false;
    }

    class SubscribeArticleViewHolder extends FlexibleViewHolder {
        private ItemSubscribeArticleBinding binding;

        public SubscribeArticleViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
