/*
 * Binds the views of a calendar item layout, located by the ids in viewsWithIds, into the view
 * fields declared by ArticleItemBinding. The constructor maps the view tree once into 22 slots and
 * passes 21 of them to the parent constructor. It then tags the root with this binding and
 * schedules a first rebind. Nothing is observed and no expressions are bound: onFieldChange always
 * reports no change and executeBindings only clears the dirty flags. The dirty flag therefore just
 * records whether an invalidation is still pending.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class CalendarItemBindingImpl extends ArticleItemBinding  {

    /**
     * No included layouts, so mapBindings fills the slots from viewsWithIds and the root alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 21 in the order listed, and slot 0 is the root RelativeLayout; that
        // is why mapBindings is asked for 22 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvYear, 1);
        viewsWithIds.put(R.id.year_baseline, 2);
        viewsWithIds.put(R.id.tvMonth, 3);
        viewsWithIds.put(R.id.month_baseline, 4);
        viewsWithIds.put(R.id.layoutDay, 5);
        viewsWithIds.put(R.id.tvDayYang, 6);
        viewsWithIds.put(R.id.tvDayYin, 7);
        viewsWithIds.put(R.id.tvDayBirth, 8);
        viewsWithIds.put(R.id.layoutContent, 9);
        viewsWithIds.put(R.id.layoutContentCenter, 10);
        viewsWithIds.put(R.id.ivCover, 11);
        viewsWithIds.put(R.id.layoutPicNum, 12);
        viewsWithIds.put(R.id.tvCurrentNum, 13);
        viewsWithIds.put(R.id.ivUpdateState, 14);
        viewsWithIds.put(R.id.tvTitle, 15);
        viewsWithIds.put(R.id.tvMemo, 16);
        viewsWithIds.put(R.id.ivAvatar, 17);
        viewsWithIds.put(R.id.tvNickName, 18);
        viewsWithIds.put(R.id.tvRead, 19);
        viewsWithIds.put(R.id.iv_same_divider, 20);
        viewsWithIds.put(R.id.ivDayPoint, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CalendarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private CalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Arguments follow the parent
        // constructor's order, not slot order: the first is slot 17 (ivAvatar) and the last two
        // are slots 1 and 2 (tvYear and year_baseline).
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[21]
            , (View) bindings[20]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is held only in this private field, not an inherited one, and its lookup tag is
        // cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no finer-grained change is tracked.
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

    /**
     * No field is registered for observation, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole rebind; afterwards hasPendingBindings
        // reports false. No view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
