/*
 * Exposes the search bar of item_discover_search_layout as typed fields, along with static
 * factories to create or attach the binding. The layout contains a text input, search and settings
 * icons, a back label, and two nested linear layouts. The inflate overloads build the tree from
 * the layout id, while bind wraps a tree that already exists. All factories go through the
 * data-binding library, which returns the concrete subclass. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Callers wire listeners and read input
 * through the public fields, since the class declares no bindable variables.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemDiscoverSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSetting;
    /**
     * searchBar and searchBarLayout are both LinearLayout containers; this class does not show
     * which one holds the other.
     */
    @NonNull
    public final LinearLayout searchBar;
    @NonNull
    public final LinearLayout searchBarLayout;
    @NonNull
    public final TextView tvBack;

    /**
     * The six views arrive in the same order as the fields and are stored unchanged; the subclass
     * locates them before calling this.
     */
    protected ItemDiscoverSearchLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etSearch
        , ImageView ivSearch
        , ImageView ivSetting
        , LinearLayout searchBar
        , LinearLayout searchBarLayout
        , TextView tvBack
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.searchBar = searchBar;
        this.searchBarLayout = searchBarLayout;
        this.tvBack = tvBack;
    }
    @NonNull
    public static ItemDiscoverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the tree to root; false uses root only to build layout parameters for
     * the new root view.
     */
    @NonNull
    public static ItemDiscoverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_search_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDiscoverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates detached, with null root and attachToRoot false, so the root element's
     * layout attributes are not applied until a parent adds the view.
     */
    @NonNull
    public static ItemDiscoverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_search_layout, null, false, bindingComponent);
    }
    /**
     * Passes the default component through to the two-argument form.
     */
    public static ItemDiscoverSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an item_discover_search_layout tree; the library picks the concrete
     * binding from the layout id, and the cast depends on that match.
     */
    public static ItemDiscoverSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDiscoverSearchLayoutBinding)bind(bindingComponent, view, R.layout.item_discover_search_layout);
    }
}
