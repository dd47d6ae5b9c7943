/*
 * Concrete binding that extends GenealogyCollectBinding and hands it fifteen views found in the
 * inflated layout, with no data expressions to evaluate. The public constructor asks mapBindings
 * for a 16-slot array, placing views by the id-to-index table in sViewsWithIds. The private
 * constructor forwards slots 1 to 15 positionally to the superclass and keeps slot 0 as
 * rootLayout. mDirtyFlags is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports it. setVariable and onFieldChange carry no state.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public class ItemGenealogyCollectBinding extends GenealogyCollectBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids map to slots 1 to 15, so mapBindings needs 16 slots with slot 0 for the
        // root. Adding a view needs a new slot here, a larger size in the constructor and a
        // matching argument in the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_collect, 1);
        sViewsWithIds.put(R.id.collect_view, 2);
        sViewsWithIds.put(R.id.cover_name_view, 3);
        sViewsWithIds.put(R.id.cover_view, 4);
        sViewsWithIds.put(R.id.iv_scan_image, 5);
        sViewsWithIds.put(R.id.image_tag_view, 6);
        sViewsWithIds.put(R.id.name_view, 7);
        sViewsWithIds.put(R.id.pages_text, 8);
        sViewsWithIds.put(R.id.iv_scan_pdf, 9);
        sViewsWithIds.put(R.id.pdf_tag_view, 10);
        sViewsWithIds.put(R.id.publish_text, 11);
        sViewsWithIds.put(R.id.publish_view, 12);
        sViewsWithIds.put(R.id.short_title_text, 13);
        sViewsWithIds.put(R.id.title_text, 14);
        sViewsWithIds.put(R.id.volume_view, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemGenealogyCollectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGenealogyCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach GenealogyCollectBinding by position in slot order, so each cast must
        // line up with its constructor's parameter at that position. For example, slot 1
        // (tv_collect) and slot 9 (iv_scan_pdf) are Buttons, and slot 10 (pdf_tag_view) is a plain
        // View.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no expressions exist to push into the fifteen views;
        // callers set their content through the inherited fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
