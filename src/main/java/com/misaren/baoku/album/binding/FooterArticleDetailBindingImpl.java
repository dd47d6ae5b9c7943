/*
 * Concrete binding for ab_footer_article_detail: mapBindings fills a five-slot array from the
 * inflated tree, with the RelativeLayout root at slot 0 and the ids in sViewsWithIds at slots 1 to
 * 4. The private constructor hands those slots to the superclass fields in its parameter order.
 * The layout has no variables, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings sets nothing on the views.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class FooterArticleDetailBindingImpl extends FooterArticleDetailBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array; for example R.id.iv_weather is slot 2,
        // which becomes weatherIcon, and R.id.tvTemp is slot 4, which becomes tempText.
        sViewsWithIds.put(R.id.tvAddress, 1);
        sViewsWithIds.put(R.id.iv_weather, 2);
        sViewsWithIds.put(R.id.tvWeatherDes, 3);
        sViewsWithIds.put(R.id.tvTemp, 4);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FooterArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four id'd views; each id added to sViewsWithIds raises this by
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FooterArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the order the superclass expects: 2 becomes the icon, 1 the address, 4
        // the temperature and 3 the description.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup so that setRootTag can mark root as belonging to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero and requests a rebind, so the first executeBindings pass runs
        // even though it has nothing to write.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
