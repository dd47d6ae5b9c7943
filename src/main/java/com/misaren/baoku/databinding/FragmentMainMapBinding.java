/*
 * Typed view holder for the fragment_main_map layout: a map view, a search bar with its text input
 * and icon, member and sign-in icons, a member list and the root RelativeLayout. There is no
 * included layout and no observed field, so a concrete subclass only resolves the eight views and
 * passes them to the constructor. The static inflate and bind overloads differ only in whether a
 * parent and a binding component are given. When no component is given, DataBindingUtil's default
 * is used.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;

public abstract class FragmentMainMapBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView searchInput;
    @NonNull
    public final ImageView memberIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView signInIcon;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView memberList;

    /**
     * rootLayout is passed in like any other view, so the top of the layout is also exposed as a
     * public field.
     */
    protected FragmentMainMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        AutoCompleteTextView searchInput, ImageView memberIcon, ImageView searchIcon
        , ImageView signInIcon, MapView mapView, RelativeLayout searchBar, RelativeLayout rootLayout
        , RecyclerView memberList) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.memberIcon = memberIcon;
        this.searchIcon = searchIcon;
        this.signInIcon = signInIcon;
        this.mapView = mapView;
        this.searchBar = searchBar;
        this.rootLayout = rootLayout;
        this.memberList = memberList;
    }

    @NonNull
    public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; see the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. In that case attachToRoot has no effect and the view is returned
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_map, null, false, bindingComponent);
    }

    public static FragmentMainMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the top of a fragment_main_map tree for the cast to succeed.
        return (FragmentMainMapBinding)bind(bindingComponent, view, R.layout.fragment_main_map);
    }
}
