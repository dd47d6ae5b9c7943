/*
 * Typed view holder for activity_genealogy_detail. It exposes the layout's sponsor, volunteer,
 * collection-place and family-link views as final fields, plus collectLayout, which is a nested
 * GenealogyCollectBinding rather than a plain view. The constructor stores each view and registers
 * the nested binding as contained by this one. The static inflate and bind overloads create or
 * wrap the layout, and any overload without a DataBindingComponent substitutes DataBindingUtil's
 * default component before forwarding.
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

import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.BorderTextView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityGenealogyDetailBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout donateInsLayout;
    @NonNull
    public final BorderLinearLayout donatePersonLayout;
    @NonNull
    public final BorderTextView familyDataButton;
    @NonNull
    public final TextView insSponsorButton;
    @NonNull
    public final TextView personSponsorButton;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Unlike the other fields, this holds a whole binding for an included sub-layout. Its views
     * are reached through that binding, not through fields on this class.
     */
    @NonNull
    public final GenealogyCollectBinding collectLayout;
    @NonNull
    public final LinearLayout bindGenealogyLayout;
    @NonNull
    public final LinearLayout collectionPlaceLayout;
    @NonNull
    public final LinearLayout insSponsorLayout;
    @NonNull
    public final LinearLayout personSponsorLayout;
    @NonNull
    public final LinearLayout volunteerLayout;
    @NonNull
    public final TextView ancesTreeText;
    @NonNull
    public final TextView familyMapText;
    @NonNull
    public final TextView familyPersonText;
    @NonNull
    public final TextView familyStoryText;
    @NonNull
    public final TextView genealogyTreeText;
    @NonNull
    public final TextView personageText;
    /**
     * Each argument is stored exactly as passed. Many parameters share a type, such as TextView
     * and LinearLayout, so a subclass that passes two of them in swapped order would still
     * type-check but wire the wrong views.
     */
    protected ActivityGenealogyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BorderLinearLayout donateInsLayout, BorderLinearLayout donatePersonLayout, BorderTextView familyDataButton, TextView insSponsorButton, TextView personSponsorButton, CustomToolbar toolbar, GenealogyCollectBinding collectLayout, LinearLayout bindGenealogyLayout, LinearLayout collectionPlaceLayout, LinearLayout insSponsorLayout, LinearLayout personSponsorLayout, LinearLayout volunteerLayout, TextView ancesTreeText, TextView familyMapText, TextView familyPersonText, TextView familyStoryText, TextView genealogyTreeText, TextView personageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateInsLayout = donateInsLayout;
        this.donatePersonLayout = donatePersonLayout;
        this.familyDataButton = familyDataButton;
        this.insSponsorButton = insSponsorButton;
        this.personSponsorButton = personSponsorButton;
        this.toolbar = toolbar;
        this.collectLayout = collectLayout;
        // Marks this binding as the container of collectLayout, so the included binding's rebind
        // requests go through this parent. It has to follow the assignment because it reads the
        // field.
        setContainedBinding(this.collectLayout);
        this.bindGenealogyLayout = bindGenealogyLayout;
        this.collectionPlaceLayout = collectionPlaceLayout;
        this.insSponsorLayout = insSponsorLayout;
        this.personSponsorLayout = personSponsorLayout;
        this.volunteerLayout = volunteerLayout;
        this.ancesTreeText = ancesTreeText;
        this.familyMapText = familyMapText;
        this.familyPersonText = familyPersonText;
        this.familyStoryText = familyStoryText;
        this.genealogyTreeText = genealogyTreeText;
        this.personageText = personageText;
    }
    @NonNull
    public static ActivityGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, not attached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root comes back detached because the parent is null and attachToRoot is false. The
        // cast assumes the layout maps to a subclass of this type.
        return (ActivityGenealogyDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_detail, null, false, component);
    }
    @NonNull
    public static ActivityGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. With
        // false, root only supplies layout parameters.
        return (ActivityGenealogyDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_detail, root, attachToRoot, component);
    }
    public static ActivityGenealogyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenealogyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view through the base class's bind with this layout id. The view
        // should be the root of activity_genealogy_detail.
        return (ActivityGenealogyDetailBinding)bind(component, view, com.misaren.baoku.R.layout.activity_genealogy_detail);
    }
}
