/*
 * Gives typed access to the root, two UIMenuEditeView inputs and nine text views of
 * ft_dialog_add_character, with static factories that inflate that layout or attach to an existing
 * view. The inflate overloads all reach DataBindingUtil.inflate with one layout id and vary only
 * in parent, attach flag and component. The concrete subclass passes all eleven views through the
 * protected constructor, where each is stored once.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.UIMenuEditeView;

/**
 * Abstract; callers obtain it from inflate or bind.
 */
public abstract class FtDialogAddCharacterBinding extends ViewDataBinding {

    
        /**
         * This is the layout's root view itself, not a child, so the same object that getRoot
         * returns is exposed under this name.
         */
        @NonNull
        public final LinearLayout rootLayout;
    
        /**
         * The two inputs are custom views; the binding only holds them and reads or writes none of
         * their content.
         */
        @NonNull
        public final UIMenuEditeView nameInput;
    
        @NonNull
        public final UIMenuEditeView postInput;
    
        @NonNull
        public final TextView cancelView;
    
        @NonNull
        public final TextView titleView;
    
        @NonNull
        public final TextView okView;
    
        /**
         * The five arrow views are plain TextViews, and what each one does depends on the click
         * listeners the caller attaches.
         */
        @NonNull
        public final TextView arrowUpView;
    
        @NonNull
        public final TextView arrowCenterView;
    
        @NonNull
        public final TextView arrowLeftView;
    
        @NonNull
        public final TextView arrowRightView;
    
        @NonNull
        public final TextView arrowBottomView;
    
    
    
    /**
     * The subclass must pass the eleven views in exactly this order. Nine of them share the type
     * TextView, so a swap would still compile.
     */
    protected FtDialogAddCharacterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , UIMenuEditeView nameInput
        , UIMenuEditeView postInput
        , TextView cancelView
        , TextView titleView
        , TextView okView
        , TextView arrowUpView
        , TextView arrowCenterView
        , TextView arrowLeftView
        , TextView arrowRightView
        , TextView arrowBottomView
    ) {
        super(bindingComponent, root, localFieldCount);
                    this.rootLayout = rootLayout;
                    this.nameInput = nameInput;
                    this.postInput = postInput;
                    this.cancelView = cancelView;
                    this.titleView = titleView;
                    this.okView = okView;
                    this.arrowUpView = arrowUpView;
                    this.arrowCenterView = arrowCenterView;
                    this.arrowLeftView = arrowLeftView;
                    this.arrowRightView = arrowRightView;
                    this.arrowBottomView = arrowBottomView;
                        }
    
    @NonNull
    public static FtDialogAddCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtDialogAddCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is inferred as this type, so the layout must resolve to a subclass.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_dialog_add_character, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FtDialogAddCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtDialogAddCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Produces a detached root whose layout_* params are applied only once the caller adds it
        // to a parent, such as a dialog.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_dialog_add_character, null, false, bindingComponent);
    }
    public static FtDialogAddCharacterBinding bind(@NonNull View view) {
        // Attaches to a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FtDialogAddCharacterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast requires a view inflated from ft_dialog_add_character.
        return (FtDialogAddCharacterBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_dialog_add_character);
    }

    
}
