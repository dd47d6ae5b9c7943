/*
 * Concrete binding for activity_user_info that nests three included layouts inside a LinearLayout
 * and keeps their update cycles in step with its own. The constructor maps ten slots, in which
 * slots 2 to 4 hold the included bindings, and declares three observed local fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and also on the three nested bindings. onFieldChange turns a change reported by a nested
 * binding into a bit of mDirtyFlags.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;

public class UserInfoBindingImpl2 extends UserInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the ten slots of the bindings array. The includes sit under the view in slot 1,
        // and each tag name is matched to a slot and a layout by position, so item_user_info goes
        // to slot 2 and is inflated from R.layout.item_user_info.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(
                1, new String[]{"item_user_info", "layout_user_info_interest", "layout_user_info_album"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_user_info, R.layout.layout_user_info_interest, R.layout.layout_user_info_album});
        // Ids for the remaining captured views, slots 5 to 9; slot 0 is the root, and slots 1 to 4
        // are covered above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_nick, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.btn_invite, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // 0x1, 0x2 and 0x4 mark changes of the included bindings, 0x8 a full invalidation
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView1;

    public UserInfoBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must equal the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, which onFieldChange maps to the interest, album
        // and item bindings; the parent receives album, item and interest from slots 4, 2 and 3.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[9]
                , (com.misaren.baselibrary.view.CustomToolbar) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.misaren.baoku.databinding.UserInfoAlbumBinding) bindings[4]
                , (com.misaren.baoku.databinding.ItemUserInfoBinding) bindings[2]
                , (com.misaren.baoku.databinding.UserInfoInterestBinding) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 is the LinearLayout holding the includes; its marker tag is cleared as the root's
        // is.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the children too makes their views rebuild on the next pass, not only this
        // binding's.
        itemUserInfo.invalidateAll();
        layoutUserInfoInterest.invalidateAll();
        layoutUserInfoAlbum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the binding's own flags, in the order item, interest, album; the first one
        // with pending work ends the check.
        if (itemUserInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutUserInfoInterest.hasPendingBindings()) {
            return true;
        }
        if (layoutUserInfoAlbum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same owner, so anything observed there follows the same
        // lifecycle as this binding.
        itemUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutUserInfoInterest.setLifecycleOwner(lifecycleOwner);
        layoutUserInfoAlbum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding that changed; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutUserInfoInterest((com.misaren.baoku.databinding.UserInfoInterestBinding) object, fieldId);
            case 1:
                return onChangeLayoutUserInfoAlbum((com.misaren.baoku.databinding.UserInfoAlbumBinding) object, fieldId);
            case 2:
                return onChangeItemUserInfo((com.misaren.baoku.databinding.ItemUserInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutUserInfoInterest(UserInfoInterestBinding LayoutUserInfoInterest, int fieldId) {
        // Only fieldId 0 marks the binding dirty; e.g. a change from the interest binding, then
        // one from the item binding, leaves mDirtyFlags at 0x1 | 0x4 = 0x5. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutUserInfoAlbum(UserInfoAlbumBinding LayoutUserInfoAlbum, int fieldId) {
        // Same rule, setting bit 0x2 for the album binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemUserInfo(ItemUserInfoBinding ItemUserInfo, int fieldId) {
        // Same rule, setting bit 0x4 for the item binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the nested bindings run, so a change they report during
            // this pass sets bits for a new pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in this order, outside the lock.
        executeBindingsOn(itemUserInfo);
        executeBindingsOn(layoutUserInfoInterest);
        executeBindingsOn(layoutUserInfoAlbum);
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
