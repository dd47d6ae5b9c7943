/*
 * Gives typed access to the single root LinearLayout of fragment_new_main_chat through Android
 * Data Binding. All inflate and bind overloads pass R.layout.fragment_new_main_chat to
 * DataBindingUtil or ViewDataBinding. FragmentNewMainChatBindingImpl supplies the root view to the
 * protected constructor.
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

import com.misaren.baoku.R;

/**
 * FragmentNewMainChatBinding generated from fragment_new_main_chat.xml.
 */

public abstract class FragmentNewMainChatBinding extends ViewDataBinding {

    /**
     * root1 is the root typed as LinearLayout; the root parameter is the same tree as a plain View
     * for ViewDataBinding.
     */
    protected FragmentNewMainChatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
    }

    /**
     * The only view exposed, so children of the layout are reached through this field's own
     * lookups.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public static FragmentNewMainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewMainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; with false, root only supplies LayoutParams.
        return DataBindingUtil.<FragmentNewMainChatBinding>inflate(inflater, R.layout.fragment_new_main_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewMainChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewMainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no container LayoutParams.
        return DataBindingUtil.<FragmentNewMainChatBinding>inflate(inflater, R.layout.fragment_new_main_chat, null, false, bindingComponent);
    }

    public static FragmentNewMainChatBinding bind(@NonNull View view) {
        // view must be the root of a fragment_new_main_chat tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewMainChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping this layout id to this binding type.
        return (FragmentNewMainChatBinding)bind(bindingComponent, view, R.layout.fragment_new_main_chat);
    }
}
