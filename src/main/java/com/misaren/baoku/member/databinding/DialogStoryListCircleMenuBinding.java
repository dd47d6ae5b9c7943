/*
 * Wraps the dialog_story_list_circle_menu layout and exposes its only id-bearing view, a
 * RecyclerView, as a final field. The inflate overloads all route to DataBindingUtil.inflate with
 * this layout id, while the bind overloads attach a binding to a hierarchy inflated elsewhere. In
 * each pair of overloads the shorter form fills in DataBindingUtil's default component and
 * delegates to the longer one.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.member.R;

public abstract class DialogStoryListCircleMenuBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called only through subclasses, which pass the RecyclerView they found under root.
     */
    protected DialogStoryListCircleMenuBinding(DataBindingComponent bindingComponent, View root,
                                               int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogStoryListCircleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStoryListCircleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the hierarchy is added to root or root only provides layout
        // parameters.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_story_list_circle_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogStoryListCircleMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStoryListCircleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and no attachment, so the returned root view is detached until the
        // caller places it.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_story_list_circle_menu, null, false, bindingComponent);
    }

    public static DialogStoryListCircleMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogStoryListCircleMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding type for view, and the result is cast to this class.
        return (DialogStoryListCircleMenuBinding)bind(bindingComponent, view, R.layout.dialog_story_list_circle_menu);
    }
}
