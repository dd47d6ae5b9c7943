/*
 * Exposes the seven TextViews of the dialog_share_with_group layout, the six share targets and the
 * title, as public final fields. The inflate overloads create the hierarchy through
 * DataBindingUtil.inflate with this layout id, and the bind overloads wrap a hierarchy inflated
 * elsewhere. The shorter overload in each pair supplies DataBindingUtil's default component and
 * delegates. A concrete subclass resolves the views once and passes them to the protected
 * constructor, so the fields never change afterwards.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class ShareWithGroupDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvShareCircle;
    @NonNull
    public final TextView tvShareGroup;
    @NonNull
    public final TextView tvShareQq;
    @NonNull
    public final TextView tvShareSina;
    @NonNull
    public final TextView tvShareWx;
    @NonNull
    public final TextView tvShareZone;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is alphabetical by field name, not the order the views appear in the layout,
     * so a subclass must match each slot to the right parameter.
     */
    protected ShareWithGroupDialogBinding(DataBindingComponent bindingComponent, View root,
                                          int localFieldCount, TextView tvShareCircle, TextView tvShareGroup,
                                          TextView tvShareQq, TextView tvShareSina, TextView tvShareWx,
                                          TextView tvShareZone, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvShareCircle = tvShareCircle;
        this.tvShareGroup = tvShareGroup;
        this.tvShareQq = tvShareQq;
        this.tvShareSina = tvShareSina;
        this.tvShareWx = tvShareWx;
        this.tvShareZone = tvShareZone;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShareWithGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareWithGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the hierarchy to root; false uses root only for layout
        // parameters.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_share_with_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareWithGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the same default component to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareWithGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must place binding.getRoot() itself.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_share_with_group, null, false, bindingComponent);
    }

    public static ShareWithGroupDialogBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareWithGroupDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding type for view, and the result is cast to this class.
        return (ShareWithGroupDialogBinding)bind(bindingComponent, view, R.layout.dialog_share_with_group);
    }
}
