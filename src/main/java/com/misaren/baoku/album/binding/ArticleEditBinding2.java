/*
 * Binds the article-edit layout. It collects thirteen views by slot, hands them to the
 * ArticleEditHeadBinding base fields, and runs an included head-option binding alongside its own.
 * One dirty-flag word controls rebinding. invalidateAll marks the word and passes the call to the
 * included binding, and a change to the head option's defaultIndex field sets a separate bit.
 * executeBindings clears the word and then runs the included binding's pending work. The binding
 * reports pending work while either it or the included binding still has some.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.album.BR;
import com.misaren.baoku.album.R;

public class ArticleEditBinding2 extends ArticleEditHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Thirteen slots, one per view index from 0 to 12. Slot 1 (the RelativeLayout passed as
        // the head area's container) holds the included ab_item_article_head_option layout, and
        // that layout's binding lands in slot 2.
        includes = new IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"ab_item_article_head_option"}, new int[]{2}, new int[]{
                R.layout.ab_item_article_head_option});
        // Maps each view id to its slot in the array that mapBindings returns, e.g.
        // R.id.et_content to 3, which the constructor passes as the EditText. Slots 0 to 2 are not
        // in this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_content, 3);
        viewsWithIds.put(R.id.iv_cover, 4);
        viewsWithIds.put(R.id.iv_cover2, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.tv_location, 7);
        viewsWithIds.put(R.id.tv_time, 8);
        viewsWithIds.put(R.id.bll_station, 9);
        viewsWithIds.put(R.id.tv_station, 10);
        viewsWithIds.put(R.id.bll_channel, 11);
        viewsWithIds.put(R.id.tv_channel, 12);
    }

    /**
     * Bit 0x1 marks a change to the head option's defaultIndex and bit 0x2 a full invalidation;
     * any nonzero value means a rebind is pending. The initial -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ArticleEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must match the slot count given to IncludedLayouts, because the casts below index
        // the returned array by those same slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ArticleEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, so onFieldChange has a single slot, 0. Each cast
        // relies on the layout placing that view type at that index, e.g. slot 2 must hold the
        // head-option binding and slot 11 a BorderLinearLayout.
        super(bindingComponent, root, 1,
                (com.misaren.baselibrary.view.BorderLinearLayout) bindings[11],
                (com.misaren.baselibrary.view.BorderLinearLayout) bindings[9],
                (android.widget.EditText) bindings[3],
                (com.misaren.baoku.album.binding.ArticleHeadOptionBinding) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (com.misaren.baselibrary.view.BorderTextView) bindings[6]
        );
        // Clears the lookup tag on the head area's container once it has been found. The root
        // layout gets the same treatment below.
        this.rlRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks this binding and the included one dirty and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on so the included head-option layout is rebound in the same
        // pass. Without this call, only this binding's 0x2 bit would be set.
        headOptionBinding.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags. Work left in the included binding keeps this one
        // pending too, e.g. flags at 0 here but a dirty head option still returns true.
        if (headOptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        headOptionBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadOption((com.misaren.baoku.album.binding.ArticleHeadOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadOption(com.misaren.baoku.album.binding.ArticleHeadOptionBinding HeadOption, int fieldId) {
        // Only a defaultIndex change counts. It ORs in bit 0x1 and returns true so that a rebind
        // is requested; other field ids leave the flags unchanged.
        if (fieldId == BR.defaultIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a change that arrives during the bind sets
        // fresh bits and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding is the only one with work to run; this binding sets no view values
        // of its own.
        executeBindingsOn(headOptionBinding);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

}
