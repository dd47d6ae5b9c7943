/*
 * Holds final references to eight views of the item_relation_ship layout, arranged as two parallel
 * sets named ancestor and other-ancestor. Each set has a plain line View, a LinearLayout, a
 * profile TextView and a relation TextView. Instances come from inflating that layout through
 * DataBindingUtil.inflate, or from wrapping a view already inflated from it;
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class RelationShipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAncestor;
    @NonNull
    public final LinearLayout layoutOtherAncestor;
    @NonNull
    public final View lineAncestor;
    @NonNull
    public final View lineOtherAncestor;
    @NonNull
    public final TextView tvAncestorProfile;
    @NonNull
    public final TextView tvAncestorRelation;
    @NonNull
    public final TextView tvOtherProfile;
    @NonNull
    public final TextView tvOtherRelation;

    /**
     * The parameter order differs from the field order: both lines come first, then both layouts,
     * then both profile texts, then both relation texts. A subclass must pass the views in this
     * order, and same-typed pairs such as the two profile TextViews can be swapped without a
     * compile error.
     */
    protected RelationShipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View lineAncestor
        , View lineOtherAncestor
        , LinearLayout layoutAncestor
        , LinearLayout layoutOtherAncestor
        , TextView tvAncestorProfile
        , TextView tvOtherProfile
        , TextView tvAncestorRelation
        , TextView tvOtherRelation
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lineAncestor = lineAncestor;
        this.lineOtherAncestor = lineOtherAncestor;
        this.layoutAncestor = layoutAncestor;
        this.layoutOtherAncestor = layoutOtherAncestor;
        this.tvAncestorProfile = tvAncestorProfile;
        this.tvOtherProfile = tvOtherProfile;
        this.tvAncestorRelation = tvAncestorRelation;
        this.tvOtherRelation = tvOtherRelation;
    }
    @NonNull
    public static RelationShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root may be null and only provides layout parameters for the
        // inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.item_relation_ship, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelationShipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root view carries no layout parameters until it is
        // added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.item_relation_ship, null, false, bindingComponent);
    }
    public static RelationShipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RelationShipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding registered for item_relation_ship, so the view must be that layout's
        // root.
        return (RelationShipBinding)bind(bindingComponent, view, R.layout.item_relation_ship);
    }
}
