/*
 * Shows one image from an ArticleRichContentModel, with a point icon chosen by the row's position.
 * The image loads through GlideUtils with no transformation. The model can be swapped through
 * setRichContent before a rebind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetingPicBinding;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GreetingPicItem extends AbstractFlexibleItem<GreetingPicItem.GreetingPicViewHolder>
        implements IHolder<ArticleRichContentModel>, Serializable {

    private ArticleRichContentModel richContent;

    public GreetingPicItem(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    public void setRichContent(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    @Override
    public ArticleRichContentModel getModel() {
        return this.richContent;
    }

    @Override
    public GreetingPicViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GreetingPicViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GreetingPicViewHolder holder, int position, List payloads) {
        // dontTransform asks Glide to apply no transformation, so the image is shown as loaded
        // rather than reshaped to the view.
        GlideUtils.with(holder.itemView.getContext())
                .load(richContent.getUrl())
                .dontTransform()
                .into(holder.binding.picImage);
        // Positions 0 to 4 map to point icons 1 to 5, so position 2 shows ic_greeting_point3. Any
        // other position has no case, and the icon keeps whatever the layout or an earlier binding
        // left.
        switch (position) {
            case 0:
                holder.binding.pointIcon.setImageResource(R.drawable.ic_greeting_point1);
                break;
            case 1:
                holder.binding.pointIcon.setImageResource(R.drawable.ic_greeting_point2);
                break;
            case 2:
                holder.binding.pointIcon.setImageResource(R.drawable.ic_greeting_point3);
                break;
            case 3:
                holder.binding.pointIcon.setImageResource(R.drawable.ic_greeting_point4);
                break;
            case 4:
                holder.binding.pointIcon.setImageResource(R.drawable.ic_greeting_point5);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_greeting_pic;
    }

    /**
     * Binds item_greeting_pic once per holder, for bindViewHolder to fill.
     */
    class GreetingPicViewHolder extends FlexibleViewHolder {
        private GreetingPicBinding binding;

        public GreetingPicViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Always false, so this item never equals any object, itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
