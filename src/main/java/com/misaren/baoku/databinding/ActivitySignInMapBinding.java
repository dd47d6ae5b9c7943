/*
 * Gives typed access to the image view and map view of the activity_sign_in_map layout, and builds
 * instances by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate variant ends in DataBindingUtil.inflate with the same layout id, and both bind variants
 * end in ViewDataBinding.bind. A variant called without a binding component uses the default one.
 * The concrete subclass finds the views and passes them in through the protected constructor.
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
import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;

public abstract class ActivitySignInMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSignIn;
    @NonNull
    public final MapView map;

    /**
     * Takes views the subclass has already found and stores each once. The fields are final, so
     * the binding keeps pointing at the same view objects for its whole life.
     */
    protected ActivitySignInMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivSignIn
        , MapView map
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivSignIn = ivSignIn;
        this.map = map;
    }
    @NonNull
    public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root is the parent whose LayoutParams the layout's root view receives. When attachToRoot
        // is true, the inflated tree is also added to root as a child.
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null, so LayoutInflater creates no LayoutParams for the layout's root
        // view. The caller has to supply them when adding the returned root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in_map, null, false, bindingComponent);
    }
    public static ActivitySignInMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view is expected to come from activity_sign_in_map. The library uses the layout id to
        // decide which binding class to create, and the cast narrows the result to this type.
        return (ActivitySignInMapBinding)bind(bindingComponent, view, R.layout.activity_sign_in_map);
    }
}
