/*
 * Concrete binding for ab_activity_his_photo_list that owns one included binding, articleListTop,
 * and forwards its own lifecycle steps to it. mapBindings fills an eight-slot array, using
 * sIncludes for the include and sViewsWithIds for the other views, and the private constructor
 * passes the slots to ActivityHisPhotoListBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on articleListTop.
 * onFieldChange marks this binding dirty when the included binding reports a whole-object change.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.BR;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.NoScrollViewPager;

public class ActivityHisPhotoListBindingImpl extends ActivityHisPhotoListBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        // Sized to the 8 binding slots; only slot 1 has includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds one include of layout ab_item_article_list_top, whose binding
        // goes into slot 2.
        sIncludes.setIncludes(1, new String[] {
            "ab_item_article_list_top"
        }, new int[] {
            2
        }, new int[] {
            R.layout.ab_item_article_list_top
        });
        // These ids fill slots 3 to 7; slot 0 is the root, and slots 1 and 2 come from the include
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.generalHead, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.iv_tab, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    // bit 0: included top layout changed, bit 1: full invalidation
    private long mDirtyFlags;

    public ActivityHisPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityHisPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // localFieldCount 1 gives onFieldChange one slot, id 0, used for articleListTop;
        // bindings[2] is already a binding object, not a view.
        super(bindingComponent, root, 1, (AppBarLayout)bindings[3], (CollapsingToolbarLayout)bindings[1], (CustomToolbar)bindings[4], (ArticleListTopItemBinding)bindings[2],
                (ImageView)bindings[7], (ImageView)bindings[6], (NoScrollViewPager)bindings[5]);
        mDirtyFlags = -1L;
        // Clears the tag mapBindings used on the include's parent view, as is done for the root
        // below.
        collapsingToolbar.setTag(null);
        rootLayout = (CoordinatorLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 2L;
        }
        // Marks the included binding dirty too, so one full pass refreshes both.
        articleListTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are 0.
        if(articleListTop.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe against it.
        articleListTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
        case 0:
            // Slot 0 is the only observed field; any other id returns false and triggers nothing.
            return onChangeArticleListTop((ArticleListTopItemBinding)object, fieldId);
        }
        return false;
    }

    private boolean onChangeArticleListTop(ArticleListTopItemBinding ArticleListTop, int fieldId)
    {
        // Only a change of the whole included binding (BR._all) sets bit 0 and asks for a rebind;
        // a single-property change returns false.
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(articleListTop);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


}
