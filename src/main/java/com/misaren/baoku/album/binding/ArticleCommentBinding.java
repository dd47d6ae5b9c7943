/*
 * Declares the views of the ab_activity_article_comment layout as public final fields, including a
 * nested FragmentRecyclerViewBinding for an included layout, and offers static factories. Every
 * inflate overload ends in DataBindingUtil.inflate and every bind overload ends in the base bind,
 * each with that layout id. The binding returned is whatever DataBindingUtil builds for the
 * layout, cast to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ArticleCommentBinding extends ViewDataBinding {

    @NonNull
    public final View addTool;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView btnToFace;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FragmentRecyclerViewBinding recyclerViewInclude;
    @NonNull
    public final LinearLayout layoutInput;

    /**
     * Subclasses pass views already cast from their bindings array. The argument order here, not
     * the field order, decides which slot feeds which field.
     */
    protected ArticleCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    View addTool, TextView btnSubmit, ImageView btnToFace, EditText etComment,
                                    CustomToolbar toolbar, FragmentRecyclerViewBinding recyclerViewInclude, LinearLayout layoutInput) {
        super(bindingComponent, root, localFieldCount);
        this.addTool = addTool;
        this.btnSubmit = btnSubmit;
        this.btnToFace = btnToFace;
        this.etComment = etComment;
        this.toolbar = toolbar;
        this.recyclerViewInclude = recyclerViewInclude;
        // Registers the included binding as contained by this one, so rebinds it requests are
        // scheduled through this binding.
        setContainedBinding(this.recyclerViewInclude);
        this.layoutInput = layoutInput;
    }

    @NonNull
    public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil's default component,
        // which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the layout root's own layout
        // parameters have no parent to be resolved against.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_comment, null, false, bindingComponent);
    }

    public static ArticleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ArticleCommentBinding) bind(bindingComponent, view, R.layout.ab_activity_article_comment);
    }
}
