/*
 * Holds typed references for fragment_genealogy_map: a map view and two nested bindings for the
 * included discover-type and search-item layouts. A concrete subclass fills the final fields once
 * through the protected constructor. The inflate overloads route through DataBindingUtil with
 * either the caller's component or the default one, and bind attaches to a view already inflated
 * from this layout.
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
import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;

public abstract class FragmentGenealogyMapBinding extends ViewDataBinding {
    @NonNull
    public final DiscoverTypeBinding discoverSearch;
    @NonNull
    public final ItemDiscoverSearchLayoutBinding insType;
    /**
     * No lifecycle call reaches this MapView through the binding, so any forwarding is left to the
     * code that holds it.
     */
    @NonNull
    public final MapView mapView;

    /**
     * The nested bindings arrive already built, so this constructor only stores the references.
     */
    protected FragmentGenealogyMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , DiscoverTypeBinding discoverSearch
        , ItemDiscoverSearchLayoutBinding insType
        , MapView mapView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.discoverSearch = discoverSearch;
        this.insType = insType;
        this.mapView = mapView;
    }
    @NonNull
    public static FragmentGenealogyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenealogyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_genealogy_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGenealogyMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenealogyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent, so the caller attaches getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_genealogy_map, null, false, bindingComponent);
    }
    public static FragmentGenealogyMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGenealogyMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_genealogy_map. The cast narrows the generic result to
        // this type.
        return (FragmentGenealogyMapBinding)bind(bindingComponent, view, R.layout.fragment_genealogy_map);
    }
}
