/*
 * Exposes an EditText, two TextViews and the CustomToolbar of activity_gene_tree_bind as public
 * final fields, set once by a subclass through the protected constructor. The static inflate
 * overloads all resolve to DataBindingUtil.inflate with R.layout.activity_gene_tree_bind. They
 * fill in the default DataBindingComponent and, for the shorter forms, a null parent with
 * attachToRoot false. The bind overloads wrap a view already inflated from that layout.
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
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class GeneTreeBindBinding extends ViewDataBinding {

    /**
     * Argument order is editText, tipText, toolbar, bindText. The two TextView slots share a type,
     * so a subclass that swaps them still compiles but wires the wrong views.
     */
    protected GeneTreeBindBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , @NonNull EditText editText
            , @NonNull TextView tipText
            , @NonNull CustomToolbar toolbar
            , @NonNull TextView bindText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.tipText = tipText;
        this.toolbar = toolbar;
        this.bindText = bindText;
    }

    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView bindText;

    @NonNull
    public static GeneTreeBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneTreeBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_gene_tree_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GeneTreeBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneTreeBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attachment, so the caller must place the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_gene_tree_bind, null, false, bindingComponent);
    }

    public static GeneTreeBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GeneTreeBindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_gene_tree_bind.
        return (GeneTreeBindBinding)bind(bindingComponent, view, R.layout.activity_gene_tree_bind);
    }

}
