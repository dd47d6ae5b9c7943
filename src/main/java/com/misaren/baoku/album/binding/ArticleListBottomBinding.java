/*
 * Holds typed references to the views of the ab_item_article_list_bottom layout and offers static
 * ways to get them, either by inflating the layout or by attaching to a view that is already
 * inflated. Each inflate and bind overload without a DataBindingComponent fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to DataBindingUtil. The concrete subclass built there supplies every view
 * through the protected constructor, so the public fields are set once and never change. Two
 * regions of the layout are lazy ViewStubs, exposed through ViewStubProxy instead of as views.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class ArticleListBottomBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final ImageView updateStateIcon;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView commentNumText;
    @NonNull
    public final TextView likeNumText;
    @NonNull
    public final TextView lockText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView readNumText;
    @NonNull
    public final TextView screenText;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView titleText;
    /**
     * Wraps a ViewStub, so the views behind it exist only after the stub is inflated. Until then
     * the proxy's getBinding returns null, which ArticleListItemBindingImpl checks before it runs
     * the stub's bindings.
     */
    @NonNull
    public final ViewStubProxy applySelectStub;
    @NonNull
    public final ViewStubProxy jubaoStub;


    /**
     * localFieldCount sizes the table of observed fields that ViewDataBinding keeps;
     * ArticleListItemBindingImpl passes 0. The view arguments are matched by position, so a
     * subclass that passes them in another order puts a view into the wrong field.
     */
    protected ArticleListBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView collectIcon
        , ImageView updateStateIcon
        , RelativeLayout leftLayout
        , ImageView userIcon
        , TextView commentNumText
        , TextView likeNumText
        , TextView lockText
        , TextView nameText
        , TextView readNumText
        , TextView screenText
        , TextView textContent
        , TextView titleText
        , ViewStubProxy applySelectStub
        , ViewStubProxy jubaoStub
        ) {
        super(bindingComponent, root, localFieldCount);
        this.collectIcon = collectIcon;
        this.updateStateIcon = updateStateIcon;
        this.leftLayout = leftLayout;
        this.userIcon = userIcon;
        this.commentNumText = commentNumText;
        this.likeNumText = likeNumText;
        this.lockText = lockText;
        this.nameText = nameText;
        this.readNumText = readNumText;
        this.screenText = screenText;
        this.textContent = textContent;
        this.titleText = titleText;
        this.applySelectStub = applySelectStub;
        this.jubaoStub = jubaoStub;
    }

    @NonNull
    public static ArticleListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the new root view; with
     * true, the inflated view is also added to root. The type of the result depends on the binding
     * class DataBindingUtil holds for this layout id.
     */
    @NonNull
    public static ArticleListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the new root view gets no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static ArticleListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_bottom, null, false, bindingComponent);
    }
    public static ArticleListBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reuses the views of an existing hierarchy instead of inflating; the cast throws
     * ClassCastException if the binding found for this layout id is not an
     * ArticleListBottomBinding.
     */
    public static ArticleListBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleListBottomBinding)bind(bindingComponent, view, R.layout.ab_item_article_list_bottom);
    }

}
