/*
 * Gives typed access to the ab_activity_his_photo_list layout, including the binding of an
 * included layout held in articleListTop, and creates or attaches a binding for it. The inflate
 * and bind overloads pass R.layout.ab_activity_his_photo_list to DataBindingUtil.inflate or
 * ViewDataBinding.bind. The concrete binding then supplies the views and the included binding to
 * the protected constructor. That constructor registers the included binding as contained, so
 * rebind requests from it are routed through this binding.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.NoScrollViewPager;

/**
 * 依赖{@see ArticleListTopItemBinding}
 */
public abstract class ActivityHisPhotoListBinding extends ViewDataBinding
{

    /**
     * From id appbar in ActivityHisPhotoListBindingImpl.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Comes from slot 1 in ActivityHisPhotoListBindingImpl, the view that holds the include and
     * has no entry in the id table there.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * From id generalHead.
     */
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Binding of the included ab_item_article_list_top layout, taken from slot 2.
     */
    @NonNull
    public final ArticleListTopItemBinding articleListTop;
    /**
     * From id iv_add.
     */
    @NonNull
    public final ImageView addButton;
    /**
     * From id iv_tab.
     */
    @NonNull
    public final ImageView tabIcon;
    /**
     * From id viewpager.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * ActivityHisPhotoListBindingImpl passes 1 for localFieldCount; its onFieldChange handles slot
     * 0 as articleListTop.
     */
    protected ActivityHisPhotoListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, 
            CustomToolbar toolbar, ArticleListTopItemBinding articleListTop, ImageView addButton, ImageView tabIcon, NoScrollViewPager viewPager)
    {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.articleListTop = articleListTop;
        // Runs after articleListTop is assigned, since it registers that binding as contained in
        // this one.
        setContainedBinding(this.articleListTop);
        this.addButton = addButton;
        this.tabIcon = tabIcon;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityHisPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHisPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_his_photo_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHisPhotoListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHisPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // No parent and attachToRoot false, so the root is returned detached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_his_photo_list, null, false, bindingComponent);
    }

    public static ActivityHisPhotoListBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHisPhotoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // The view must be the root of this layout; the library's result is cast to this type.
        return (ActivityHisPhotoListBinding)bind(bindingComponent, view, R.layout.ab_activity_his_photo_list);
    }
}
