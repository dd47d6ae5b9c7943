/*
 * Exposes the views of ft_activity_tree_introduce: a toolbar, an order menu row and the nested
 * binding of an included ft_layout_tree_detail layout. The tree detail screen includes the same
 * layout. The inflate and bind factories route through DataBindingUtil with this layout id, which
 * creates the concrete subclass. Overloads that take no component fall back to DataBindingUtil's
 * default.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class TreeIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar generalHead;
    /**
     * Binding of the included ft_layout_tree_detail layout. It is registered as contained, so it
     * rebinds through this binding.
     */
    @NonNull
    public final TreeDetailLayoutBinding layoutTreeDetail;
    @NonNull
    public final UIMenuView order;
    protected TreeIntroduceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar generalHead, TreeDetailLayoutBinding layoutTreeDetail, UIMenuView order
    ) {
        super(bindingComponent, root, localFieldCount);
        this.generalHead = generalHead;
        this.layoutTreeDetail = layoutTreeDetail;
        // Runs after the assignment so the stored field is the binding that gets linked to this
        // one as its container.
        setContainedBinding(this.layoutTreeDetail);
        this.order = order;
    }
    @NonNull
    public static TreeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for layout params and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment; the caller must add the root view to a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_introduce, null, false, bindingComponent);
    }
    public static TreeIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TreeIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil creates for the given view.
        return (TreeIntroduceBinding)bind(bindingComponent, view, R.layout.ft_activity_tree_introduce);
    }
}
