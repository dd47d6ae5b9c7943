/*
 * Renders one content block of an article (photo, video, header or text) in a draggable
 * FlexibleAdapter row. The parent article's getIsSimple() chooses between a compact square grid
 * cell and a full row with a text field and an action panel. resolveThumbUrl chooses a remote
 * thumbnail or a local file from the block's type and URLs, and loadImage shows it with Glide. The
 * adapter's selection state drives the delete marker and the cover overlay. Taps go to
 * adapter.g.onItemSubClick with the row position, except for the view with id iv_add, which
 * toggles the action panel locally.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleEditBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ArticleRichContentItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleRichContentItem.ViewHolder>
        implements IHolder {
    /**
     * The block being shown; setContent replaces it, and the change appears only after the adapter
     * rebinds the row.
     */
    private ArticleRichContentModel content;
    /**
     * The parent article. Only its isSimple flag is read, both in bind and in the holder
     * constructor, so it must be non-null.
     */
    private ArticleDetailModel articleDetail;

    public ArticleRichContentItem(ArticleDetailModel articleDetail, ArticleRichContentModel content) {
        this.articleDetail = articleDetail;
        this.content = content;
        // Marked draggable so the adapter's drag-and-drop can reorder the blocks.
        setDraggable(true);
    }

    public ArticleRichContentModel getContent() {
        return content;
    }

    public void setContent(ArticleRichContentModel content) {
        this.content = content;
    }

    /**
     * Returns the same field as getContent; getModel goes through this one.
     */
    public ArticleRichContentModel getRichContent() {
        return content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_edit;
    }

    @Override
    public ArticleRichContentItem.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ArticleRichContentItem.ViewHolder(view, adapter);
    }

    private void loadImage(Context context, String url, String color, ImageView image) {
        // Clearing any pending request on the view first keeps a recycled cell from showing the
        // previous row's image while the new one loads.
        GlideUtils.getRequestManager(context).clear(image);
        GlideUtils.getRequestManager(context).load(url)
                .placeholder(R.drawable.pic_default)
                .into(image);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ArticleRichContentItem.ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Only the value 1 selects the grid cell; any other value shows the full row.
        if (articleDetail.getIsSimple() == 1) {
            holder.binding.rlSimple.setVisibility(View.VISIBLE);
            holder.binding.rlComplex.setVisibility(View.GONE);
            holder.binding.actionBinding.name.setVisibility(View.GONE);
            loadImage(context, resolveThumbUrl(content.getMetaType()), content.getColor(), holder.binding.ivPhotoSimple);

            // Both the delete marker and the cover overlay take the adapter's selected state, so
            // their state drawables show the selection.
            holder.binding.ivDeleteSimple.setSelected(adapter.isSelected(position));
            holder.binding.ivPhotoSimpleCover.setSelected(adapter.isSelected(position));
            // 一行显示4张，扣除5个间距后平分屏幕宽度
            int w = ((ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.padding_m) * 5) / 4);
            // For example, with a 1080 px screen and a 20 px padding_m, (1080 − 100) / 4 = 245 px,
            // assigned to both height and width so the cell is square; integer division drops any
            // remainder.
            holder.binding.ivPhotoSimple.getLayoutParams().height =
                    holder.binding.ivPhotoSimple.getLayoutParams().width = w;
        } else {
            holder.binding.actionBinding.name.setVisibility(View.VISIBLE);
            holder.binding.rlSimple.setVisibility(View.GONE);
            holder.binding.rlComplex.setVisibility(View.VISIBLE);
            holder.binding.tvTextFull.setText(content.getMemo());
            // Only video content shows the play icon.
            if ("video".equals(content.getMetaType())) {
                holder.binding.ivPlayFull.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivPlayFull.setVisibility(View.GONE);
            }
            // Header blocks are limited to 50 characters and every other type to 2000. The filter
            // array is replaced on each bind because holders are reused across block types.
            if ("header".equals(content.getMetaType())) {
                holder.binding.tvTextFull.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            } else {
                holder.binding.tvTextFull.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
            }

            loadImage(context, resolveThumbUrl(content.getMetaType()), content.getColor(), holder.binding.ivPhotoFull);
            holder.binding.ivDeleteFull.setSelected(adapter.isSelected(position));
            holder.binding.ivPhotoFullCover.setSelected(adapter.isSelected(position));
        }
    }

    private String resolveThumbUrl(String type) {
        String imageUrl = type.equals("video") ? content.getThumbnailUrl() : content.getUrl();
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("http")) {
            imageUrl = ImageUploader.appendSuffix(content.getThumbnailUrl(),
                    "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
        } else {
            imageUrl = "file://" + imageUrl;
        }
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public Object getModel() {
        return getRichContent();
    }

    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ArticleEditBinding binding;

        public ViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ArticleEditBinding) android.databinding.DataBindingUtil.bind(view);
            int position = getFlexibleAdapterPosition();
            boolean isSelected = mAdapter.isSelected(position);
            if (articleDetail.getIsSimple() == 0) {
                binding.ivDeleteFull.setSelected(isSelected);
                binding.ivPhotoFullCover.setSelected(isSelected);
            } else {
                binding.ivDeleteSimple.setSelected(isSelected);
                binding.ivPhotoSimpleCover.setSelected(isSelected);
            }
            // Eleven views share this listener: both delete markers, both photos, the play icon,
            // the text field, and five action-panel views.
            View.OnClickListener onClickListener = v -> handleClick(adapter, v);
            binding.ivDeleteSimple.setOnClickListener(onClickListener);
            binding.ivPhotoSimple.setOnClickListener(onClickListener);
            binding.actionBinding.avatar.setOnClickListener(onClickListener);
            binding.actionBinding.channel.setOnClickListener(onClickListener);
            binding.actionBinding.memo.setOnClickListener(onClickListener);
            binding.actionBinding.cover.setOnClickListener(onClickListener);
            binding.actionBinding.select.setOnClickListener(onClickListener);
            binding.ivDeleteFull.setOnClickListener(onClickListener);
            binding.ivPlayFull.setOnClickListener(onClickListener);
            binding.tvTextFull.setOnClickListener(onClickListener);
            binding.ivPhotoFull.setOnClickListener(onClickListener);
        }

        /**
         * A tap on the view with id iv_add only toggles the nick panel and swaps the menu icon; it
         * is not forwarded. All other taps go to adapter.g with getFlexibleAdapterPosition() and the view.
         */
        private void handleClick(FlexibleAdapter adapter, View view) {
            if (view.getId() == R.id.iv_add) {
                // The current visibility of nick decides the direction of the toggle, and the
                // avatar icon is switched to match the new state.
                if (binding.actionBinding.nick.getVisibility() == View.VISIBLE) {
                    binding.actionBinding.nick.setVisibility(View.GONE);
                    binding.actionBinding.avatar.setImageResource(R.drawable.ab_article_edit_menu_open);
                } else {
                    binding.actionBinding.nick.setVisibility(View.VISIBLE);
                    binding.actionBinding.avatar.setImageResource(R.drawable.ab_article_edit_menu_close);
                }
            } else {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            }
        }
    }
}
