/*
 * Binds the article detail screen's layout. mapBindings fills a 22-slot array, and the constructor
 * hands those views and seven included child bindings to ArticleDetailNewBinding. All later reads
 * and writes of the 64-bit dirty mask happen under the instance lock: onFieldChange routes a
 * child's change to one of seven bits, invalidateAll sets an eighth, and executeBindings clears
 * the mask before running each child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each call every child in the same fixed order. The layout declares no
 * variables, so setVariable stores nothing.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.AlbumConstants;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.view.nestScrollview.MyNestScrollView;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleDetailBinding2 extends ArticleDetailNewBinding {

    /**
     * Include table filled in the static block: for binding slots 0, 1 and 2 it lists the layout
     * tags nested inside that view and the slots their child bindings are stored in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to the array slot mapBindings stores each
     * view in; these slots run from 10 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 1 is passed to the super constructor as the CollapsingToolbarLayout; its one
        // include lands in slot 3, which the constructor casts to NewDetailBarBinding.
        sIncludes.setIncludes(1, new String[]{"ab_item_new_detail_bar"}, new int[]{3}, new int[]{R.layout.ab_item_new_detail_bar});
        // Slot 2, the LinearLayout argument after the ConstraintLayout, holds five includes in
        // slots 4 to 8. The three arrays are parallel, so the Nth tag, slot and layout must stay
        // aligned; for example the comment tag pairs with slot 8, which is cast to
        // ArticleDetailBottomCommentBinding.
        sIncludes.setIncludes(2, new String[]{"ab_article_detail_bottom_where", "ab_article_detail_bottom_tiping", "ab_article_detail_bottom_focus", "ab_article_detail_bottom_like", "ab_article_detail_bottom_comment"}, new int[]{4, 5, 6, 7, 8}, new int[]{R.layout.ab_article_detail_bottom_where, R.layout.ab_article_detail_bottom_tiping, R.layout.ab_article_detail_bottom_focus, R.layout.ab_article_detail_bottom_like, R.layout.ab_article_detail_bottom_comment});
        // The root CoordinatorLayout in slot 0 includes the bottom menu, whose binding goes to
        // slot 9.
        sIncludes.setIncludes(0, new String[]{"ab_layout_article_detail_bottom_menu"}, new int[]{9}, new int[]{R.layout.ab_layout_article_detail_bottom_menu});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is read back by a fixed cast in the private constructor, so
        // renumbering an entry means changing that cast as well; appbar at 10 becomes the
        // AppBarLayout argument.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.generalHead, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.layoutShare, 14);
        sViewsWithIds.put(R.id.tvRefuse, 15);
        sViewsWithIds.put(R.id.tvAccept, 16);
        sViewsWithIds.put(R.id.ll_check, 17);
        sViewsWithIds.put(R.id.et_result, 18);
        sViewsWithIds.put(R.id.tv_not_pass, 19);
        sViewsWithIds.put(R.id.tv_pass, 20);
        sViewsWithIds.put(R.id.status_bar_view, 21);
    }

    //目的是获取当前的viewdataBinding的mDirtyFlags标识
    private long dirtyFlags = -1L;

    /**
     * dirtyFlags starts at -1 with all bits set, so hasPendingBindings() reports pending work even before the
     * constructor reaches invalidateAll().
     */
    public ArticleDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length and must exceed the largest slot number used in the static block,
        // which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed child bindings. It matches cases 0 to 6 in onFieldChange(int,
        // Object, int) and flag bits 0x1 to 0x40.
        super(bindingComponent, root, 7, (AppBarLayout) bindings[10], (CollapsingToolbarLayout) bindings[1], (CoordinatorLayout) bindings[0], (EditText) bindings[18], (CustomToolbar) bindings[11], (LayoutArticleDetailBottomMenuBinding) bindings[9], (ArticleDetailBottomCommentBinding) bindings[8], (ArticleDetailBottomFocusBinding) bindings[6], (ArticleDetailBottomLikeBinding) bindings[7], (ArticleDetailBottomTipingBinding) bindings[5], (ArticleDetailBottomWhereBinding) bindings[4], (NewDetailBarBinding) bindings[3], (LinearLayout) bindings[14], (ConstraintLayout) bindings[17], (LinearLayout) bindings[2], (RecyclerView) bindings[13], (MyNestScrollView) bindings[12], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[15], (View) bindings[21]);
        // Slots 0 to 2 have no entry in sViewsWithIds, so mapBindings finds these views by their
        // binding tags; each tag is cleared once the view has been captured.
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        this.layoutContent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // invalidateAll() dereferences every child binding field, so every include slot must already be filled
        // when this runs.
        invalidateAll();
    }


    /**
     * 设置全部标识，并让所有包含的子布局失效后重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing replaces any pending child bits with 0x80, which lies
            // outside the seven bits used by onChildChanged; any nonzero value makes
            // hasPendingBindings true. Example: after this line, a change reported with
            // localFieldId 0 makes the mask 0x81.
            dirtyFlags = 128;
        }
        // The children are invalidated before requestRebind, so each one has its own pending work
        // when the rebind reaches executeBindingsOn.
        shareBinding.invalidateAll();
        relatedBinding.invalidateAll();
        commentBarBinding.invalidateAll();
        contentBinding.invalidateAll();
        bottomBarBinding.invalidateAll();
        authorBinding.invalidateAll();
        headBinding.invalidateAll();
        // Leaves the actual pass to the base class's scheduling; executeBindings does not run
        // before this returns.
        requestRebind();
    }

    /**
     * 当前布局或任一包含的子布局还有待执行的绑定时返回 true
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the parent's own mask is read under the lock. The child checks run after the
            // lock is released and stop at the first child that reports work, in the same order as
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shareBinding.hasPendingBindings()) {
            return true;
        }
        if (relatedBinding.hasPendingBindings()) {
            return true;
        }
        if (commentBarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBarBinding.hasPendingBindings()) {
            return true;
        }
        if (authorBinding.hasPendingBindings()) {
            return true;
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 当剩下的viewBinding必须都设置lifecycle属性
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, then every child, so live data inside an
        // included layout is observed with the same owner; a null owner is passed on to every
        // child as well.
        super.setLifecycleOwner(lifecycleOwner);
        shareBinding.setLifecycleOwner(lifecycleOwner);
        relatedBinding.setLifecycleOwner(lifecycleOwner);
        commentBarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        bottomBarBinding.setLifecycleOwner(lifecycleOwner);
        authorBinding.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
    }


    /**
     *
     * @param localFieldId 属于那个包含的内部布局
     * @param observable  当前布局包含的viewBinding
     * @param fieldId      发生变化的属性 id
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId picks the child that changed: each of 0 to 6 casts the observable to one
        // child type and picks the matching onChildChanged overload. A different object registered
        // at that index makes the cast throw ClassCastException.
        switch (localFieldId) {
            case 0: {
                return onChildChanged((ArticleDetailBottomCommentBinding) observable, fieldId);
            }
            case 1: {
                return onChildChanged((ArticleDetailBottomTipingBinding) observable, fieldId);
            }
            case 2: {
                return onChildChanged((ArticleDetailBottomWhereBinding) observable, fieldId);
            }
            case 3: {
                return onChildChanged((ArticleDetailBottomLikeBinding) observable, fieldId);
            }
            case 4: {
                return onChildChanged((NewDetailBarBinding) observable, fieldId);
            }
            case 5: {
                return onChildChanged((ArticleDetailBottomFocusBinding) observable, fieldId);
            }
            case 6: {
                return onChildChanged((LayoutArticleDetailBottomMenuBinding) observable, fieldId);
            }
        }
        // Any other index is ignored, and no rebind is requested.
        return false;
    }

    /**
     * 包含的子布局发生变化时，设置该子布局对应的标识
     */
    private boolean onChildChanged(ArticleDetailBottomCommentBinding binding, int fieldId) {
        // Only a change whose fieldId equals AlbumConstants.defaultIndex marks the child dirty;
        // any other property id returns false and leaves the mask as it is.
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change needs a rebind; here case 0 turns a
            // mask of 0 into 0x1.
            return true;
        }
        return false;
    }

    /**
     * Same rule for localFieldId 1 with bit 0x2; each overload owns one bit, doubling from 0x1 for
     * case 0 up to 0x40 for case 6.
     */
    private boolean onChildChanged(ArticleDetailBottomTipingBinding binding, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChildChanged(ArticleDetailBottomWhereBinding binding, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChildChanged(ArticleDetailBottomLikeBinding binding, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through case 4, so NewDetailBarBinding owns bit 0x10.
     */
    private boolean onChildChanged(NewDetailBarBinding binding, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChildChanged(ArticleDetailBottomFocusBinding binding, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 6 owns 0x40, the highest child bit; the next bit, 0x80, is already the one
     * invalidateAll assigns.
     */
    private boolean onChildChanged(LayoutArticleDetailBottomMenuBinding binding, int fieldId) {
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    /**
     * 清除标识，并执行所有包含的子布局的绑定
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is reset to 0 inside the lock before any child runs, so a change reported while
        // the children bind sets a fresh bit and is seen by the next hasPendingBindings.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every child is asked to run its pending bindings on each pass, whichever bits were set;
        // a child with nothing pending does no work.
        executeBindingsOn(shareBinding);
        executeBindingsOn(relatedBinding);
        executeBindingsOn(commentBarBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(bottomBarBinding);
        executeBindingsOn(authorBinding);
        executeBindingsOn(headBinding);
    }


    /**
     * 当前布局没有可设置的变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id, known or not, returns true.
        return true;
    }

}
