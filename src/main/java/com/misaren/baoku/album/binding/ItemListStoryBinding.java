/*
 * Exposes the twenty-six views of one story row in ab_baoku_item_list_story (cover, avatar and
 * state images, the year, month and day labels, the content layouts and the counters), so list
 * code can fill a row without repeated lookups. Each view arrives already located through the
 * constructor and is stored in a public final field of the same name, so every field keeps
 * pointing into the root the binding was built on. The static inflate overloads all end in
 * DataBindingUtil.inflate with the same layout id and differ only in parent, attach flag and
 * component, while bindFrom wraps a row view that was inflated elsewhere. No variables or
 * observable fields are declared, so callers write values into the views themselves.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class ItemListStoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView dayPointImage;
    /**
     * Typed as a plain View rather than an ImageView, so only View methods such as visibility are
     * available on it.
     */
    @NonNull
    public final View sameDivider;
    @NonNull
    public final ImageView updateStateImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout contentCenterLayout;
    @NonNull
    public final RelativeLayout dayLayout;
    @NonNull
    public final LinearLayout picNumLayout;
    /**
     * Typed as a TextView even though it is named as a baseline, so text and visibility can both
     * be set on it.
     */
    @NonNull
    public final TextView monthBaseline;
    @NonNull
    public final RelativeLayout singleColumnLayout;
    /**
     * A Space from the support library takes up room in the layout but draws nothing, so only its
     * size and visibility matter.
     */
    @NonNull
    public final Space avatarSpace;
    @NonNull
    public final TextView clickNumText;
    @NonNull
    public final TextView currentNumText;
    @NonNull
    public final TextView dayBirthText;
    @NonNull
    public final TextView dayYangText;
    @NonNull
    public final TextView dayYinText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView memoText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView seriesText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;
    /**
     * A plain View, like sameDivider; the row's time line is shown or hidden through its
     * visibility rather than filled with content.
     */
    @NonNull
    public final View timeLineView;
    @NonNull
    public final TextView yearBaseline;
    /**
     * After localFieldCount come 26 views, each copied straight into the field of the same name,
     * and the subclass must pass them in exactly this order. For example avatarImage is the first
     * view parameter, and the subclass fills it from bindings[18], the slot mapped from
     * R.id.ivAvatar. A slot that pairs with the wrong parameter either fails the cast in the
     * subclass or leaves a field pointing at the wrong view.
     */
    protected ItemListStoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarImage
        , ImageView coverImage
        , ImageView dayPointImage
        , View sameDivider
        , ImageView updateStateImage
        , ConstraintLayout contentLayout
        , ConstraintLayout contentCenterLayout
        , RelativeLayout dayLayout
        , LinearLayout picNumLayout
        , TextView monthBaseline
        , RelativeLayout singleColumnLayout
        , Space avatarSpace
        , TextView clickNumText
        , TextView currentNumText
        , TextView dayBirthText
        , TextView dayYangText
        , TextView dayYinText
        , TextView likeText
        , TextView memoText
        , TextView monthText
        , TextView nickNameText
        , TextView seriesText
        , TextView titleText
        , TextView yearText
        , View timeLineView
        , TextView yearBaseline
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged; it sets how many observable
        // objects the binding can listen to.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.dayPointImage = dayPointImage;
        this.sameDivider = sameDivider;
        this.updateStateImage = updateStateImage;
        this.contentLayout = contentLayout;
        this.contentCenterLayout = contentCenterLayout;
        this.dayLayout = dayLayout;
        this.picNumLayout = picNumLayout;
        this.monthBaseline = monthBaseline;
        this.singleColumnLayout = singleColumnLayout;
        this.avatarSpace = avatarSpace;
        this.clickNumText = clickNumText;
        this.currentNumText = currentNumText;
        this.dayBirthText = dayBirthText;
        this.dayYangText = dayYangText;
        this.dayYinText = dayYinText;
        this.likeText = likeText;
        this.memoText = memoText;
        this.monthText = monthText;
        this.nickNameText = nickNameText;
        this.seriesText = seriesText;
        this.titleText = titleText;
        this.yearText = yearText;
        this.timeLineView = timeLineView;
        this.yearBaseline = yearBaseline;
    }
    @NonNull
    public static ItemListStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters supplied only through a custom component
        // are not applied on this path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // In a RecyclerView adapter the usual call passes the parent with attachToRoot false,
        // because the RecyclerView adds the row view itself.
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_baoku_item_list_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the row root gets no layout params from a container, so sizes that
        // depend on the parent cannot be resolved until it is attached.
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_baoku_item_list_story, null, false, bindingComponent);
    }
    public static ItemListStoryBinding bindFrom(@NonNull View view) {
        return bindFrom(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListStoryBinding bindFrom(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view came from ab_baoku_item_list_story; bind finds or creates the
        // binding for that layout id.
        return (ItemListStoryBinding)bind(bindingComponent, view, R.layout.ab_baoku_item_list_story);
    }
}
