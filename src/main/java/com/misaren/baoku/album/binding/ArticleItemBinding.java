/*
 * Exposes the twenty-one views of the ab_item_list_story layout as public final fields, so callers
 * can fill a story row directly. A subclass hands the views to the protected constructor, which
 * stores them. The static inflate and bind overloads create or attach that subclass through
 * DataBindingUtil. Overloads that omit a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and those that omit a parent inflate detached.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ArticleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutContentCenter;
    @NonNull
    public final RelativeLayout layoutDay;
    @NonNull
    public final LinearLayout layoutPicCount;
    @NonNull
    public final TextView monthBaseline;
    @NonNull
    public final TextView tvCreatorName;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDayBirth;
    @NonNull
    public final TextView tvLunar;
    @NonNull
    public final TextView tvMemo;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvPicCount;
    @NonNull
    public final TextView tvReadCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final ImageView viewDayMark;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewSameDayLine;
    @NonNull
    public final TextView yearBaseline;

    /**
     * The parameters come in a different order from the field declarations: viewDayMark and
     * viewSameDayLine sit third and fourth, and the twelve TextView parameters share one type. A
     * subclass that passes them out of order still compiles but binds the wrong views; for
     * example, swapping tvDayBirth and tvDay makes each field point at the other's view.
     */
    protected ArticleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAvatar
        , ImageView ivCover
        , ImageView viewDayMark
        , View viewSameDayLine
        , ImageView ivStatus
        , ConstraintLayout layoutContent
        , ConstraintLayout layoutContentCenter
        , RelativeLayout layoutDay
        , LinearLayout layoutPicCount
        , TextView monthBaseline
        , TextView tvPicCount
        , TextView tvDayBirth
        , TextView tvDay
        , TextView tvLunar
        , TextView tvMemo
        , TextView tvMonth
        , TextView tvCreatorName
        , TextView tvReadCount
        , TextView tvTitle
        , TextView tvYear
        , TextView yearBaseline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.viewDayMark = viewDayMark;
        this.viewSameDayLine = viewSameDayLine;
        this.ivStatus = ivStatus;
        this.layoutContent = layoutContent;
        this.layoutContentCenter = layoutContentCenter;
        this.layoutDay = layoutDay;
        this.layoutPicCount = layoutPicCount;
        this.monthBaseline = monthBaseline;
        this.tvPicCount = tvPicCount;
        this.tvDayBirth = tvDayBirth;
        this.tvDay = tvDay;
        this.tvLunar = tvLunar;
        this.tvMemo = tvMemo;
        this.tvMonth = tvMonth;
        this.tvCreatorName = tvCreatorName;
        this.tvReadCount = tvReadCount;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
        this.yearBaseline = yearBaseline;
    }
    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All four inflate overloads funnel into the layout ab_item_list_story, and
        // DataBindingUtil picks the concrete subclass registered for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_list_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the row unattached, leaving the caller to
        // add it.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_list_story, null, false, bindingComponent);
    }
    public static ArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of an ab_item_list_story layout; a binding for any
        // other layout would not pass the cast.
        return (ArticleItemBinding)bind(bindingComponent, view, R.layout.ab_item_list_story);
    }
}
