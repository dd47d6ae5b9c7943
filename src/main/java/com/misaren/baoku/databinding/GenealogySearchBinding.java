/*
 * Exposes the item_genealogy_search layout as typed fields: a title text, an info text, has-image,
 * has-pdf and has-person icons, a state icon, a group container and the root layout, plus static
 * inflate and bind entry points for that layout. The constructor only stores references passed by
 * a concrete subclass; no variables or nested bindings are declared. The inflate overloads without
 * a component use the default one from DataBindingUtil, and the two-argument form inflates
 * detached.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class GenealogySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView genealogyInfoText;
    @NonNull
    public final ImageView hasImageIcon;
    @NonNull
    public final ImageView hasPdfIcon;
    @NonNull
    public final ImageView hasPersonIcon;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final LinearLayout groupLayout;
    /**
     * The root view is also a typed field here, so it is reachable without getRoot and a cast.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * hasImageIcon, hasPdfIcon and hasPersonIcon share one type, so a subclass passing them in the
     * wrong order still compiles but shows the icons in the wrong places.
     */
    protected GenealogySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView genealogyInfoText
        , android.widget.ImageView hasImageIcon
        , android.widget.ImageView hasPdfIcon
        , android.widget.ImageView hasPersonIcon
        , android.widget.ImageView stateIcon
        , android.widget.LinearLayout groupLayout
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.genealogyInfoText = genealogyInfoText;
        this.hasImageIcon = hasImageIcon;
        this.hasPdfIcon = hasPdfIcon;
        this.hasPersonIcon = hasPersonIcon;
        this.stateIcon = stateIcon;
        this.groupLayout = groupLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static GenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root is added to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: no parent and attachToRoot false.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_search, null, false, bindingComponent);
    }
    public static GenealogySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GenealogySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the base binding for a view of item_genealogy_search.
        return (GenealogySearchBinding)bind(bindingComponent, view, R.layout.item_genealogy_search);
    }
}
