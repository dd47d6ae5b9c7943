/*
 * Binds item_ins_ck. The public constructor asks mapBindings for a three-slot array: the root
 * LinearLayout at 0, iv_tab at 1 and tv_ins_name at 2. The private constructor passes slots 1 and
 * 2 to the base class and keeps slot 0. Pending-rebind state lives in mDirtyFlags under the
 * instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings checks
 * it. The layout has no expressions, so a binding pass only clears the flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemInsCkBindingImpl extends ItemInsCkBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab, 1);
        sViewsWithIds.put(R.id.tv_ins_name, 2);
    }
    /**
     * The -1 start leaves every bit dirty, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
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
            return mDirtyFlags != 0;
        }
    }
    public ItemInsCkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus two mapped ids; any new table index must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInsCkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange returns false
        // unconditionally.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced through setRootTag with a reference to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is requested only after all fields exist.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
