/*
 * A FlexibleAdapter item for a full family-tree person card showing the avatar, the nickname, a
 * generation label, age, zodiac and animal sign from the birthday, distance with last login,
 * address, post, and a horizontal inner list driven by a separately supplied adapter. Instances
 * come from obtain, which takes one from a static pool of up to 10 filled by recycle, or else
 * builds a new one. bindItem chooses the avatar source, then calls bindGeneration, then shows or
 * hides fields depending on whether the person has a userId and a real birthday. Each holder sets
 * up the inner list once, and each bind attaches this item's adapter to it.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.support.v4.util.Pools;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.UserInfoCardBinding;
import com.misaren.baoku.familytree.model.FamilyUserCardModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.Calendar;
import java.util.List;

public class TreeUserCardItem extends AbstractFlexibleItem implements IHolder {
    /**
     * Pixel size used twice: inside the thumbnail URL, and halved as the Glide decode size.
     */
    private int imageSize;
    /**
     * Attached to the card's inner recyclerView on each bind; it is separate from the adapter
     * argument that bindItem receives.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private FamilyTreeModel family;
    /**
     * Declared as TreePeopleModel but assigned a FamilyUserCardModel in the constructor and in
     * obtain, so FamilyUserCardModel must be assignable to this type.
     */
    private TreePeopleModel person;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (CardViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getPersonModel();
    }

    //Pool used to recycle
    private static Pools.Pool<TreeUserCardItem> pool = new Pools.SimplePool<>(10);

    /**
     * acquire returns null when the pool is empty, so a new item is built; a pooled item has all
     * four fields overwritten, so nothing from its earlier use remains.
     */
    public static TreeUserCardItem obtain(int imageSize, FamilyTreeModel family, FamilyUserCardModel person,
                                          FlexibleAdapter<AbstractFlexibleItem> adapter) {
        TreeUserCardItem item = pool.acquire();
        if (item != null) {
            item.setImageSize(imageSize);
            item.setFamily(family);
            item.setPerson(person);
            item.setAdapter(adapter);
            return item;
        }
        return new TreeUserCardItem(imageSize, family, person, adapter);
    }

    /**
     * Returns the item to the pool so that {@link #obtain} can reuse it.
     */
    public static void recycle(TreeUserCardItem item) {
        // SimplePool throws IllegalStateException if this instance is already pooled, and drops it
        // when 10 are held; the item keeps its references until obtain overwrites them.
        pool.release(item);
    }

    public TreeUserCardItem(int imageSize, FamilyTreeModel family, FamilyUserCardModel person,
                            FlexibleAdapter<AbstractFlexibleItem> adapter) {
        this.imageSize = imageSize;
        this.family = family;
        this.person = person;
        this.adapter = adapter;
    }

    public FlexibleAdapter<AbstractFlexibleItem> getAdapter() {
        return adapter;
    }

    public void setAdapter(FlexibleAdapter<AbstractFlexibleItem> adapter) {
        this.adapter = adapter;
    }

    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public FamilyTreeModel getFamily() {
        return family;
    }

    public void setFamily(FamilyTreeModel family) {
        this.family = family;
    }

    public TreePeopleModel getPerson() {
        return person;
    }

    /**
     * Accepts any TreePeopleModel, a wider type than the constructor and obtain take.
     */
    public void setPerson(TreePeopleModel person) {
        this.person = person;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_layout_user_info_card;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public void bindItem(FlexibleAdapter adapter, final CardViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The first entry of the avatar list wins over the single avatar: avatar "a" with list
        // ["b","c"] shows "b", and an empty or null list falls back to "a".
        String imageUrl = person.getAvatar();
        if (person.getAvatarList() != null && person.getAvatarList().size() > 0) {
            imageUrl = person.getAvatarList().get(0);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            // Only the two known genders get a placeholder; any other gender value clears the head
            // view here.
            if (person.getGender() == UserManager.GENDER_MALE) {
                GlideUtils.getRequestManager(context)
                        .load(R.drawable.ft_user_card_no_head_man)
                        .dontAnimate()
                        .into(holder.binding.head);
            } else if (person.getGender() == UserManager.GENDER_FEMALE) {
                GlideUtils.getRequestManager(context)
                        .load(R.drawable.ft_user_card_no_head_woman)
                        .dontAnimate()
                        .into(holder.binding.head);
            } else {
                GlideUtils.getRequestManager(context)
                        .load((String) null)
                        .dontAnimate()
                        .into(holder.binding.head);
            }
        } else {
            // The thumbnail is requested at imageSize but decoded at half of it on both sides, so
            // imageSize 200 gives a 100x100 bitmap.
            GlideUtils.getRequestManager(context)
                    .load(ImageUploader.toThumbnailUrl(imageUrl, imageSize))
                    .override(imageSize / 2)
                    .dontAnimate()
                    .into(holder.binding.head);
        }

        holder.binding.name.setText(StringUtils.nullToEmpty(person.getNickName()));

        bindGeneration(holder, person);


        // Without a userId every personal row is hidden; distance and address use INVISIBLE so
        // they keep their space, while the others use GONE and collapse.
        if (TextUtils.isEmpty(person.getUserId())) {
            holder.binding.zodiac.setVisibility(View.GONE);
            holder.binding.age.setVisibility(View.GONE);
            holder.binding.animal.setVisibility(View.GONE);
            holder.binding.distance.setVisibility(View.INVISIBLE);
            holder.binding.address.setVisibility(View.INVISIBLE);
        } else {
            // DateUtils.DEFAULT_TIME marks a birthday that has not been set, so the three
            // birthday-derived rows are hidden.
            if (person.getBirthday() == DateUtils.DEFAULT_TIME) {
                holder.binding.zodiac.setVisibility(View.GONE);
                holder.binding.age.setVisibility(View.GONE);
                holder.binding.animal.setVisibility(View.GONE);
            } else {
                holder.binding.zodiac.setVisibility(View.VISIBLE);
                holder.binding.age.setVisibility(View.VISIBLE);
                holder.binding.animal.setVisibility(View.VISIBLE);
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(person.getBirthday());
                int curYear = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Age is the difference in calendar years only, ignoring month and day, and is
                // clamped at 0: born in December 2000 and shown in January 2020 gives 20, and a
                // future birth year gives 0.
                holder.binding.age.setText(context.getString(R.string.ft_user_card_info4,
                        year - curYear < 0 ? 0 : year - curYear));
                // Calendar.MONTH counts from zero, so March arrives as 2 and is passed on as 3.
                String str = DateUtils.getZodiacSign(context, curYear, month + 1, day);
                holder.binding.zodiac.setText(str);
                holder.binding.animal.setText(context.getString(R.string.ft_user_card_info5,
                        StringUtils.getZodiac(context, curYear)));
            }
            holder.binding.distance.setVisibility(View.VISIBLE);
            holder.binding.address.setVisibility(View.VISIBLE);
            // The distance is cast to int before formatting, so any fractional part is dropped.
            holder.binding.distance.setText(context.getString(R.string.ft_user_card_distance,
                    StringUtils.formatDistance(context, (int) person.getDistance()),
                    DateUtils.formatDayDate(context, person.getLoginTime())));
            holder.binding.address.setText(person.getAddress());
        }
        if (TextUtils.isEmpty(person.getPost())) {
            holder.binding.post.setVisibility(View.GONE);
        } else {
            holder.binding.post.setVisibility(View.VISIBLE);
            holder.binding.post.setText(person.getPost());
        }
        // The same adapter instance is set on each bind, so the inner list always shows whatever
        // that adapter holds.
        holder.binding.recyclerView.setAdapter(this.adapter);
    }

    private void bindGeneration(final CardViewHolder holder, final TreePeopleModel ftPeople) {
        Context context = holder.itemView.getContext();
        // Only families whose type is 2 or less show the generation label; for any other type it
        // is hidden.
        if (family.getType() <= 2) {
            holder.binding.backup.setVisibility(View.VISIBLE);
            // A negative difference uses info2 with its absolute value (-2 formats 2), a positive
            // one uses info1, and zero shows the fixed info3 text.
            if (ftPeople.getGenerationDiff() < 0) {
                holder.binding.backup.setText(context.getString(R.string.ft_user_card_info2,
                        StringUtils.toChineseNumber(-ftPeople.getGenerationDiff())));
            } else if (ftPeople.getGenerationDiff() > 0) {
                holder.binding.backup.setText(context.getString(R.string.ft_user_card_info1,
                        StringUtils.toChineseNumber(ftPeople.getGenerationDiff())));
            } else {
                holder.binding.backup.setText(R.string.ft_user_card_info3);
            }
        } else {
            holder.binding.backup.setVisibility(View.GONE);
        }

    }

    public TreeUserCardItem.CardViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new TreeUserCardItem.CardViewHolder(view, adapter);
    }

    public TreePeopleModel getPersonModel() {
        return person;
    }

    class CardViewHolder extends FlexibleViewHolder {
        private UserInfoCardBinding binding;

        public CardViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (UserInfoCardBinding) android.databinding.DataBindingUtil.bind(view);
            // The inner list is configured once per holder: horizontal, not reversed, with a fixed
            // size, so adapter changes do not resize the RecyclerView itself.
            binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(
                    view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

}
