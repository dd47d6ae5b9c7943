/*
 * Exposes the item_genealogy_search_down layout as typed fields: seven text inputs, a check box, a
 * hint text, a container and a submit button, with static inflate and bind entry points for that
 * layout. The constructor only stores references passed by a concrete subclass; no variables or
 * nested bindings are declared. The inflate overloads without a component use the default one from
 * DataBindingUtil.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class GenealogySearchDownBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    /**
     * AppCompatCheckBox from the support library, not the platform CheckBox.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * The seven inputs share one type, so their position in the constructor is the only thing that
     * ties each field to its view.
     */
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final EditText inputThree;
    @NonNull
    public final EditText inputFour;
    @NonNull
    public final EditText inputFive;
    @NonNull
    public final EditText inputSix;
    @NonNull
    public final EditText inputSeven;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout container;

    /**
     * A subclass must pass arguments in exactly this order; any mix-up among the seven EditText
     * parameters still compiles.
     */
    protected GenealogySearchDownBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , AppCompatCheckBox checkBox
        , android.widget.EditText inputOne
        , android.widget.EditText inputTwo
        , android.widget.EditText inputThree
        , android.widget.EditText inputFour
        , android.widget.EditText inputFive
        , android.widget.EditText inputSix
        , android.widget.EditText inputSeven
        , android.widget.TextView hintText
        , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.hintText = hintText;
        this.container = container;
    }

    @NonNull
    public static GenealogySearchDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogySearchDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root is added to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_search_down, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogySearchDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogySearchDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, so the caller attaches the root itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_search_down, null, false, bindingComponent);
    }
    public static GenealogySearchDownBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GenealogySearchDownBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the base binding for a view of item_genealogy_search_down.
        return (GenealogySearchDownBinding)bind(bindingComponent, view, R.layout.item_genealogy_search_down);
    }
}
