/*
 * Holds typed references to the eleven views of the item_weather_list layout and provides inflate
 * and bind entry points tied to R.layout.item_weather_list. The inflate overloads go through
 * DataBindingUtil.inflate and the bind overloads through the base-class bind with that layout id.
 * A subclass finds the views and hands them to the protected constructor, which stores them in
 * final fields. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

/**
 * Abstract so that users see only the view fields; the concrete instance comes from a subclass
 * that has looked the views up in the inflated hierarchy.
 */
public abstract class ItemWeatherListBinding extends ViewDataBinding {
    /**
     * Set once from the constructor and never reassigned, so a holder can keep these references
     * for the life of the binding.
     */
    @NonNull
    public final LinearLayout layoutUsers;
    @NonNull
    public final LinearLayout layoutWeather;
    @NonNull
    public final RecyclerView recyclerUser;
    @NonNull
    public final ImageView sdUserIcon;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvArea2;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPm;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView weatherText;

    /**
     * The subclass supplies the views in its slot order, and localFieldCount tells the base class
     * how many observable fields it must track. Arguments of the same type, such as layoutUsers
     * and layoutWeather, could be swapped without a compile error, so their order matters.
     */
    protected ItemWeatherListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutUsers
        , LinearLayout layoutWeather
        , RecyclerView recyclerUser
        , ImageView sdUserIcon
        , TextView tvArea
        , TextView tvArea2
        , TextView tvNum
        , TextView tvPm
        , TextView tvTemp
        , ImageView weatherIcon
        , TextView weatherText
    ) {
        // The base class is set up with the root and component before the view fields are filled.
        super(bindingComponent, root, localFieldCount);
        this.layoutUsers = layoutUsers;
        this.layoutWeather = layoutWeather;
        this.recyclerUser = recyclerUser;
        this.sdUserIcon = sdUserIcon;
        this.tvArea = tvArea;
        this.tvArea2 = tvArea2;
        this.tvNum = tvNum;
        this.tvPm = tvPm;
        this.tvTemp = tvTemp;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
    }
    @NonNull
    public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component held by DataBindingUtil as its default and otherwise behaves like
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the new layout to root only when attachToRoot is true. A null root means nothing is
        // attached and no parent layout params are set.
        return DataBindingUtil.inflate(inflater, R.layout.item_weather_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, so the result is never attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached root view; the caller adds
        // binding.getRoot() to a container and supplies its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_weather_list, null, false, bindingComponent);
    }
    public static ItemWeatherListBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate shortcuts do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWeatherListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the view to be the root of a hierarchy inflated from item_weather_list; the cast
        // relies on the base bind returning the binding for that layout id.
        return (ItemWeatherListBinding)bind(bindingComponent, view, R.layout.item_weather_list);
    }
}
