/*
 * Declares the typed view handles for the subscribe member detail layout and the static ways to
 * obtain them: inflating the layout fresh, or binding to a view already inflated from it.
 * Subclasses pass the views they find through the protected constructor, which stores each once in
 * a final public field. Overloads without a DataBindingComponent fill in DataBindingUtil's default
 * component and call the fuller overload, so every path ends in a call that names this one layout
 * id.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemSubscribeMemberDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameTipText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final LinearLayout typeLayout;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observed fields. The view
     * arguments must arrive in the same order as the fields they fill, since four of them share
     * the TextView type.
     */
    protected ItemSubscribeMemberDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView endDateText
        , TextView nameText
        , TextView nameTipText
        , TextView payTypeText
        , LinearLayout typeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.endDateText = endDateText;
        this.nameText = nameText;
        this.nameTipText = nameTipText;
        this.payTypeText = payTypeText;
        this.typeLayout = typeLayout;
    }
    @NonNull
    public static ItemSubscribeMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubscribeMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_subscribe_member_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubscribeMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubscribeMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_subscribe_member_detail, null, false, bindingComponent);
    }
    public static ItemSubscribeMemberDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubscribeMemberDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view already inflated from this layout and casts
        // it to this type.
        return (ItemSubscribeMemberDetailBinding)bind(bindingComponent, view, R.layout.item_subscribe_member_detail);
    }
}
