/*
 * Builds the article item binding from one mapBindings walk of the view tree. In that walk, slot 1
 * receives the include's root view and slot 2 the binding created for
 * ab_item_article_list_bottom_new1. Unlike the header binding, it observes one local field, the
 * included binding. A matching change from that binding sets bit 0 of dirtyFlags, while
 * invalidateAll sets bit 1 and cascades to the include. hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, keeping parent and child in step.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.AlbumConstants;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.SelectableRoundedImageView;

public class ArticleSuperItemBindingImpl extends ArticleSuperItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout includeRoot;

    static {
        INCLUDES.setIncludes(1, new String[]{"ab_item_article_list_bottom_new1"}, new int[]{2}, new int[]{R.layout.ab_item_article_list_bottom_new1});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at slot 3 because slots 0, 1 and 2 hold the root, the include root and the
        // included binding.
        VIEWS_WITH_IDS.put(R.id.cardview, 3);
        VIEWS_WITH_IDS.put(R.id.rlTop, 4);
        VIEWS_WITH_IDS.put(R.id.ivCover, 5);
        VIEWS_WITH_IDS.put(R.id.tvPhotoSum, 6);
        VIEWS_WITH_IDS.put(R.id.tv_content, 7);
        VIEWS_WITH_IDS.put(R.id.iv_select, 8);
        VIEWS_WITH_IDS.put(R.id.fl, 9);
        VIEWS_WITH_IDS.put(R.id.tv_day, 10);
        VIEWS_WITH_IDS.put(R.id.tv_year, 11);
        VIEWS_WITH_IDS.put(R.id.tv_time, 12);
    }

    public ArticleSuperItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 0 to 12: three fixed slots plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private ArticleSuperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding, which onFieldChange
        // dispatches. The cast of slot 2 fails if that slot holds anything other than the nested
        // binding.
        super(bindingComponent, root, 1
            , (CardView)bindings[3]
            , (FrameLayout)bindings[9]
            , (ArticleListBottomNew1Binding)bindings[2]
            , (SelectableRoundedImageView)bindings[5]
            , (ImageView)bindings[8]
            , (RelativeLayout)bindings[4]
            , (TextView)bindings[7]
            , (TextView)bindings[10]
            , (TextView)bindings[6]
            , (TextView)bindings[12]
            , (TextView)bindings[11]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        // The include's root sits in slot 1. Its tag is cleared like the outer root's.
        this.includeRoot = (LinearLayout)bindings[1];
        this.includeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is bit 1. Assignment rather than OR drops an earlier include-change bit,
            // so flags of 1 become 2.
            this.dirtyFlags = 2L;
        }
        // Cascades the invalidation so the included layout also schedules its own rebind before
        // this binding asks for one.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The child is asked outside this object's lock, so no parent lock is held while the child
        // takes its own.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only field id 0, the included binding, is handled. Any other id returns false
                // and marks nothing dirty.
                return this.onIncludeChanged((ArticleListBottomNew1Binding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onIncludeChanged(ArticleListBottomNew1Binding layout, int fieldId) {
        // A change counts only when its field id equals AlbumConstants.defaultIndex. Returning
        // true reports that this binding became dirty, and any other id leaves the flags
        // untouched.
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                // OR keeps an already pending full invalidation, for example flags 2 become 3.
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Own flags are cleared first, then the include's pending bindings are executed through
        // the base helper.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
