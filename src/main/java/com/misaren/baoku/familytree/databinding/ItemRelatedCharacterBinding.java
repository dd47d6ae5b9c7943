/*
 * Binds the ft_item_related_character layout: it maps an avatar image, a selected-state image, a
 * name text and a post text under a LinearLayout root, keeps them in its own public fields, and
 * offers static inflate and bind helpers. There are no variables or observed fields, so the
 * binding's state is one dirty flag. That flag is set at construction and by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public class ItemRelatedCharacterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the mapped array, and the constructor reads those same
        // indices, so ivAvatar comes from bindings[1] and tvPost from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tv_post, 4);
    }
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPost;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; the initializer runs after the super constructor, and
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemRelatedCharacterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRelatedCharacterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly, so the views are stored here after the super call
        // rather than passed up.
        super(bindingComponent, root, 0);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivSelected = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvPost = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag records this binding on
        // it for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run; resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemRelatedCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_related_character, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRelatedCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the item root detached, with no parent, for the caller to place.
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_related_character, null, false, bindingComponent);
    }
    public static ItemRelatedCharacterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRelatedCharacterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRelatedCharacterBinding)bind(bindingComponent, view, R.layout.ft_item_related_character);
    }
}
