/*
 * Holds final references to five views of the item_relation_detail layout: a head ImageView and
 * four TextViews named from, level, name-right and relation. Instances are built by inflating that
 * layout through DataBindingUtil.inflate, or by wrapping a view already inflated from it. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class RelationDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView fromText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameRightText;
    @NonNull
    public final TextView relationText;

    /**
     * Subclasses must follow this parameter order; four of the five are TextViews, so passing them
     * in the wrong order still compiles and binds fields to the wrong views.
     */
    protected RelationDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView fromText
        , ImageView headImage
        , TextView levelText
        , TextView nameRightText
        , TextView relationText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fromText = fromText;
        this.headImage = headImage;
        this.levelText = levelText;
        this.nameRightText = nameRightText;
        this.relationText = relationText;
    }
    @NonNull
    public static RelationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root, which may be null, only
        // for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_relation_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_relation_detail, null, false, bindingComponent);
    }
    public static RelationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RelationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed must be the root of an item_relation_detail inflation, or the cast to
        // this type does not hold.
        return (RelationDetailBinding)bind(bindingComponent, view, R.layout.item_relation_detail);
    }
}
