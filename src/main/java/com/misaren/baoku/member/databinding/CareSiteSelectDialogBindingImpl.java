/*
 * Holds the concrete binding for dialog_care_site_select. A static table gives each of nine view
 * ids a slot from 1 to 9. mapBindings fills a ten-slot array from the inflated tree, with the root
 * RelativeLayout in slot 0. The constructor casts each slot to its view type and passes the views
 * to the parent in the parent's parameter order. A synchronized dirty-flag long records whether
 * executeBindings still has to run; that method only clears the flag, since no data is bound.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.SidebarBaoKu;

public class CareSiteSelectDialogBindingImpl extends CareSiteSelectDialogBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the nine view ids to slots 1 to 9; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero start keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.tv_name_menu, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recycler_view_special, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recycler_view_common, 7);
        sViewsWithIds.put(R.id.sidebar, 8);
        sViewsWithIds.put(R.id.floating_header, 9);
    }
    public CareSiteSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped ids. A new id in the table needs this count raised
        // by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CareSiteSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id: divider takes slot 6 (R.id.divider), floatingHeader
        // takes slot 9 (R.id.floating_header) and searchLayout takes slot 1 (R.id.search).
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (SidebarBaoKu) bindings[8]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // The root in slot 0 is a RelativeLayout, the type this cast assumes for the layout's top
        // element.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the inflater's tag on the root layout.
        this.rootLayout.setTag(null);
        // Attaches this binding to root for later lookup by view.
        setRootTag(root);
        // Marks the binding dirty and queues its first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 only; executeBindings resets the value to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound in this layout; only the dirty flags are cleared
            long dirtyFlags = 0;
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	/**
	 * Accepts every variable id and reports success without keeping the value.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, a field change never triggers a rebind.
		return false;
	}

}
