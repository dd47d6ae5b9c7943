/*
 * Concrete binding for the article-edit footer. Its constructor maps the inflated view tree into a
 * 14-slot array, passes the slots to the base constructor and keeps the two included layouts'
 * bindings in step with its own. Dirty state lives in mDirtyFlags, read and written under the
 * object's lock. invalidateAll sets the state and requestRebind schedules executeBindings, which
 * clears the flags and then runs both nested bindings. The layout binds no expressions of its own,
 * so each rebind only cascades into headOptionBinding and editActionBinding.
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
import android.widget.TextView;

import com.misaren.baoku.album.AlbumConstants;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.BorderLinearLayout;

public class ArticleEditFootBindingImpl extends ArticleEditFootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // These indices must match the casts in the private constructor. The head-option include
        // sits inside the view in slot 1 (llContainer), and its binding goes into slot 2. The
        // edit-action include sits directly under the root (slot 0), and its binding goes into
        // slot 3.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"ab_item_article_head_option"}, new int[]{2}, new int[]{R.layout.ab_item_article_head_option});
        includes.setIncludes(0, new String[]{"ab_item_article_edit_action"}, new int[]{3}, new int[]{R.layout.ab_item_article_edit_action});
        // Maps each view id to its array slot; bll_station to 4 means bindings[4] becomes
        // bllStation. Slots 0 to 3 are not listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bll_station, 4);
        viewsWithIds.put(R.id.tv_station, 5);
        viewsWithIds.put(R.id.bll_channel, 6);
        viewsWithIds.put(R.id.tv_channel, 7);
        viewsWithIds.put(R.id.bll_figures, 8);
        viewsWithIds.put(R.id.tv_figures, 9);
        viewsWithIds.put(R.id.bll_location, 10);
        viewsWithIds.put(R.id.tv_location, 11);
        viewsWithIds.put(R.id.bll_time, 12);
        viewsWithIds.put(R.id.tv_time, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root once and returns the 14-entry array that the private constructor
     * unpacks by index.
     */
    public ArticleEditFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private ArticleEditFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 because the nested bindings are observed as local fields 0 and 1,
        // the cases in onFieldChange. Arguments follow the base constructor's order, not slot
        // order: bllChannel comes first from slot 6, and bllStation fourth from slot 4.
        super(bindingComponent, root, 2
            , (BorderLinearLayout) bindings[6]
            , (BorderLinearLayout) bindings[8]
            , (BorderLinearLayout) bindings[10]
            , (BorderLinearLayout) bindings[4]
            , (BorderLinearLayout) bindings[12]
            , (ArticleEditActionBinding) bindings[3]
            , (ArticleHeadOptionBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            );
        // Clears the lookup tag that mapBindings read, leaving the view's tag free for other use.
        this.llContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Field initializers have run by now, so this turns the all-ones initial flags into 0x4
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. This flag does not reach the nested
                // bindings, so each is invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        headOptionBinding.invalidateAll();
        editActionBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested binding has any. The nested checks run
     * outside this lock because each binding guards its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headOptionBinding.hasPendingBindings()) {
            return true;
        }
        if (editActionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to both nested bindings so observers inside the included layouts follow
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headOptionBinding.setLifecycleOwner(lifecycleOwner);
        editActionBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the head-option binding and 1 the edit-action binding; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadOption((ArticleHeadOptionBinding) object, fieldId);
            case 1 :
                return onChangeEditAction((ArticleEditActionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when fieldId equals AlbumConstants.defaultIndex; any
     * other field id leaves the flags alone and returns false.
     */
    private boolean onChangeHeadOption(ArticleHeadOptionBinding HeadOption, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHeadOption, but marks bit 0x2.
     */
    private boolean onChangeEditAction(ArticleEditActionBinding EditAction, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both nested bindings execute on every pass, head option first, whatever bits were set.
        executeBindingsOn(headOptionBinding);
        executeBindingsOn(editActionBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headOptionBinding
        flag 1 (0x2L): editActionBinding
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
