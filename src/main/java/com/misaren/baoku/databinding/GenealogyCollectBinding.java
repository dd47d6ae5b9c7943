/*
 * Typed holder for the fifteen views of item_genealogy_collect, exposed as final fields: buttons,
 * image views, text views and one plain View. A generated subclass finds the views and passes them
 * to the protected constructor. Callers get instances only through the static inflate and bind
 * factories. These route through DataBindingUtil with either the default DataBindingComponent or
 * one the caller supplies, and each returns the object typed as this class.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class GenealogyCollectBinding extends ViewDataBinding {
    @NonNull
    public final Button collectButton;
    @NonNull
    public final TextView collectView;
    @NonNull
    public final TextView coverNameView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final ImageView imageTagView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView pagesText;
    @NonNull
    public final Button pdfButton;
    /**
     * Typed as a plain View, so whatever element carries this ID in the layout fits without a
     * cast.
     */
    @NonNull
    public final View pdfTagView;
    @NonNull
    public final TextView publishText;
    @NonNull
    public final TextView publishView;
    @NonNull
    public final TextView shortTitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView volumeView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views must
     * arrive in exactly this positional order, because subclasses pass them by position and
     * several share a type, so a swap would still compile.
     */
    protected GenealogyCollectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button collectButton
        , TextView collectView
        , TextView coverNameView
        , ImageView coverView
        , ImageView imageButton
        , ImageView imageTagView
        , TextView nameView
        , TextView pagesText
        , Button pdfButton
        , View pdfTagView
        , TextView publishText
        , TextView publishView
        , TextView shortTitleText
        , TextView titleText
        , TextView volumeView
    ) {
        // The parent receives the component, root and field count before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.collectButton = collectButton;
        this.collectView = collectView;
        this.coverNameView = coverNameView;
        this.coverView = coverView;
        this.imageButton = imageButton;
        this.imageTagView = imageTagView;
        this.nameView = nameView;
        this.pagesText = pagesText;
        this.pdfButton = pdfButton;
        this.pdfTagView = pdfTagView;
        this.publishText = publishText;
        this.publishView = publishView;
        this.shortTitleText = shortTitleText;
        this.titleText = titleText;
        this.volumeView = volumeView;
    }
    /**
     * Uses the application's default component. attachToRoot true adds the inflated view to root;
     * false only uses root to build layout params.
     */
    @NonNull
    public static GenealogyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_genealogy_collect and returns the binding built
        // for that layout, so the cast to this class holds.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_collect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which suits views that are added to a container later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the XML root's layout_ attributes get no parent
        // to resolve against until the view is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_collect, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static GenealogyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GenealogyCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of item_genealogy_collect; the result is cast from the generic
        // binding that ViewDataBinding.bind looks up for that layout.
        return (GenealogyCollectBinding)bind(bindingComponent, view, R.layout.item_genealogy_collect);
    }
}
