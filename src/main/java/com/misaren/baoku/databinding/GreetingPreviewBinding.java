/*
 * Typed holder for the eight views of layout_greeting_preview. Three ImageViews, a LinearLayout
 * and four TextViews are exposed as final fields. A generated subclass finds the views and passes
 * them in through the protected constructor. Callers obtain instances through the static inflate
 * overloads, which create the layout, or through bind, which wraps an existing view. Every path
 * goes through DataBindingUtil with the default or a given DataBindingComponent.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class GreetingPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final ImageView ivQrCode;
    /**
     * A LinearLayout inside the layout, separate from the layout's own root view.
     */
    @NonNull
    public final LinearLayout shareContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvNameDate;

    /**
     * Arguments are positional in this order; three ImageViews and four TextViews share types, so
     * a reordered subclass call compiles but wires the wrong views.
     */
    protected GreetingPreviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAvatar
        , ImageView ivPicture
        , ImageView ivQrCode
        , LinearLayout shareContent
        , TextView tvContent
        , TextView tvFrom
        , TextView tvInviteCode
        , TextView tvNameDate
    ) {
        // The parent stores the component, root and observable-field count before the view fields
        // are set.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivPicture = ivPicture;
        this.ivQrCode = ivQrCode;
        this.shareContent = shareContent;
        this.tvContent = tvContent;
        this.tvFrom = tvFrom;
        this.tvInviteCode = tvInviteCode;
        this.tvNameDate = tvNameDate;
    }
    @NonNull
    public static GreetingPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.layout_greeting_preview; root is the parent only when attachToRoot is
        // true, otherwise just a source of layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_greeting_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.layout_greeting_preview, null, false, bindingComponent);
    }
    public static GreetingPreviewBinding bind(@NonNull View view) {
        // Default-component form for binding an already-inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GreetingPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of layout_greeting_preview, or the lookup yields no binding of
        // this type.
        return (GreetingPreviewBinding)bind(bindingComponent, view, R.layout.layout_greeting_preview);
    }
}
