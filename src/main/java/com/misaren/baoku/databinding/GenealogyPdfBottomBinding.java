/*
 * Declares the typed view fields of the item_genealogy_pdf_bottom layout, a bottom bar holding a
 * seek bar, a total count text and grouped sections for catalog, play and voice, and provides the
 * static inflate and bind entry points for that layout. The constructor only stores references
 * handed in by a concrete subclass; no data variables or nested bindings are declared here. The
 * inflate overloads without a component fall back to the default component from DataBindingUtil,
 * and the two-argument inflate creates a detached root.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class GenealogyPdfBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView musicIcon;
    @NonNull
    public final ImageView playerIcon;
    /**
     * The root layout is itself one of the mapped views, so it is reachable as a typed field as
     * well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout catalogLayout;
    @NonNull
    public final LinearLayout playLayout;
    @NonNull
    public final LinearLayout voiceLayout;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView catalogText;
    @NonNull
    public final TextView playerText;
    @NonNull
    public final TextView totalCountText;
    @NonNull
    public final TextView voiceText;

    /**
     * Field order here fixes the argument order a subclass must use; a subclass that swaps two
     * arguments of the same widget type still compiles but wires the wrong views.
     */
    protected GenealogyPdfBottomBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView musicIcon
        , android.widget.ImageView playerIcon
        , android.widget.LinearLayout rootLayout
        , android.widget.LinearLayout catalogLayout
        , android.widget.LinearLayout playLayout
        , android.widget.LinearLayout voiceLayout
        , android.widget.SeekBar seekBar
        , android.widget.TextView catalogText
        , android.widget.TextView playerText
        , android.widget.TextView totalCountText
        , android.widget.TextView voiceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.musicIcon = musicIcon;
        this.playerIcon = playerIcon;
        this.rootLayout = rootLayout;
        this.catalogLayout = catalogLayout;
        this.playLayout = playLayout;
        this.voiceLayout = voiceLayout;
        this.seekBar = seekBar;
        this.catalogText = catalogText;
        this.playerText = playerText;
        this.totalCountText = totalCountText;
        this.voiceText = voiceText;
    }

    @NonNull
    public static GenealogyPdfBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil when the caller sets none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyPdfBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_pdf_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogyPdfBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyPdfBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: no parent and attachToRoot false.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_pdf_bottom, null, false, bindingComponent);
    }
    public static GenealogyPdfBottomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GenealogyPdfBottomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for an existing view of item_genealogy_pdf_bottom and casts it to
        // this type.
        return (GenealogyPdfBottomBinding)bind(bindingComponent, view, R.layout.item_genealogy_pdf_bottom);
    }
}
