/*
 * Typed access to the views of the ab_activity_report layout. The static inflate and bind
 * factories hand that layout id to DataBindingUtil, which builds the concrete subclass. That
 * subclass passes the views it finds into the protected constructor, where they are kept as final
 * public fields. Callers then use the submit button, text field, toolbar, list and nickname label
 * directly instead of searching by id.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView nicknameText;
    /**
     * Only the subclass calls this, after locating each view; localFieldCount is the number of
     * observable fields the subclass watches and is passed straight to ViewDataBinding.
     */
    protected ActivityReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button submitButton, EditText editText, CustomToolbar toolbar, RecyclerView recyclerView, TextView nicknameText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.editText = editText;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.nicknameText = nicknameText;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, so any binding adapters set through
        // DataBindingUtil apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return DataBindingUtil.<ActivityReportBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view has no parent layout
        // parameters until the caller adds it somewhere.
        return DataBindingUtil.<ActivityReportBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_report, null, false, bindingComponent);
    }

    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind returns the general ViewDataBinding type, so the cast is needed; the
        // view must have been inflated from ab_activity_report.
        return (ActivityReportBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_activity_report);
    }
}
