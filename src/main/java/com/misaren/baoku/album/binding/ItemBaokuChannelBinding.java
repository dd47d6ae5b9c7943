/*
 * Gives typed access to the two views of the ab_item_baoku_channel layout, an ImageView held as
 * arrow and a TextView held as name, and creates bindings for that layout. The four inflate
 * overloads and two bind overloads all end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * that one layout resource. The object handed back is therefore built by the data binding library,
 * not by this abstract class. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaren.baoku.album.binding;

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

public abstract class ItemBaokuChannelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView name;

    /**
     * Receives views that a subclass has already found in the inflated tree. The fields are final,
     * so a binding keeps these same views for its whole life; ItemBaokuChannelBindingImpl passes 0
     * for _localFieldCount.
     */
    protected ItemBaokuChannelBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , ImageView arrow
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.name = name;
    }
    @NonNull
    public static ItemBaokuChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemBaokuChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent
                                                             bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters; a null root gives neither.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_baoku_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBaokuChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemBaokuChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_baoku_channel, null, false, bindingComponent);
    }
    public static ItemBaokuChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }
    public static ItemBaokuChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can match the view to this layout; the cast narrows
        // the ViewDataBinding it returns to this type.
        return (ItemBaokuChannelBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_item_baoku_channel);
    }
}
