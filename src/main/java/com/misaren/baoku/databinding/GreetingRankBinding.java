/*
 * Typed holder for the eleven views of item_greeting_rank: four ImageViews and seven TextViews. A
 * generated subclass supplies them through the protected constructor. Callers get instances from
 * the static inflate overloads, which create the layout, or from bind, which wraps an existing
 * view. Each path ends in DataBindingUtil with the default or a supplied DataBindingComponent.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class GreetingRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView rankNumber;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are matched by position, and ImageViews and TextViews appear interleaved. A
     * subclass must follow this exact order, because several arguments of the same type could be
     * swapped without a compile error.
     */
    protected GreetingRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatar
        , ImageView ivAvatar
        , ImageView ivRank
        , TextView nickNameText
        , ImageView rankIcon
        , TextView rankNumber
        , TextView timeText
        , TextView tvAnswer
        , TextView tvNickname
        , TextView tvRank
        , TextView tvTime
    ) {
        // The parent is set up with the component, root and observable-field count before the
        // eleven views are stored.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.nickNameText = nickNameText;
        this.rankIcon = rankIcon;
        this.rankNumber = rankNumber;
        this.timeText = timeText;
        this.tvAnswer = tvAnswer;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
    }
    @NonNull
    public static GreetingRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_greeting_rank; attachToRoot true makes root the parent, false
        // only borrows its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetingRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the view comes back detached.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_rank, null, false, bindingComponent);
    }
    public static GreetingRankBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GreetingRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of item_greeting_rank; the binding found for it is cast to
        // this type.
        return (GreetingRankBinding)bind(bindingComponent, view, R.layout.item_greeting_rank);
    }
}
