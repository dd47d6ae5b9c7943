/*
 * Holds typed references to the views of the dialog_map_new layout, including three nested
 * MapMenuItemBinding objects for its included menu item layouts. Every static inflate and bind
 * overload ends in DataBindingUtil with R.layout.dialog_map_new. DataBindingUtil picks the
 * concrete binding for that layout and returns it as this type. The constructor only stores the
 * views it is handed. Callers get an instance from a factory and then read the public fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.familytree.view.TreeCircleMenuLayout;

/**
 * Abstract so the view lookup lives in the subclass; every field is final and set once by the
 * constructor.
 */
public abstract class MapNewDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final MapMenuItemBinding firstMenuItem;
    @NonNull
    public final TextView chat;
    @NonNull
    public final TextView distance;
    @NonNull
    public final MapMenuItemBinding secondMenuItem;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout funLayout;
    @NonNull
    public final LinearLayout weatherLayout;
    @NonNull
    public final FrameLayout meLayout;
    @NonNull
    public final TreeCircleMenuLayout menuLayout;
    @NonNull
    public final TextView pm25;
    @NonNull
    public final TextView route;
    @NonNull
    public final TextView temp;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MapMenuItemBinding thirdMenuItem;
    @NonNull
    public final ImageView weatherImage;
    @NonNull
    public final TextView weatherState;

    /**
     * Views arrive by position in the order the subclass resolves them. localFieldCount goes to
     * ViewDataBinding and sizes its table of observed fields; the subclass passes 3, one per
     * included binding.
     */
    protected MapNewDialogBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , TextView address, MapMenuItemBinding firstMenuItem, TextView chat, TextView distance, MapMenuItemBinding secondMenuItem, ImageView headImage
            , LinearLayout funLayout, LinearLayout weatherLayout, FrameLayout meLayout, TreeCircleMenuLayout menuLayout, TextView pm25
            , TextView route, TextView temp, TextView nameText, MapMenuItemBinding thirdMenuItem, ImageView weatherImage, TextView weatherState
    ) {
        super(bindingComponent, view, localFieldCount);
        this.address = address;
        this.firstMenuItem = firstMenuItem;
        // Marks the first included binding as contained by this one. The call reads the field, not
        // the parameter, so it must follow the assignment.
        setContainedBinding(MapNewDialogBinding.this.firstMenuItem);
        this.chat = chat;
        this.distance = distance;
        this.secondMenuItem = secondMenuItem;
        setContainedBinding(MapNewDialogBinding.this.secondMenuItem);
        this.headImage = headImage;
        this.funLayout = funLayout;
        this.weatherLayout = weatherLayout;
        this.meLayout = meLayout;
        this.menuLayout = menuLayout;
        this.pm25 = pm25;
        this.route = route;
        this.temp = temp;
        this.nameText = nameText;
        this.thirdMenuItem = thirdMenuItem;
        setContainedBinding(MapNewDialogBinding.this.thirdMenuItem);
        this.weatherImage = weatherImage;
        this.weatherState = weatherState;
    }

    @NonNull
    public static MapNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. With attachToRoot true the view is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_map_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the view comes back unattached, and its root element's layout
        // parameters are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_map_new, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from dialog_map_new; the view passed must be that layout's
     * root.
     */
    public static MapNewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MapNewDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because this layout id selects a binding of this type.
        return (MapNewDialogBinding) bind(bindingComponent, view, R.layout.dialog_map_new);
    }
}
