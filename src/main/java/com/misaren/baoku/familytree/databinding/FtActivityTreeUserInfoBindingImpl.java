/*
 * Builds the concrete binding for ft_activity_tree_user_info. The constructor walks the inflated
 * tree once through mapBindings, using INCLUDES and VIEWS_WITH_IDS to put every view or nested
 * binding at a fixed slot, then passes the slots to the superclass in its parameter order. Dirty
 * state lives in mDirtyFlags and is read and written only under synchronized(this). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the four nested
 * bindings. No variables are stored, so each binding pass consists of running the nested bindings'
 * own pending work.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baoku.familytree.R;

/**
 * Constructed with a component and an already inflated root, normally through the factories on the
 * superclass.
 */
public class FtActivityTreeUserInfoBindingImpl extends FtActivityTreeUserInfoBinding {

    /**
     * The 12 here must equal the slot count passed to mapBindings, since both size the same slot
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Declares that the includes are children of the view in slot 1, mboundView1, and land in
        // slots 2 to 5. For example, the first ft_layout_user_info_list goes to slot 3, which
        // becomes userInfoExtra, and the second goes to slot 4, which becomes interestInfo.
        INCLUDES.setIncludes(1, 
            new String[] {"ft_layout_user_info_base", "ft_layout_user_info_list", "ft_layout_user_info_list", "ft_layout_user_info_interest"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.ft_layout_user_info_base, R.layout.ft_layout_user_info_list, R.layout.ft_layout_user_info_list, R.layout.ft_layout_user_info_interest});
        // Maps view ids to slots 6 to 11; slots 0 and 1 are the root and the include container.
        // For example, R.id.delete goes to slot 9, which the constructor passes as titleView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llLive, 6);
        VIEWS_WITH_IDS.put(R.id.scLive, 7);
        VIEWS_WITH_IDS.put(R.id.lipu, 8);
        VIEWS_WITH_IDS.put(R.id.delete, 9);
        VIEWS_WITH_IDS.put(R.id.unbind, 10);
        VIEWS_WITH_IDS.put(R.id.generalHead, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Kept only so that the tag used to find it during mapping can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * The mapping pass yields an Object[12] in which each slot holds either a View or a nested
     * binding.
     */
    public FtActivityTreeUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The 4 is the count of observed local fields, matching cases 0 to 3 in onFieldChange.
     */
    private FtActivityTreeUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[9]
            , (CustomToolbar) bindings[11]
            , (TextView) bindings[8]
            , (UserInfoBaseBinding) bindings[2]
            , (LinearLayout) bindings[6]
            , (UserInfoListBinding) bindings[4]
            , (UserInfoInterestBinding) bindings[5]
            , (UserInfoListBinding) bindings[3]
            , (SwitchCompat) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag only served to locate this view while mapBindings ran; it is cleared once the
        // view has its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return this same instance.
        setRootTag(root);
        // Marks everything dirty right away, so the first frame after construction runs a binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any earlier bits with 0x10, a bit separate from
            // the field bits 0x1 to 0x8. Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated outside the lock. Because they are contained, their own
        // rebind requests are routed to this binding.
        userInfoBase.invalidateAll();
        userInfoExtra.invalidateAll();
        interestInfo.invalidateAll();
        userInfoList.invalidateAll();
        // Schedules executeBindings once for this binding, and its pass covers all four children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. It returns true as soon as any
        // child reports pending work, checking the children in the same order that executeBindings
        // runs them.
        if (userInfoBase.hasPendingBindings()) {
            return true;
        }
        if (userInfoExtra.hasPendingBindings()) {
            return true;
        }
        if (interestInfo.hasPendingBindings()) {
            return true;
        }
        if (userInfoList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to every nested binding, so observers in the included
        // layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        userInfoBase.setLifecycleOwner(lifecycleOwner);
        userInfoExtra.setLifecycleOwner(lifecycleOwner);
        interestInfo.setLifecycleOwner(lifecycleOwner);
        userInfoList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and reports success for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes. localFieldId picks one of the four slots, and a
        // true result makes the framework request a rebind; ids outside 0 to 3 fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoBase((UserInfoListBinding) object, fieldId);
            case 1 :
                return onChangeUserInfoList((UserInfoBaseBinding) object, fieldId);
            case 2 :
                return onChangeUserInfoExtra((UserInfoListBinding) object, fieldId);
            case 3 :
                return onChangeUserInfoInterest((UserInfoInterestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoBase(UserInfoListBinding userInfoBase, int fieldId) {
        // Only a change whose fieldId equals FamilyTreeConstants.DEFAULT_VALUE counts. It ORs in
        // bit 0x1, so from 0x0 the flags become 0x1, and other ids return false without marking
        // anything.
        if (fieldId == com.misaren.baoku.familytree.FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoList(UserInfoBaseBinding userInfoList, int fieldId) {
        // Same check as the other handlers, but it sets bit 0x2, so a change to slot 1 on top of
        // 0x1 leaves the flags at 0x3.
        if (fieldId == com.misaren.baoku.familytree.FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoExtra(UserInfoListBinding userInfoExtra, int fieldId) {
        // Sets bit 0x4 for slot 2; the OR keeps any bits that earlier changes set.
        if (fieldId == com.misaren.baoku.familytree.FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoInterest(UserInfoInterestBinding userInfoInterest, int fieldId) {
        // Sets bit 0x8 for slot 3, the highest of the four field bits and still below the 0x10
        // that invalidateAll uses.
        if (fieldId == com.misaren.baoku.familytree.FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during the pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in a fixed order: base, extra, interest, list.
        executeBindingsOn(userInfoBase);
        executeBindingsOn(userInfoExtra);
        executeBindingsOn(interestInfo);
        executeBindingsOn(userInfoList);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
