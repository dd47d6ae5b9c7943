/*
 * Gives typed access to the two views of the ab_item_figure_selected_footer layout: an EditText
 * and a TextView, each stored in a final field. The inflate overloads build a fresh tree from that
 * layout, and the bind overloads wrap a tree that was already inflated. The shorter overloads fill
 * in the default DataBindingComponent and forward to the fullest form. A subclass supplies both
 * views through the protected constructor, which assigns them exactly once.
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
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class FigureSelectedFooterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvName;

    protected FigureSelectedFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etSearch, TextView tvName) {
        // ViewDataBinding receives the component, root and field count first. The two views are
        // then fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.tvName = tvName;
    }
    @NonNull
    public static FigureSelectedFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FigureSelectedFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is created without a parent and left unattached. The caller must add it to a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_figure_selected_footer, null, false, bindingComponent);
    }
    @NonNull
    public static FigureSelectedFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FigureSelectedFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true, the layout is added to parent during inflation. Passing
        // true with a null parent leaves nothing to attach to.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_figure_selected_footer, parent, attachToParent, bindingComponent);
    }
    public static FigureSelectedFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FigureSelectedFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Succeeds only for a tree built from ab_item_figure_selected_footer, because the cast
        // relies on the base bind resolving that layout id.
        return (FigureSelectedFooterBinding)bind(bindingComponent, view, R.layout.ab_item_figure_selected_footer);
    }
}
