/*
 * Typed view holder for the activity_code layout. It exposes two images, three text views and the
 * toolbar as public final fields. The inflate overloads build the layout through DataBindingUtil,
 * and the bind overloads wrap an existing view. Overloads without a DataBindingComponent use
 * DataBindingUtil's default.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView codeImage;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView homeIdText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order:
     * codeImage, then toolbar, then headImage, homeIdText, nameText and tipText. Swapping two
     * views of the same type would silently bind the wrong widget.
     */
    protected ActivityCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView codeImage
        , CustomToolbar toolbar
        , ImageView headImage
        , TextView homeIdText
        , TextView nameText
        , TextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.codeImage = codeImage;
        this.toolbar = toolbar;
        this.headImage = headImage;
        this.homeIdText = homeIdText;
        this.nameText = nameText;
        this.tipText = tipText;
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot controls whether the new layout is added to root. root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The caller places the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_code, null, false, bindingComponent);
    }
    public static ActivityCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for the activity_code layout id through the base class and casts it
        // to this type.
        return (ActivityCodeBinding)bind(bindingComponent, view, R.layout.activity_code);
    }
}
