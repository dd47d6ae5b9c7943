/*
 * Renders one genealogy search result from a GenealogyModel as a FlexibleAdapter row. Binding sets
 * the row background by position and shows the title. It also shows a comma-joined detail line
 * from buildDetailText, four flag icons, and one inflated name row for each person in the model.
 * Tapping a person name goes through dispatchPersonClick to the OnPersonClickListener, with the
 * row position and the person's index. The listener is therefore set through setListener before
 * any name can be tapped.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GenealogyBindBinding;
import com.misaren.baoku.databinding.GenealogySearchBinding;
import com.misaren.baoku.member.model.PersonsModel;
import com.misaren.baoku.model.GenealogyModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GenealogySearchItem extends AbstractFlexibleItem<GenealogySearchItem.GenealogySearchViewHolder>
        implements IHolder<GenealogyModel> {

    /**
     * Receives the tapped person, the adapter position the row had when it was bound, and the
     * person's index in getPersons().
     */
    public interface OnPersonClickListener {
        void onPersonClick(PersonsModel person, int pos, int personPos);
    }

    private OnPersonClickListener listener;

    public void setListener(OnPersonClickListener listener) {
        this.listener = listener;
    }

    private GenealogyModel genealogy;

    public GenealogySearchItem(GenealogyModel genealogy) {
        this.genealogy = genealogy;
    }

    @Override
    public GenealogyModel getModel() {
        return this.genealogy;
    }

    @Override
    public GenealogySearchViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GenealogySearchViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GenealogySearchViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Even positions get the dark color and odd ones the light color, so position 0 is dark, 1
        // light and 2 dark.
        if (position % 2 == 0)
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.item_dark_background_color));
        else
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.item_light_background_color));

        // With a null model only the background is set, and the other views keep whatever an
        // earlier binding left in the recycled holder.
        if (genealogy != null) {
            holder.binding.titleText.setText(genealogy.getGenealogyName());

            // The info line is hidden when buildDetailText finds no volume, pages, publisher or
            // place to show.
            if (!TextUtils.isEmpty(buildDetailText(context))) {
                holder.binding.genealogyInfoText.setVisibility(View.VISIBLE);
                holder.binding.genealogyInfoText.setText(buildDetailText(context));
            } else {
                holder.binding.genealogyInfoText.setVisibility(View.GONE);
            }
            holder.binding.hasImageIcon.setVisibility(genealogy.isHasImage() ? View.VISIBLE : View.GONE);
            holder.binding.hasPdfIcon.setVisibility(genealogy.getIsPdfURL() > 0 ? View.VISIBLE : View.GONE);
            holder.binding.hasPersonIcon.setVisibility(genealogy.getIsHasPerson() > 0 ? View.VISIBLE : View.GONE);
            holder.binding.stateIcon.setVisibility(genealogy.isCollect() ? View.VISIBLE : View.GONE);
            // Holders are recycled, so the person rows of a previous binding are cleared before
            // new ones are added; without this, rows would pile up on every rebind.
            holder.binding.groupLayout.removeAllViews();
            if (genealogy.getPersons() != null && genealogy.getPersons().size() > 0) {
                for (int personPos = 0; personPos < genealogy.getPersons().size(); personPos++) {
                    PersonsModel person = genealogy.getPersons().get(personPos);
                    // Each person gets a freshly inflated row with no parent, which is added to
                    // groupLayout below.
                    final GenealogyBindBinding personBinding = DataBindingUtil.bind(View.inflate(context, R.layout.item_genealogy_bind, null));
                    personBinding.tvName.setText(buildPersonText(person, context));
                    // Final copies let the click lambda capture the row position and person index
                    // as they were at bind time.
                    final int position1 = position;
                    final int finalPersonPos = personPos;
                    personBinding.tvName.setOnClickListener(v -> {
                        dispatchPersonClick(person, position1, finalPersonPos, v);
                    });
                    holder.binding.groupLayout.addView(personBinding.getRoot());
                }
            }
        }
    }

    private void dispatchPersonClick(PersonsModel person, int pos, int personPos, View v) {
        listener.onPersonClick(person, pos, personPos);
    }

    /**
     * Yields the generation text for the name and getDis, a space, and the father phrase only when
     * getFather is non-empty; without a father the text ends in that space.
     */
    private String buildPersonText(PersonsModel person, Context context) {
        return context.getString(R.string.genealogy_item_generation, person.getName(), person.getDis())
                + " " + (TextUtils.isEmpty(person.getFather()) ? "" : context.getString(R.string.genealogy_father, person.getFather()));
    }

    /**
     * Joins volume, pages, publisher and place in that order with full-width commas, skipping
     * empty parts, and returns "" for a null model. For example, volume "3", no pages and
     * publisher "X" give the tx_volume text, "，", then the tx_publish text.
     */
    private String buildDetailText(Context context) {
        if (genealogy == null)
            return "";
        StringBuilder builder = new StringBuilder();
        String volume = genealogy.getVolume();
        // String.valueOf turns a null object into the text "null", which the pages check below
        // treats as absent.
        String pages = String.valueOf(genealogy.getPages());
        String publish = StringUtils.nullToEmpty(genealogy.getPublish());
        String place = StringUtils.nullToEmpty(genealogy.getPlace());

        if (!TextUtils.isEmpty(volume)) {
            builder.append(context.getString(R.string.tx_volume, volume));
        }

        if (!TextUtils.isEmpty(pages) && !"null".equals(pages)) {
            // Only volume can come before pages, so checking volume here matches the
            // builder-length check the later parts use.
            if (!TextUtils.isEmpty(volume)) {
                builder.append("，");
            }
            builder.append(context.getString(R.string.tx_pages, pages));
        }
        if (!TextUtils.isEmpty(publish)) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(context.getString(R.string.tx_publish, publish));
        }

        if (!TextUtils.isEmpty(place)) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(context.getString(R.string.genealogy_place, place));
        }
        return builder.toString();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_search;
    }

    /**
     * Binds the item_genealogy_search layout once per holder, so bindViewHolder reaches its views
     * through binding.
     */
    class GenealogySearchViewHolder extends FlexibleViewHolder {
        private GenealogySearchBinding binding;

        public GenealogySearchViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

    }

    /**
     * Always false, so no two items compare equal, not even an instance with itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
