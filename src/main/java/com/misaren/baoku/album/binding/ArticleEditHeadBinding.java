/*
 * Holds typed references to the views of the article-edit header layout
 * ab_item_new_article_edit_head and to the binding of its included head-option layout. It also
 * offers static inflate and bind factories for that layout. A concrete subclass passes every view
 * to the protected constructor, which stores them in final fields and registers the nested binding
 * as contained, so its rebinds run through this binding. The inflate overloads differ only in the
 * parent, the attach flag and the DataBindingComponent they use. The bind overloads wrap a view
 * already inflated from the same layout.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.BorderTextView;

public abstract class ArticleEditHeadBinding extends ViewDataBinding {

    @NonNull
    public final BorderLinearLayout bllTitle;
    @NonNull
    public final BorderLinearLayout bllContent;
    @NonNull
    public final EditText etTitle;
    /**
     * Same binding class as the footer's headOptionBinding field; here it is a nested binding, not
     * a plain view.
     */
    @NonNull
    public final ArticleHeadOptionBinding headOptionBinding;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final BorderTextView btnPublish;

    /**
     * localFieldCount sizes the base class's table of observed local fields; the concrete subclass
     * chooses it.
     */
    protected ArticleEditHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BorderLinearLayout bllTitle
        , BorderLinearLayout bllContent
        , EditText etTitle
        , ArticleHeadOptionBinding headOptionBinding
        , ImageView ivAdd
        , ImageView ivDelete
        , RelativeLayout rlRoot
        , TextView tvHint
        , TextView tvCount
        , TextView tvTime
        , TextView tvSave
        , BorderTextView btnPublish
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bllTitle = bllTitle;
        this.bllContent = bllContent;
        this.etTitle = etTitle;
        this.headOptionBinding = headOptionBinding;
        // Must follow the assignment, since this.headOptionBinding is still null before it.
        // Registration sends the nested binding's rebind requests through this parent.
        setContainedBinding(this.headOptionBinding);
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.rlRoot = rlRoot;
        this.tvHint = tvHint;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.tvSave = tvSave;
        this.btnPublish = btnPublish;
    }

    /**
     * Falls back to the process's default DataBindingComponent; root may be null, and attachToRoot
     * true adds the new view to root.
     */
    @NonNull
    public static ArticleEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_new_article_edit_head, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attach, so the view is returned detached and takes no
     * layout parameters from a container.
     */
    @NonNull
    public static ArticleEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_new_article_edit_head, null, false, bindingComponent);
    }
    /**
     * The cast assumes view was inflated from ab_item_new_article_edit_head.
     */
    public static ArticleEditHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleEditHeadBinding)bind(bindingComponent, view, R.layout.ab_item_new_article_edit_head);
    }
}
