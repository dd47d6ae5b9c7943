/*
 * Connects the views of an article list row to the fields of ArticleListBottomBinding. The static
 * table maps each view id to a slot in the array that mapBindings fills. The private constructor
 * hands those slots to the superclass in its parameter order and wraps the two ViewStubs in
 * ViewStubProxy objects. No variable or expression is bound, so a binding pass only clears the
 * dirty flags and runs the bindings of whichever stubs have been inflated. Construction ends with
 * invalidateAll, which schedules that first pass.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ArticleListItemBindingImpl extends ArticleListBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so the fourteen ids take slots 1 to 14 and mapBindings below is
        // sized 15. Adding a view means giving it the next free slot and raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivCollect, 2);
        sViewsWithIds.put(R.id.ivUpdateState, 3);
        sViewsWithIds.put(R.id.tvTextContent, 4);
        sViewsWithIds.put(R.id.layoutLeft, 5);
        sViewsWithIds.put(R.id.tvLock, 6);
        sViewsWithIds.put(R.id.sd_userIcon, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvScreen, 9);
        sViewsWithIds.put(R.id.tvReadNum, 10);
        sViewsWithIds.put(R.id.tvLikeNum, 11);
        sViewsWithIds.put(R.id.tvCommentNum, 12);
        sViewsWithIds.put(R.id.vsApplySelect, 13);
        sViewsWithIds.put(R.id.vs_jubao, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll. Every read and write of this field happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ArticleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. Arguments follow the superclass order, not
        // slot order: slot 2 (ivCollect) goes first into collectIcon, and slot 1 (tvTitle) goes
        // twelfth into titleText. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[14])
            );
        // The root has no entry in the id table, so it is read from slot 0. Its tag is cleared,
        // and setRootTag then records this binding on the root view, so DataBindingUtil can return
        // the same binding for that view later.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each proxy must know its owner before its stub is inflated, so that the binding created
        // for the inflated stub is attached to this one.
        this.applySelectStub.setContainingBinding(this);
        this.jubaoStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as accepted without storing it, since no view here reads a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so an invalidation that arrives during
            // the pass sets them again and requests another pass.
            mDirtyFlags = 0;
        }
        // inflated view stubs carry their own bindings
        if (applySelectStub.getBinding() != null) {
            // A stub that has not been inflated has no binding and is skipped; once it is
            // inflated, its binding runs in the same pass as this one.
            executeBindingsOn(applySelectStub.getBinding());
        }
        if (jubaoStub.getBinding() != null) {
            executeBindingsOn(jubaoStub.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no field change asks for a
        // rebind.
        return false;
    }
}
