/*
 * Typed access to the views of layout member_fragment_home_album: four ImageView buttons, an
 * empty-list view, the RecyclerView inside a SwipeRefreshLayout, and a CustomToolbar. The inflate
 * methods build that layout through DataBindingUtil, and bind attaches to a view already inflated
 * from it. Overloads without a DataBindingComponent use DataBindingUtil's default one. The class
 * is abstract, so DataBindingUtil returns a subclass that passes in the views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class HomeAlbumFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivChannelChat;
    @NonNull
    public final ImageView ivShowMenu;
    @NonNull
    public final ImageView ivShowTimeLine;
    /**
     * Typed as a plain View, so it is shown or hidden without a cast.
     */
    @NonNull
    public final View listEmptyView;
    /**
     * The list whose rows the fragment shows.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the refresh gesture and spinner for the list.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A toolbar type from com.misaren.baselibrary.view, not a platform widget.
     */
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * The parameters follow the field order, and the subclass must pass the views in this order.
     */
    protected HomeAlbumFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAdd
        , ImageView ivChannelChat
        , ImageView ivShowMenu
        , ImageView ivShowTimeLine
        , View listEmptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.ivChannelChat = ivChannelChat;
        this.ivShowMenu = ivShowMenu;
        this.ivShowTimeLine = ivShowTimeLine;
        this.listEmptyView = listEmptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static HomeAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.member_fragment_home_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout parameters from a container.
        return DataBindingUtil.inflate(inflater, R.layout.member_fragment_home_album, null, false, bindingComponent);
    }
    public static HomeAlbumFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAlbumFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build; the view must come from
        // member_fragment_home_album.
        return (HomeAlbumFragmentBinding)bind(bindingComponent, view, R.layout.member_fragment_home_album);
    }
}
