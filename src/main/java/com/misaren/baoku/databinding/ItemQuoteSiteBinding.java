/*
 * Holds five views of the quote-site item layout (a LinearLayout, a CardView, two TextViews and a
 * RecyclerView) as public final fields, plus inflate and bind factories for
 * R.layout.item_quote_site. The factories do their work through DataBindingUtil.inflate or
 * ViewDataBinding.bind, which construct the concrete subclass; that subclass calls the protected
 * constructor with the views it located. Any overload lacking a DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemQuoteSiteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout borderLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secondaryText;

    /**
     * Each argument is stored unchanged in the field of the same name. The order, borderLayout
     * through secondaryText, is alphabetical and callers must follow it exactly, because two
     * parameters share the type TextView and a swap would still compile.
     */
    protected ItemQuoteSiteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout borderLayout
        , CardView cardView
        , TextView primaryText
        , RecyclerView recyclerView
        , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.borderLayout = borderLayout;
        this.cardView = cardView;
        this.primaryText = primaryText;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
    }
    @NonNull
    public static ItemQuoteSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_quote_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuoteSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, returning a detached root whose layout_*
        // attributes are not turned into LayoutParams.
        return DataBindingUtil.inflate(inflater, R.layout.item_quote_site, null, false, bindingComponent);
    }
    public static ItemQuoteSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuoteSiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemQuoteSiteBinding)bind(bindingComponent, view, R.layout.item_quote_site);
    }
}
