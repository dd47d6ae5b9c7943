/*
 * Concrete binding for general_head that locates the header's views in an inflated tree and hands
 * them to the base fields. Its binding pass does nothing except forward pending work to the view
 * stub's own binding. The static id table drives mapBindings, and the constructor casts each slot
 * into place. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baselibrary.R;

public class GeneralHeadBindingImpl extends GeneralHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 stays reserved
        // for the root Toolbar, which is why the count below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.fl_head, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.vs, 6);
        sViewsWithIds.put(R.id.tv_text3, 7);
        sViewsWithIds.put(R.id.tv_text2, 8);
        sViewsWithIds.put(R.id.tv_text1, 9);
    }

    @NonNull
    private final Toolbar toolbar;
    /**
     * Starts with all bits set, so the binding reads as pending even before invalidateAll narrows
     * the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public GeneralHeadBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns a 10-slot Object array indexed by the
        // table above.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private GeneralHeadBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order. For example, tv_text1 was mapped to slot 9, so
        // bindings[9] becomes tvText1, and the stub at slot 6 is wrapped in a new ViewStubProxy.
        super(component, view, 0, (FrameLayout) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[5], new ViewStubProxy((ViewStub) bindings[6]));
        toolbar = (Toolbar) bindings[0];
        // Clears the tag the layout placed on the root view so it does not linger once the view is
        // mapped.
        toolbar.setTag(null);
        // This must come after super, which assigns viewStub. Linking lets a binding inflated from
        // the stub later report back to this one.
        viewStub.setContainingBinding(this);
        // setRootTag lets this binding be found again from the root view; invalidateAll then
        // schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately, so the flag
        // write above always happens first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so an invalidateAll arriving after this point
            // sets them again and triggers another pass.
            mDirtyFlags = 0L;
        }
        // If the stub has not been inflated yet, getBinding is null and there is nothing to
        // forward.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
