/*
 * Gives typed access to twenty-two views of the ab_activity_filter layout and creates or attaches
 * a binding for it. The inflate overloads hand R.layout.ab_activity_filter to
 * DataBindingUtil.inflate, and the bind overloads hand it to ViewDataBinding.bind. The concrete
 * binding then passes the views in through the protected constructor, whose parameter order
 * follows the field order rather than the layout's slot order.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityFilterBinding extends ViewDataBinding
{

    /**
     * ActivityFilterBindingImpl sets this from the view with id c2; the ids noted below come from
     * the same class.
     */
    @NonNull
    public final ConstraintLayout sectionRelative;
    /**
     * From id c3.
     */
    @NonNull
    public final ConstraintLayout sectionTree;
    /**
     * From id c4.
     */
    @NonNull
    public final ConstraintLayout sectionGroup;
    /**
     * From id circle.
     */
    @NonNull
    public final TextView circleFirst;
    /**
     * From id circle2.
     */
    @NonNull
    public final TextView circleRelative;
    /**
     * From id circle3.
     */
    @NonNull
    public final TextView circleTree;
    /**
     * From id circle4.
     */
    @NonNull
    public final TextView circleGroup;
    /**
     * From id cl.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * From id generalHead.
     */
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * From id iv_first_to_set.
     */
    @NonNull
    public final ImageView ivFirstToSet;
    /**
     * From id iv_relative_to_set.
     */
    @NonNull
    public final ImageView ivRelativeToSet;
    /**
     * From id iv_tree_to_set.
     */
    @NonNull
    public final ImageView ivTreeToSet;
    /**
     * From id recyclerView_first.
     */
    @NonNull
    public final RecyclerView recyclerFirst;
    /**
     * From id recyclerView_group.
     */
    @NonNull
    public final RecyclerView recyclerGroup;
    /**
     * From id recyclerView_tree.
     */
    @NonNull
    public final RecyclerView recyclerTree;
    /**
     * From id tip.
     */
    @NonNull
    public final TextView tipFirst;
    /**
     * From id tip2.
     */
    @NonNull
    public final TextView tipSecond;
    /**
     * From id tip_group.
     */
    @NonNull
    public final TextView tipGroup;
    /**
     * From id tip_press.
     */
    @NonNull
    public final TextView tipFirstPress;
    /**
     * From id tip_relative.
     */
    @NonNull
    public final TextView tipRelative;
    /**
     * From id tip_tree.
     */
    @NonNull
    public final TextView tipTree;
    /**
     * From id tip_tree_set.
     */
    @NonNull
    public final TextView tipTreeSet;

    /**
     * ActivityFilterBindingImpl passes 0 for localFieldCount; each view argument is stored
     * unchanged in the field of the same name.
     */
    protected ActivityFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout sectionRelative, ConstraintLayout sectionTree, ConstraintLayout sectionGroup, 
            TextView circleFirst, TextView circleRelative, TextView circleTree, TextView circleGroup, ConstraintLayout containerLayout, 
            CustomToolbar toolbar, ImageView ivFirstToSet, ImageView ivRelativeToSet, ImageView ivTreeToSet, RecyclerView recyclerFirst, 
            RecyclerView recyclerGroup, RecyclerView recyclerTree, TextView tipFirst, TextView tipSecond, TextView tipGroup, TextView tipFirstPress, 
            TextView tipRelative, TextView tipTree, TextView tipTreeSet)
    {
        super(bindingComponent, root, localFieldCount);
        this.sectionRelative = sectionRelative;
        this.sectionTree = sectionTree;
        this.sectionGroup = sectionGroup;
        this.circleFirst = circleFirst;
        this.circleRelative = circleRelative;
        this.circleTree = circleTree;
        this.circleGroup = circleGroup;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.ivFirstToSet = ivFirstToSet;
        this.ivRelativeToSet = ivRelativeToSet;
        this.ivTreeToSet = ivTreeToSet;
        this.recyclerFirst = recyclerFirst;
        this.recyclerGroup = recyclerGroup;
        this.recyclerTree = recyclerTree;
        this.tipFirst = tipFirst;
        this.tipSecond = tipSecond;
        this.tipGroup = tipGroup;
        this.tipFirstPress = tipFirstPress;
        this.tipRelative = tipRelative;
        this.tipTree = tipTree;
        this.tipTreeSet = tipTreeSet;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // No parent and attachToRoot false, so the root is returned detached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_filter, null, false, bindingComponent);
    }

    public static ActivityFilterBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // The view must be the root of an ab_activity_filter layout; the library's result is cast
        // to this type.
        return (ActivityFilterBinding)bind(bindingComponent, view, R.layout.ab_activity_filter);
    }
}
