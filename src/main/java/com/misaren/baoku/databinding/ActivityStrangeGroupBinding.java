/*
 * Gives typed access to a button, an image view and two text views of the activity_strange_group
 * layout, and builds instances from that layout. The inflate overloads end in
 * DataBindingUtil.inflate with the layout id. The bind overloads end in ViewDataBinding.bind,
 * which uses the layout id to attach a binding to a view that was already inflated. Overloads
 * without a component fall back to DataBindingUtil's default. The subclass finds the four views
 * and hands them to the protected constructor, which keeps them in final public fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ActivityStrangeGroupBinding extends ViewDataBinding {
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * The views are stored in the order received. A subclass that reordered its arguments would
     * cross-wire fields of the same type, such as the two TextViews.
     */
    protected ActivityStrangeGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btSubmit
        , ImageView ivIcon
        , TextView tvCount
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btSubmit = btSubmit;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
    @NonNull
    public static ActivityStrangeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStrangeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root is used only for LayoutParams when attachToRoot is false. When attachToRoot is
        // true, the inflated root is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_strange_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStrangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStrangeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means LayoutInflater generates no LayoutParams for the layout's root, so
        // the caller must supply them when attaching the view elsewhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_strange_group, null, false, bindingComponent);
    }
    public static ActivityStrangeGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStrangeGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_strange_group. The library picks the binding class
        // by the layout id, and the cast narrows it to this type.
        return (ActivityStrangeGroupBinding)bind(bindingComponent, view, R.layout.activity_strange_group);
    }
}
