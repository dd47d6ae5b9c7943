/*
 * Creates the view binding for the dialog_greeting layout, including a nested preview layout, and
 * exposes each view with an id as a typed public field. The public constructor maps the inflated
 * tree into a 19-slot array using the static tables. The private constructor then casts each slot
 * into its field. The dirty bits in mDirtyFlags, together with the preview binding's own state,
 * drive invalidateAll, hasPendingBindings and executeBindings. The static inflate and bind methods
 * are the entry points that produce an instance for this layout.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public class DialogGreetingBinding extends ViewDataBinding {
    /**
     * Describes the layouts pulled in by include tags; it is sized 19 so it covers every binding
     * index from 0 to 18.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(19);
        // Slot 0, the root, includes layout_greeting_preview, whose binding lands at index 13 of
        // the mapped array; that is why 13 is missing from sViewsWithIds below.
        sIncludes.setIncludes(0,
            new String[] {"layout_greeting_preview"},
            new int[] {13},
            new int[] {R.layout.layout_greeting_preview});
        // Maps each view id to its slot in the bindings array. The private constructor reads the
        // same slots, so changing a number here without changing the matching cast there puts the
        // wrong object into a field or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_layout, 1);
        sViewsWithIds.put(R.id.et_greeting, 2);
        sViewsWithIds.put(R.id.indicator_layout, 3);
        sViewsWithIds.put(R.id.iv_change, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.iv_edit, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.iv_pic_delete, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.iv_type, 11);
        sViewsWithIds.put(R.id.parent, 12);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.tv_from, 15);
        sViewsWithIds.put(R.id.tv_greeting, 16);
        sViewsWithIds.put(R.id.tv_select_self, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final EditText etGreeting;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivPicDelete;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final GreetingPreviewBinding preview;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvGreeting;
    @NonNull
    public final TextView tvSelectSelf;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the object counts as dirty before invalidateAll narrows
     * it. Bit 0 marks a change reported for local field 0, and bit 1 (0x2) marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and returns 19 entries: index 0 is the root
     * LinearLayout, 13 is the included preview binding, and the rest are the views listed in
     * sViewsWithIds.
     */
    public DialogGreetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogGreetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which matches the only field id that
        // onFieldChange can accept.
        super(bindingComponent, root, 1);
        this.editLayout = (LinearLayout) bindings[1];
        this.etGreeting = (EditText) bindings[2];
        this.indicatorLayout = (LinearLayout) bindings[3];
        this.ivChange = (ImageView) bindings[4];
        this.ivClose = (ImageView) bindings[5];
        this.ivDelete = (ImageView) bindings[6];
        this.ivEdit = (ImageView) bindings[7];
        this.ivPhoto = (ImageView) bindings[8];
        this.ivPicDelete = (ImageView) bindings[9];
        this.ivShare = (ImageView) bindings[10];
        this.ivType = (ImageView) bindings[11];
        this.parent = (LinearLayout) bindings[12];
        this.preview = (GreetingPreviewBinding) bindings[13];
        this.tvContent = (TextView) bindings[14];
        this.tvFrom = (TextView) bindings[15];
        this.tvGreeting = (TextView) bindings[16];
        this.tvSelectSelf = (TextView) bindings[17];
        this.viewPager = (ViewPager) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the plain tag from the root view, since mapping has already consumed it.
        this.rootLayout.setTag(null);
        // Attaches this binding to root, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Runs last because invalidateAll calls preview.invalidateAll(), which needs preview to be
        // assigned already.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, also invalidates the nested preview binding, then asks the
     * framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        preview.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit here is set or the preview binding has pending work of
     * its own. The flag is read under the same lock that writes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (preview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Declares no layout variables: any id is accepted, nothing is stored, and true is returned
     * every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner on to preview so that the included layout follows the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts a change only when localFieldId is below 1 and fieldId is 0, then sets that
        // field's bit. For example, (0, obj, 0) turns flags 0 into 1 and returns true, while (0,
        // obj, 5) leaves the flags alone and returns false.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit, then hands off to the preview binding; this layout binds no
     * expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work inside this same pass.
        executeBindingsOn(preview);
    }
    /**
     * Inflates dialog_greeting with the default DataBindingComponent; attachToRoot has
     * LayoutInflater's usual meaning for root.
     */
    @NonNull
    public static DialogGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_greeting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root
     * view itself.
     */
    @NonNull
    public static DialogGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_greeting, null, false, bindingComponent);
    }
    public static DialogGreetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the cast only succeeds when the binding produced for that
     * view is a DialogGreetingBinding.
     */
    public static DialogGreetingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGreetingBinding)bind(bindingComponent, view, R.layout.dialog_greeting);
    }
}
