/*
 * Exposes typed references to the views of dialog_map_traffic. These are two name and head-image
 * pairs, a distance text, a back text, and a radio group with four radio buttons named for bus,
 * cycling, drive and walk. Every inflate and bind overload ends in DataBindingUtil with that
 * layout id, which supplies the concrete binding and returns it as this type. The constructor only
 * stores the views it receives.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misaren.baoku.R;

/**
 * Fields are final and filled once by the constructor; the subclass decides which view goes into
 * which field.
 */
public abstract class MapTrafficDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView distance;
    @NonNull
    public final ImageView headMe;
    @NonNull
    public final ImageView headTa;
    @NonNull
    public final TextView nameMe;
    @NonNull
    public final TextView nameTa;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton busButton;
    @NonNull
    public final RadioButton cyclingButton;
    @NonNull
    public final RadioButton driveButton;
    @NonNull
    public final RadioButton walkButton;
    @NonNull
    public final TextView backText;

    /**
     * Views are passed by position and several share a type, so the parameter order must match the
     * subclass casts or views land in the wrong fields without any error.
     */
    protected MapTrafficDialogBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , TextView distance, ImageView headMe, ImageView headTa, TextView nameMe, TextView nameTa, RadioGroup radioGroup, RadioButton busButton
            , RadioButton cyclingButton, RadioButton driveButton, RadioButton walkButton, TextView backText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.distance = distance;
        this.headMe = headMe;
        this.headTa = headTa;
        this.nameMe = nameMe;
        this.nameTa = nameTa;
        this.radioGroup = radioGroup;
        this.busButton = busButton;
        this.cyclingButton = cyclingButton;
        this.driveButton = driveButton;
        this.walkButton = walkButton;
        this.backText = backText;
    }

    @NonNull
    public static MapTrafficDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the view joins root;
        // otherwise root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapTrafficDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_map_traffic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapTrafficDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapTrafficDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent returns the view unattached and drops its root element's layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_map_traffic, null, false, bindingComponent);
    }

    /**
     * Accepts only the root of a view inflated from dialog_map_traffic.
     */
    public static MapTrafficDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MapTrafficDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id selecting a binding of this type.
        return (MapTrafficDialogBinding) bind(bindingComponent, view, R.layout.dialog_map_traffic);
    }
}
