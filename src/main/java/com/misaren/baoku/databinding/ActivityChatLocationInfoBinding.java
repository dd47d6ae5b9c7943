/*
 * Gives typed access to the location-info screen's single MapView and creates or attaches that
 * binding for the activity_chat_location_info layout. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the fuller
 * overload. The abstract type leaves the concrete binding to whichever subclass the data binding
 * library returns for the layout.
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

public abstract class ActivityChatLocationInfoBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;

    protected ActivityChatLocationInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MapView mapView
    ) {
        // localFieldCount goes to the superclass unchanged; the subclass decides how many observed
        // fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
    }
    @NonNull
    public static ActivityChatLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat_location_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat_location_info, null, false, bindingComponent);
    }
    public static ActivityChatLocationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatLocationInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of this layout; a binding of another type would
        // throw ClassCastException.
        return (ActivityChatLocationInfoBinding)bind(bindingComponent, view, R.layout.activity_chat_location_info);
    }
}
