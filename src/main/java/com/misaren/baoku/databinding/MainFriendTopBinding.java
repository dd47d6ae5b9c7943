/*
 * Declares the binding type for layout_main_friend_top, which exposes a TabLayout to callers. The
 * concrete subclass finds the TabLayout in the inflated tree and hands it to the protected
 * constructor. The static inflate and bind methods resolve the layout through DataBindingUtil, and
 * the shorter overloads fill in the default DataBindingComponent. Callers then reach the tabs
 * through the tabLayout field instead of looking the view up by id.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.misaren.baoku.R;

public abstract class MainFriendTopBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    protected MainFriendTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
    @NonNull
    public static MainFriendTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and passes everything else unchanged to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFriendTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. A non-null root also
        // supplies the layout parameters for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_main_friend_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainFriendTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFriendTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_main_friend_top, null, false, bindingComponent);
    }
    public static MainFriendTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the binding created for the view to belong to layout_main_friend_top.
     */
    public static MainFriendTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainFriendTopBinding)bind(bindingComponent, view, R.layout.layout_main_friend_top);
    }
}
