/*
 * Binds the article comment layout: a root LinearLayout with a RelativeLayout, an input row, and
 * an included recycler view layout whose own binding is nested. Invalidation, pending checks, the
 * lifecycle owner and binding passes are all forwarded to that nested binding, so the pair rebind
 * together. Changes the nested binding reports for one field id set a separate dirty bit. No
 * variables are declared, so a pass only clears flags and runs the nested binding.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.AlbumConstants;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleCommentInputBinding extends ArticleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout relativeRoot;

    /**
     * Bit 0x2 means full invalidation, and bit 0x1 means the included binding reported a change.
     * executeBindings clears both together.
     */
    private long dirtyFlags = -1;

    static {
        // the recycler view layout is included at binding index 3
        sIncludes.setIncludes(0, new String[]{"ab_fragment_recycler_view"}, new int[]{3}, new int[]{R.layout.ab_fragment_recycler_view});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.add_tool, 2);
        sViewIds.put(R.id.generalHead, 4);
        sViewIds.put(R.id.layoutInput, 5);
        sViewIds.put(R.id.btn_to_face, 6);
        sViewIds.put(R.id.etComment, 7);
        sViewIds.put(R.id.btnSubmitComment, 8);
    }

    public ArticleCommentInputBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewIds));
    }

    private ArticleCommentInputBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order. Slot 8, mapped from R.id.btnSubmitComment,
        // becomes btnSubmit; slot 4, from R.id.generalHead, becomes toolbar; slot 3 is the
        // included binding. The local field count of 1 covers the single local field that
        // onFieldChange handles.
        super(bindingComponent, view, 1, (View) bindings[2], (TextView) bindings[8], (ImageView) bindings[6], (EditText) bindings[7], (CustomToolbar) bindings[4], (FragmentRecyclerViewBinding) bindings[3], (LinearLayout) bindings[5]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewIds, so it is not one of the id-mapped views. Its tag is
        // cleared like the root's.
        this.relativeRoot = (RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        recyclerViewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (recyclerViewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerViewInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((FragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(FragmentRecyclerViewBinding IncludedBinding, int fieldId) {
        // Only the field id equal to AlbumConstants.defaultIndex sets bit 0x1 and returns true.
        // Any other id returns false and sets nothing.
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The included binding runs its own pending bindings inside this pass.
        executeBindingsOn(this.recyclerViewInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
