/*
 * Typed access to the views of activity_education_histrory: a toolbar and five UIMenuView rows.
 * The static inflate overloads all reach DataBindingUtil.inflate with that layout id. They fill in
 * the default binding component, or a null parent with no attach, where the caller gives none.
 * bind wraps a view tree already inflated from the layout. A concrete subclass finds the six views
 * and passes them to the protected constructor, which stores each in a final field. The menu
 * arguments are in name order, not layout order, so subclasses must match each view to the right
 * parameter.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class EducationHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar generalHead;
    @NonNull
    public final UIMenuView menuEnd;
    @NonNull
    public final UIMenuView menuPost;
    @NonNull
    public final UIMenuView menuSchool;
    @NonNull
    public final UIMenuView menuSchoolType;
    @NonNull
    public final UIMenuView menuStart;

    protected EducationHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CustomToolbar generalHead
            , UIMenuView menuEnd
            , UIMenuView menuPost
            , UIMenuView menuSchool
            , UIMenuView menuSchoolType
            , UIMenuView menuStart
    ) {
        // The local field count from the subclass sizes the base class's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.generalHead = generalHead;
        this.menuEnd = menuEnd;
        this.menuPost = menuPost;
        this.menuSchool = menuSchool;
        this.menuSchoolType = menuSchoolType;
        this.menuStart = menuStart;
    }

    @NonNull
    public static EducationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new root to root. False uses root, if given, only for layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_education_histrory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EducationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root is detached and gets no container layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_education_histrory, null, false, bindingComponent);
    }

    public static EducationHistoryBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_education_histrory tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EducationHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EducationHistoryBinding) bind(bindingComponent, view, R.layout.activity_education_histrory);
    }
}
