/*
 * Concrete binding for ab_activity_filter with no variables or observed fields; it collects
 * twenty-two views and tracks whether a rebind is pending. mapBindings fills a 23-slot array from
 * the view tree using the id-to-slot table in sViewsWithIds. The private constructor then reorders
 * those slots into ActivityFilterBinding's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityFilterBindingImpl extends ActivityFilterBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        // Slots run from 1 to 22; slot 0 is kept for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.circle, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.tip_press, 5);
        sViewsWithIds.put(R.id.iv_first_to_set, 6);
        sViewsWithIds.put(R.id.recyclerView_first, 7);
        sViewsWithIds.put(R.id.c2, 8);
        sViewsWithIds.put(R.id.circle2, 9);
        sViewsWithIds.put(R.id.tip_relative, 10);
        sViewsWithIds.put(R.id.tip2, 11);
        sViewsWithIds.put(R.id.iv_relative_to_set, 12);
        sViewsWithIds.put(R.id.c3, 13);
        sViewsWithIds.put(R.id.circle3, 14);
        sViewsWithIds.put(R.id.tip_tree, 15);
        sViewsWithIds.put(R.id.tip_tree_set, 16);
        sViewsWithIds.put(R.id.iv_tree_to_set, 17);
        sViewsWithIds.put(R.id.recyclerView_tree, 18);
        sViewsWithIds.put(R.id.c4, 19);
        sViewsWithIds.put(R.id.circle4, 20);
        sViewsWithIds.put(R.id.tip_group, 21);
        sViewsWithIds.put(R.id.recyclerView_group, 22);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero while a rebind is pending; the methods below read and reset it inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 23 slots: the root at 0 plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // Argument order is not slot order: for example, sectionRelative takes bindings[8] (c2),
        // recyclerGroup takes bindings[22] and recyclerTree takes bindings[18]. A view whose class
        // does not match its cast fails here.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[19], (TextView)bindings[3], (TextView)bindings[9], 
                (TextView)bindings[14], (TextView)bindings[20], (ConstraintLayout)bindings[2], (CustomToolbar)bindings[1], (ImageView)bindings[6], (ImageView)bindings[12], 
                (ImageView)bindings[17], (RecyclerView)bindings[7], (RecyclerView)bindings[22], (RecyclerView)bindings[18], (TextView)bindings[4], (TextView)bindings[11], 
                (TextView)bindings[21], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[15], (TextView)bindings[16]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout)bindings[0];
        // Clears the tag used to locate the root during mapBindings; setRootTag then records this
        // binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Overwrites the constructor's -1 with 1; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // For example, after invalidateAll the flag is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            long dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so an invalidateAll arriving just after it leaves
            // the flag at 1 and is not lost.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Any variableId is accepted and reported as set, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no field change asks for a rebind.
        boolean result = false;
        return result;
    }
}
