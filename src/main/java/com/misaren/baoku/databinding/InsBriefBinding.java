/*
 * Holds typed references to the toolbar and the single brief text view of the activity_ins_brief
 * layout. The subclass's constructor fills them from its mapped bindings array. Static factories
 * inflate that layout or attach to a view already inflated from it, passing the same layout id to
 * DataBindingUtil and using the default component when the caller supplies none.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class InsBriefBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Filled from the view with id tv_ins_brief.
     */
    @NonNull
    public final TextView insBriefText;
    /**
     * The subclass passes the mapped views in this order, together with its observed-field count.
     */
    protected InsBriefBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomToolbar toolbar, TextView insBriefText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.insBriefText = insBriefText;
    }
    @NonNull
    public static InsBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ins_brief, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InsBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the layout detached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ins_brief, null, false, bindingComponent);
    }
    public static InsBriefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InsBriefBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view and casts the library's general result to this
        // class.
        return (InsBriefBinding)bind(bindingComponent, view, R.layout.activity_ins_brief);
    }
}
