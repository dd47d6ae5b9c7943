/*
 * Gives typed access to the submit button, remark field, avatar image and two text views of the
 * activity_stranger_detail layout, and builds instances from that layout. The four inflate
 * overloads reduce to two DataBindingUtil.inflate calls that differ only in parent handling. The
 * two bind overloads reduce to ViewDataBinding.bind. When no component is given, DataBindingUtil's
 * default component is passed along. The subclass locates the five views and passes them to the
 * protected constructor, which stores each in a final public field.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ActivityStrangerDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    /**
     * An EditText, so callers can read the text the user typed from this field.
     */
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvFamilyNo;
    @NonNull
    public final TextView tvName;

    /**
     * Each view is assigned in parameter order. With three TextView-compatible slots next to each
     * other, a subclass must keep the order exact or fields end up holding the wrong widgets.
     */
    protected ActivityStrangerDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSubmit
        , EditText etRemark
        , ImageView ivAvatar
        , TextView tvFamilyNo
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.ivAvatar = ivAvatar;
        this.tvFamilyNo = tvFamilyNo;
        this.tvName = tvName;
    }
    @NonNull
    public static ActivityStrangerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStrangerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated tree is added to root. If false, root only
        // determines the LayoutParams of the layout's root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_stranger_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStrangerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStrangerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null, so the layout's root gets no generated LayoutParams. These must be
        // set when the view is added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_stranger_detail, null, false, bindingComponent);
    }
    public static ActivityStrangerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStrangerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library chooses the binding class by layout id, so view should come from
        // activity_stranger_detail before the cast narrows the result.
        return (ActivityStrangerDetailBinding)bind(bindingComponent, view, R.layout.activity_stranger_detail);
    }
}
