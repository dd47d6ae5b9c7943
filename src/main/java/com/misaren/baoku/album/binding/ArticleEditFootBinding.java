/*
 * Holds typed references to the views of the article-edit footer layout
 * ab_item_new_article_edit_foot, plus the bindings of its two included layouts, and offers static
 * factories that inflate that layout or bind a view already inflated from it. A concrete subclass
 * supplies every view through the protected constructor, which stores them in final fields. The
 * constructor also registers both nested bindings as contained, so their rebinds run through this
 * binding. Callers get instances only from inflate or bind, which pick the subclass by layout id.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.BorderLinearLayout;

public abstract class ArticleEditFootBinding extends ViewDataBinding {

    @NonNull
    public final BorderLinearLayout bllChannel;
    @NonNull
    public final BorderLinearLayout bllFigures;
    @NonNull
    public final BorderLinearLayout bllLocation;
    @NonNull
    public final BorderLinearLayout bllStation;
    @NonNull
    public final BorderLinearLayout bllTime;
    /**
     * Binding of an included layout rather than a plain view; the constructor registers it with
     * setContainedBinding.
     */
    @NonNull
    public final ArticleEditActionBinding editActionBinding;
    @NonNull
    public final ArticleHeadOptionBinding headOptionBinding;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvFigures;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvStation;
    @NonNull
    public final TextView tvTime;

    /**
     * localFieldCount sizes the base class's table of observed local fields; the concrete subclass
     * passes 2, one for each nested binding.
     */
    protected ArticleEditFootBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BorderLinearLayout bllChannel
        , BorderLinearLayout bllFigures
        , BorderLinearLayout bllLocation
        , BorderLinearLayout bllStation
        , BorderLinearLayout bllTime
        , ArticleEditActionBinding editActionBinding
        , ArticleHeadOptionBinding headOptionBinding
        , LinearLayout llContainer
        , TextView tvChannel
        , TextView tvFigures
        , TextView tvLocation
        , TextView tvStation
        , TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bllChannel = bllChannel;
        this.bllFigures = bllFigures;
        this.bllLocation = bllLocation;
        this.bllStation = bllStation;
        this.bllTime = bllTime;
        this.editActionBinding = editActionBinding;
        // Must come after the assignment so the stored binding is the one registered; registration
        // routes the nested binding's rebind requests through this parent.
        setContainedBinding(this.editActionBinding);
        this.headOptionBinding = headOptionBinding;
        setContainedBinding(this.headOptionBinding);
        this.llContainer = llContainer;
        this.tvChannel = tvChannel;
        this.tvFigures = tvFigures;
        this.tvLocation = tvLocation;
        this.tvStation = tvStation;
        this.tvTime = tvTime;
    }

    /**
     * Uses the process-wide default DataBindingComponent; root may be null, and attachToRoot true
     * adds the inflated view to root.
     */
    @NonNull
    public static ArticleEditFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_new_article_edit_foot, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attach, so the view comes back detached and without
     * layout parameters from any container.
     */
    @NonNull
    public static ArticleEditFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_new_article_edit_foot, null, false, bindingComponent);
    }
    /**
     * The cast assumes view was inflated from ab_item_new_article_edit_foot.
     */
    public static ArticleEditFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleEditFootBinding)bind(bindingComponent, view, R.layout.ab_item_new_article_edit_foot);
    }
}
