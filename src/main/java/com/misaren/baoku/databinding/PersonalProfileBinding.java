/*
 * Holds typed handles for the activity_personal_profile layout. These are a submit button, a
 * FrameLayout container, a CustomToolbar, two BorderLinearLayouts, a CirclePageIndicator, a
 * ViewPager and eight text views. None is an included binding, so the constructor only assigns
 * fields and registers nothing as contained. The static inflate overloads go through
 * DataBindingUtil with this layout id, and the bind overloads resolve a binding on a view that is
 * already inflated. A concrete subclass must look up the views and pass them to the protected
 * constructor in its declared order.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.widget.CirclePageIndicator;

public abstract class PersonalProfileBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final BorderLinearLayout firstBorderLayout;
    @NonNull
    public final BorderLinearLayout secondBorderLayout;
    /**
     * pageIndicator and pager are separate handles. This class does no wiring between them, so any
     * link between them has to be made by the code using the binding.
     */
    @NonNull
    public final CirclePageIndicator pageIndicator;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView genderView;
    @NonNull
    public final TextView birthdayView;
    @NonNull
    public final TextView occupationView;
    @NonNull
    public final TextView introView;
    @NonNull
    public final ViewPager pager;

    /**
     * The parameters are positional: submit button, container, toolbar, then the two border
     * layouts, the indicator, eight text views and finally the pager. A subclass that passes them
     * in another order would cause a ClassCastException, or give a handle the wrong view of the
     * same type.
     */
    protected PersonalProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button submitButton, FrameLayout container, CustomToolbar toolbar
        , BorderLinearLayout firstBorderLayout, BorderLinearLayout secondBorderLayout, CirclePageIndicator pageIndicator
        , TextView nameView, TextView phoneView, TextView emailView
        , TextView addressView, TextView genderView, TextView birthdayView
        , TextView occupationView, TextView introView, ViewPager pager
    ) {
        // The base class reserves localFieldCount observable slots. This class does not use them
        // itself.
        super(bindingComponent, root_, localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.toolbar = toolbar;
        this.firstBorderLayout = firstBorderLayout;
        this.secondBorderLayout = secondBorderLayout;
        this.pageIndicator = pageIndicator;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.genderView = genderView;
        this.birthdayView = birthdayView;
        this.occupationView = occupationView;
        this.introView = introView;
        // Each handle is stored as given. The @NonNull marks depend on the caller never passing
        // null.
        this.pager = pager;
    }
    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_personal_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view comes back detached and its root
        // layout parameters are not resolved against a parent.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_personal_profile, null, false, bindingComponent);
    }
    public static PersonalProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PersonalProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for this layout id on the given view, and the result
        // is cast to this type.
        return (PersonalProfileBinding)bind(bindingComponent, view, R.layout.activity_personal_profile);
    }
}
