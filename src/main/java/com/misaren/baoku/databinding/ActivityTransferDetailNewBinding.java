/*
 * Gives typed access to three text views of the activity_transfer_detail_new layout, and creates
 * instances from that layout. The inflate overloads go through DataBindingUtil.inflate with the
 * layout id. The overloads without a parent use a null parent and no attachment. The bind
 * overloads go through ViewDataBinding.bind, which looks up the binding class by the same layout
 * id. Where no component is given, DataBindingUtil's default one is used. The subclass locates the
 * three views and supplies them through the protected constructor.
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

public abstract class ActivityTransferDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView tvCommentValue;
    @NonNull
    public final TextView tvTransferValue;

    /**
     * All three views share one type, so only the argument order decides which field receives
     * which view. A subclass must keep that order.
     */
    protected ActivityTransferDetailNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView state
        , TextView tvCommentValue
        , TextView tvTransferValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.state = state;
        this.tvCommentValue = tvCommentValue;
        this.tvTransferValue = tvTransferValue;
    }
    @NonNull
    public static ActivityTransferDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root affects only the LayoutParams of the layout's root view.
        // With attachToRoot true, the tree is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_transfer_detail_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransferDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means no LayoutParams are generated for the layout's root, so the caller
        // must set them when adding the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_transfer_detail_new, null, false, bindingComponent);
    }
    public static ActivityTransferDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransferDetailNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must have been inflated from activity_transfer_detail_new for the library to create
        // this binding type. The cast then narrows the returned binding.
        return (ActivityTransferDetailNewBinding)bind(bindingComponent, view, R.layout.activity_transfer_detail_new);
    }
}
