/*
 * Exposes the CustomToolbar, an ImageView, a RelativeLayout and an AgentWebView of
 * activity_gene_tree_list as public final fields. GeneTreeListBindingImpl passes the root view
 * itself in as rootLayout, so callers reach the root both through that field and through
 * getRoot(). The static inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.activity_gene_tree_list, using the default DataBindingComponent when none is given. The
 * bind overloads wrap a view already inflated from that layout.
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
import android.widget.RelativeLayout;

import com.just.agentweb.AgentWebView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class GeneTreeListBinding extends ViewDataBinding {

    /**
     * Arguments arrive as toolbar, animImage, rootLayout, webView; each is stored once and the
     * fields stay final.
     */
    protected GeneTreeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , @NonNull CustomToolbar toolbar
            , @NonNull ImageView animImage
            , @NonNull RelativeLayout rootLayout
            , @NonNull AgentWebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.animImage = animImage;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView animImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AgentWebView webView;

    @NonNull
    public static GeneTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_gene_tree_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GeneTreeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attachment, so the caller must place the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_gene_tree_list, null, false, bindingComponent);
    }

    public static GeneTreeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GeneTreeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_gene_tree_list.
        return (GeneTreeListBinding)bind(bindingComponent, view, R.layout.activity_gene_tree_list);
    }

}
