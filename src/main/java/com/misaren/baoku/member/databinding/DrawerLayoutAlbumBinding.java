/*
 * Binds the drawerlayout_album layout, whose only exposed view is a DrawerLayout held in a final
 * field. The inflate overloads create the hierarchy through DataBindingUtil.inflate with this
 * layout id, and the bind overloads wrap an existing hierarchy. Each shorter overload fills in
 * DataBindingUtil's default component and delegates to the full form.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.member.R;

public abstract class DrawerLayoutAlbumBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * The subclass passes the DrawerLayout it resolved from root.
     */
    protected DrawerLayoutAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       DrawerLayout drawerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
    }

    @NonNull
    public static DrawerLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the drawer is added to root or root only provides layout
        // parameters.
        return DataBindingUtil
                .inflate(inflater, R.layout.drawerlayout_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, leaving placement to the caller.
        return DataBindingUtil
                .inflate(inflater, R.layout.drawerlayout_album, null, false, bindingComponent);
    }

    public static DrawerLayoutAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerLayoutAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding type for view; the result is cast to this class.
        return (DrawerLayoutAlbumBinding)bind(bindingComponent, view, R.layout.drawerlayout_album);
    }
}
