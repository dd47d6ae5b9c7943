/*
 * Holds typed references to the views of the activity_handle_access_apply layout: a toolbar, an
 * avatar image, a plain view named line, an image named viewLine, and text views for agree,
 * cancel, content, site name and tip. The subclass's constructor fills these final fields from its
 * mapped bindings array. Static factories inflate the layout or bind an existing view by giving
 * the same layout id to DataBindingUtil, using the default binding component when the caller
 * passes none.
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

public abstract class HandleAccessApplyBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView avatar;
    /**
     * Typed only as View, unlike viewLine, which is an ImageView.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final TextView tipText;
    /**
     * An ImageView despite the name; it comes from the view_line id, not from line.
     */
    @NonNull
    public final ImageView viewLine;
    /**
     * Positional arguments: agreeText comes before cancelText here even though the subclass takes
     * them from slots 9 and 8, so the call order, not the slot order, decides which field gets
     * which view.
     */
    protected HandleAccessApplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomToolbar toolbar, ImageView avatar, View line, TextView agreeText, TextView cancelText, TextView contentText, TextView siteNameText, TextView tipText, ImageView viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.line = line;
        this.agreeText = agreeText;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.siteNameText = siteNameText;
        this.tipText = tipText;
        this.viewLine = viewLine;
    }
    @NonNull
    public static HandleAccessApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleAccessApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_handle_access_apply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandleAccessApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleAccessApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the layout detached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_handle_access_apply, null, false, bindingComponent);
    }
    public static HandleAccessApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HandleAccessApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout and casts the general result to
        // this class.
        return (HandleAccessApplyBinding)bind(bindingComponent, view, R.layout.activity_handle_access_apply);
    }
}
