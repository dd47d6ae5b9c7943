/*
 * Connects the article detail screen's coordinator layout to the data binding library. A static
 * table describes seven included sub-layouts and seven id-only views, and the constructor maps the
 * inflated tree into a seventeen-slot array that it hands to the parent class. Each lifecycle call
 * is then passed on to the seven child bindings. A change reported by a child reaches
 * onFieldChange, which sets that child's bit in mDirtyFlags under the instance lock;
 * executeBindings later clears the bits and runs each child's pending work. The constructor calls
 * invalidateAll last so the first pass binds everything.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.album.AlbumConstants;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.view.nestScrollview.MyNestScrollView;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleDetailBindingImpl extends ActivityStoryDetailBinding  {

    /**
     * Describes which mapped views contain included layouts; it is built once in the static block
     * and shared by every instance.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the fixed slots 10 to 16, so mapBindings can place those views in the array
     * by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 17 to match the slot count passed to mapBindings; every slot index used below must
        // stay under 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root at slot 0 includes the bottom menu layout, whose binding is stored at slot 9.
        sIncludes.setIncludes(0, new String[] {"ab_layout_article_detail_bottom_menu"}, new int[] {9},
                new int[] {R.layout.ab_layout_article_detail_bottom_menu});
        // The view at slot 1 includes the detail bar layout, whose binding is stored at slot 3.
        sIncludes.setIncludes(1, new String[] {"ab_item_new_detail_bar"}, new int[] {3},
                new int[] {R.layout.ab_item_new_detail_bar});
        // The view at slot 2 includes five sections. The name, slot and layout arrays are read
        // position by position, so the where layout goes to slot 4 and the comment layout to slot
        // 8; reordering one array without the others would put bindings in the wrong slots.
        sIncludes.setIncludes(2, new String[] {"ab_article_detail_bottom_where", "ab_article_detail_bottom_tiping",
                "ab_article_detail_bottom_focus", "ab_article_detail_bottom_like", "ab_article_detail_bottom_comment"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {R.layout.ab_article_detail_bottom_where,
                R.layout.ab_article_detail_bottom_tiping,
                R.layout.ab_article_detail_bottom_focus,
                R.layout.ab_article_detail_bottom_like,
                R.layout.ab_article_detail_bottom_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.generalHead, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.layoutShare, 14);
        sViewsWithIds.put(R.id.tvRefuse, 15);
        sViewsWithIds.put(R.id.tvAccept, 16);
    }

    /**
     * mapBindings walks root and fills a 17-element array from the two static tables, and the
     * private constructor unpacks that array.
     */
    public ArticleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ArticleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one per child binding, matching cases 0 to
        // 6 in onFieldChange. Each slot is cast to the type the parent expects, so a slot that
        // disagrees with the static tables fails here with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.support.design.widget.AppBarLayout) bindings[10]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (CustomToolbar) bindings[11]
            , (LayoutArticleDetailBottomMenuBinding) bindings[9]
            , (ArticleDetailBottomCommentBinding) bindings[8]
            , (ArticleDetailBottomFocusBinding) bindings[6]
            , (ArticleDetailBottomLikeBinding) bindings[7]
            , (ArticleDetailBottomTipingBinding) bindings[5]
            , (ArticleDetailBottomWhereBinding) bindings[4]
            , (NewDetailBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (MyNestScrollView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the three views that were located by tag during mapping.
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        this.rightContainer.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        // Runs after all fields are assigned, because it calls into every child binding and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: 0x80 is the bit above the per-child bits
        // 0x1 to 0x40, so after this call the value is exactly 0x80 whatever was pending before.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated outside the lock, so this instance's monitor is not held
        // while calling into other bindings.
        footerBinding.invalidateAll();
        actionsBinding.invalidateAll();
        commentsBinding.invalidateAll();
        infoBinding.invalidateAll();
        tagsBinding.invalidateAll();
        coverBinding.invalidateAll();
        headerBinding.invalidateAll();
        // Schedules a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The instance's own flags are checked under the lock first. The children are then asked
        // in order, and the first one with pending work ends the search, so false means this
        // binding and all seven children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        if (commentsBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (tagsBinding.hasPendingBindings()) {
            return true;
        }
        if (coverBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the parent first and then to each child, so the included layouts
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        actionsBinding.setLifecycleOwner(lifecycleOwner);
        commentsBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        tagsBinding.setLifecycleOwner(lifecycleOwner);
        coverBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 comment, 1 tiping, 2 where, 3 like, 4 bar, 5 focus, 6
        // menu. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomComment((ArticleDetailBottomCommentBinding) object, fieldId);
            case 1 :
                return onChangeBottomTiping((ArticleDetailBottomTipingBinding) object, fieldId);
            case 2 :
                return onChangeBottomWhere((ArticleDetailBottomWhereBinding) object, fieldId);
            case 3 :
                return onChangeBottomLike((ArticleDetailBottomLikeBinding) object, fieldId);
            case 4 :
                return onChangeItemBar((NewDetailBarBinding) object, fieldId);
            case 5 :
                return onChangeBottomFocus((ArticleDetailBottomFocusBinding) object, fieldId);
            case 6 :
                return onChangeBottomMenu((LayoutArticleDetailBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its child's bit only when fieldId equals AlbumConstants.defaultIndex, and
     * returns true so that a rebind follows. For example, onFieldChange(3, like, that id) sets 0x8
     * and turns 0x80 into 0x88; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeBottomComment(ArticleDetailBottomCommentBinding BottomComment, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomTiping(ArticleDetailBottomTipingBinding BottomTiping, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomWhere(ArticleDetailBottomWhereBinding BottomWhere, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLike(ArticleDetailBottomLikeBinding BottomLike, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBar(NewDetailBarBinding ItemBar, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomFocus(ArticleDetailBottomFocusBinding BottomFocus, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMenu(LayoutArticleDetailBottomMenuBinding BottomMenu, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed together under the lock, so a change reported during the pass
     * sets a fresh bit for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(footerBinding);
        executeBindingsOn(actionsBinding);
        executeBindingsOn(commentsBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(tagsBinding);
        executeBindingsOn(coverBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
